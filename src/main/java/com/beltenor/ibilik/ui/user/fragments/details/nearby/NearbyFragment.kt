/*
 * Two asynchronous results meet here: the map from getMapAsync and the amenities from the
 * presenter. They are kept in mMap and mAmenities, and whichever arrives second triggers
 * presenter.markAllPlaces. List clicks, route requests and the back button do nothing until both
 * are present. The presenter draws on the map and fills the list. This fragment holds the state,
 * passes in the property's coordinates, and gets the route back through getPolyline so the next
 * route can remove it.
 */
package com.beltenor.ibilik.ui.user.fragments.details.nearby

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.listeners.PropertyDetailNearByListener
import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities
import com.beltenor.starcore.utils.CoreUtils

/**
 * Map of a listing's surroundings: the property pin, every nearby amenity, and a sheet listing the
 * amenity categories. A category shows its places on the map; a place gets a route from the
 * property. Back in the sheet returns from a category to the category list.
 */
class NearbyFragment : BaseFragmentMVP<NearbyPresenter>(), NearbyView, PropertyDetailNearByListener,
    View.OnClickListener, OnMapReadyCallback {

    /**
     * These defaults of 0.0 and an empty name stay in force when no arguments are set.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var propertyName = ""
    private var mMap: GoogleMap? = null
    private var mPoly: Polyline? = null
    private var mAmenities: NearbyAmenities? = null

    companion object {
        private const val ARG_LATITUDE = "section_latitude"
        private const val ARG_LONGITUDE = "section_longitude"
        private const val ARG_NAME = "section_name"

        fun newInstance(lat: Double, lng: Double, name: String): NearbyFragment {
            val fragment = NearbyFragment()
            fragment.arguments = Bundle().apply {
                putDouble(ARG_LATITUDE, lat)
                putDouble(ARG_LONGITUDE, lng)
                putString(ARG_NAME, name)
            }
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_details_nearby

    override fun instantiatePresenter(): NearbyPresenter = NearbyPresenter(this)

    override fun afterViews() {
        arguments?.let {
            latitude = it.getDouble(ARG_LATITUDE, 0.0)
            longitude = it.getDouble(ARG_LONGITUDE, 0.0)
            propertyName = it.getString(ARG_NAME, "")
        }
        // The property position lives in a field on NearbyPresenter's companion, so it holds the
        // most recently opened property for every presenter instance.
        NearbyPresenter.mPropertyLtLng = LatLng(latitude, longitude)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        // The category list doesn't wait for the map; the markers follow once both are there.
        presenter.getNearByAmenities(this, "$latitude,$longitude", "all", "1000")
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        addPropertyPin(googleMap)
        // Moves the camera straight to zoom 14.5, centred on the property.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 14.5f))
        // Amenities that arrived before the map are marked now.
        mAmenities?.let { presenter.markAllPlaces(it, googleMap) }
    }

    private fun addPropertyPin(map: GoogleMap) {
        map.addMarker(
            MarkerOptions().position(LatLng(latitude, longitude)).title(propertyName)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_area))
        )
    }

    private fun nearbyList(): RecyclerView = requireView().findViewById(R.id.rv_nearby_list)

    override fun getNearByAmenities(amenities: NearbyAmenities) {
        // Stored first, so a map that becomes ready later can still mark these amenities.
        mAmenities = amenities
        presenter.getNearByPlacesList(this, amenities, nearbyList(), this)
        mMap?.let { presenter.markAllPlaces(amenities, it) }
        presenter.collapseBottomSheet(requireActivity())
    }

    override fun onNearbyClicked(position: Int) {
        // Clicks that come before both the map and the amenities exist are dropped.
        val map = mMap ?: return
        val amenities = mAmenities ?: return
        presenter.markPlacesOnMap(this, nearbyList(), this, position, map, amenities, LatLng(latitude, longitude))
        // Showing the back button lets the user return from a category's places to the category
        // list.
        requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
    }

    override fun onNearbyDetailClicked(nearByViewModel: NearbyLocationViewModel) {
        val map = mMap ?: return
        // The previous route is removed before drawing, and getPolyline stores the new one, so one
        // route shows at a time.
        mPoly?.remove()
        presenter.drawDirection(
            requireActivity(), map,
            CoreUtils.getDirectionApiString(latitude.toString(), longitude.toString()),
            CoreUtils.getDirectionApiString(nearByViewModel.latlng.latitude.toString(), nearByViewModel.latlng.longitude.toString())
        )
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) {
            val map = mMap
            val amenities = mAmenities
            if (map != null && amenities != null) {
                // Clearing removes the route and every marker, so the property pin is put back
                // before handing over to the presenter.
                map.clear()
                addPropertyPin(map)
                presenter.onNearByBackPressed(this, amenities, nearbyList(), this, map, v)
            }
        }
    }

    override fun getPolyline(polyLine: Polyline) {
        mPoly = polyLine
    }

    /**
     * Left empty, because the list is built by presenter.getNearByPlacesList with the RecyclerView
     * passed in.
     */
    override fun getNearByPlacesList(nearByPlacesList: ArrayList<NearbyLocationViewModel>) {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showError(error: String) {}
}
