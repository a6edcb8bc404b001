/*
 * Turns the point under the centre of the visible map into an address by reverse geocoding with
 * the device Geocoder. getLocationName sends that address back to the view while the user browses.
 * getMapCenter saves the centre and its address as a location search through getCoordinateName,
 * which then closes the screen.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbymap

import android.app.Activity
import android.graphics.Point
import android.location.Geocoder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.constants.SearchType
import java.io.IOException
import java.util.Locale

class SearchByMapPresenter(searchByMapView: SearchByMapView)
    : BasePresenter<SearchByMapView>(searchByMapView) {

    fun getCoordinateName(activity: Activity, latLng: LatLng, name: String, mMap: GoogleMap) {
        // The one address string fills all three name slots, together with SearchType.LOCATION and
        // the centre's latitude and longitude as strings.
        AppUtils.setSearchType(
            activity, name, name, name, SearchType.LOCATION, "", "",
            latLng.latitude.toString(), latLng.longitude.toString()
        )
        // Leaves the map screen once the search has been stored.
        activity.onBackPressed()
    }

    fun getMapCenter(activity: Activity, mMap: GoogleMap) {
        val visibleRegion = mMap.projection.visibleRegion
        val screen = mMap.projection
        val topRight = screen.toScreenLocation(visibleRegion.farRight)
        val bottomLeft = screen.toScreenLocation(visibleRegion.nearLeft)
        // Screen centre of the visible map region
        val centerPoint = Point(topRight.x / 2, bottomLeft.y / 2)
        // farRight maps to the top-right pixel and nearLeft to the bottom-left one, so halving
        // their x and y gives the centre. For example, a 1080 by 1920 map yields point (540, 960),
        // which is converted back to a LatLng here.
        val center = screen.fromScreenLocation(centerPoint)

        val geocoder = Geocoder(activity, Locale.getDefault())
        var addressText = ""
        try {
            // Only the first match is requested, and an empty list returns without saving anything
            // or leaving the screen.
            val addresses = geocoder.getFromLocation(center.latitude, center.longitude, 1)
            if (addresses.isNotEmpty()) {
                val address = addresses[0]
                addressText = address.getAddressLine(0)
            } else {
                return
            }
        } catch (e: IOException) {
            // After an IOException, addressText stays empty, yet the coordinates are still saved
            // under that empty name.
            e.printStackTrace()
        }
        getCoordinateName(activity, LatLng(center.latitude, center.longitude), addressText, mMap)
    }


    fun getLocationName(activity: Activity, mMap: GoogleMap) {
        val visibleRegion = mMap.projection.visibleRegion
        val screen = mMap.projection
        val topRight = screen.toScreenLocation(visibleRegion.farRight)
        val bottomLeft = screen.toScreenLocation(visibleRegion.nearLeft)
        // Screen centre of the visible map region
        val centerPoint = Point(topRight.x / 2, bottomLeft.y / 2)
        val center = screen.fromScreenLocation(centerPoint)

        val geocoder = Geocoder(activity, Locale.getDefault())
        try {
            // Uses the same centre calculation as getMapCenter, but here an empty result or an
            // IOException leaves the view unchanged.
            val addresses = geocoder.getFromLocation(center.latitude, center.longitude, 1)
            if (addresses.isNotEmpty()) {
                val address = addresses[0]
                val addressText = address.getAddressLine(0)
                // Passes the centre coordinates as strings alongside the first address line.
                view.setLocationName(addressText, center.latitude.toString(), center.longitude.toString())
            } else {
                return
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
