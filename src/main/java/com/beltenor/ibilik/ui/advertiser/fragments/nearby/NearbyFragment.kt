/*
 * Shows a map centred on one property with pins for its nearby amenities, and lists those
 * amenities in a vertical list below the map. newInstance packs the coordinates and name into the
 * fragment arguments, and afterViews reads them back and requests the map asynchronously.
 * onMapReady drops the property pin and only then asks the presenter for the draft preview. The
 * preview's success callback adds colour-coded amenity markers, fits the camera to them and builds
 * the list. Tapping a list row redraws the map with two pins and asks the presenter for a route,
 * which comes back through getPolyline; both later steps rely on mMap being set first, and the
 * call order guarantees that.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.nearby

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.PropertyCreator
import com.beltenor.ibilik.utils.constants.AppConstants
import com.beltenor.ibilik.view.advertiser.adapter.NearbyLocationAdapter
import com.beltenor.ibilik.view.advertiser.listener.NearbyLocationListener
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.DraftPreviewResponse
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.NearbyAmenitiesItem
import com.beltenor.starcore.utils.CoreUtils

class NearbyFragment : BaseFragmentMVP<NearbyPresenter>(), NearbyView, NearbyLocationListener, View.OnClickListener, OnMapReadyCallback {

    /**
     * Comes from PropertyCreator's current draft, not from the arguments, and is what
     * getPreviewListing receives.
     */
    private var listingId: Int = 0
    private var propertyName = ""
    /**
     * Left at 0.0 when the fragment has no arguments, which places the property pin at 0,0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private var hue: BitmapDescriptor? = null

    /**
     * Assigned only in onMapReady, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMap : GoogleMap
    /**
     * Holds the latest route line that the presenter hands back through getPolyline.
     */
    private var mPoly: Polyline? = null

    /**
     * Backing list of the adapter, filled by appending in onPreviewListingSuccess and never
     * cleared in this class.
     */
    var amenitiesList = arrayListOf<NearbyAmenitiesItem>()

    companion object {
        private const val ARG_LATITUDE = "section_latitude"
        private const val ARG_LONGITUDE = "section_longitude"
        private const val ARG_NAME = "section_name"
        // Arguments are stored in a Bundle so the values survive when the system recreates the
        // fragment.
        fun newInstance(lat: Double, lng: Double, name: String): NearbyFragment {
            val fragment = NearbyFragment()
            val args = Bundle().apply {
                putDouble(ARG_LATITUDE, lat)
                putDouble(ARG_LONGITUDE, lng)
                putString(ARG_NAME, name)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getPolyline(polyLine: Polyline) {
        mPoly = polyLine
    }

    /**
     * Matches the clicked view by identity against the back button, looked up fresh on each click,
     * and ignores every other view.
     */
    override fun onClick(v: View?) {
        when(v){
            requireView().findViewById<ImageView>(R.id.iv_back) -> {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_preview_listing_nearby

    override fun instantiatePresenter() = NearbyPresenter(this)

    /**
     * Runs in this order: load the draft id, collapse the bottom sheet, read the arguments, hook
     * up the map, then move the sheet to its anchor.
     */
    override fun afterViews() {
        listingId = PropertyCreator.getDraftID()
        presenter.collapseBottomSheet(requireActivity())
        val args = arguments
        if (args != null) {
            latitude = args.getDouble(ARG_LATITUDE, 0.0)
            longitude = args.getDouble(ARG_LONGITUDE, 0.0)
            // The fallback name applies only when the key is absent or holds null.
            propertyName = args.getString(ARG_NAME, "Property Location")
            // Stored on NearbyPresenter's companion, so the value is shared across instances and
            // overwritten by each new fragment that has arguments.
            NearbyPresenter.mPropertyLtLng = LatLng(latitude,longitude)
        }

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        // The cast throws if R.id.map is missing from this fragment's layout or is not a
        // SupportMapFragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called back later, once the map is ready.
        mapFragment.getMapAsync(this)

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        presenter.moveBottomSheetToAnchor(requireActivity())

    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The property pin is rasterised from a vector, while the amenity pins load bitmap
        // resources directly.
        googleMap.addMarker(MarkerOptions().position(LatLng(latitude,longitude)).title(propertyName).icon(bitmapDescriptorFromVector(requireActivity(),R.drawable.ic_pinpoint_red)))
        // Zoom 14.5 frames the street-level area around the property; a non-empty preview later
        // replaces this view with the amenity bounds.
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),14.5f
            )
        )
        enableMyLocationIfPermitted()
        // Requested only here, so onPreviewListingSuccess can always use mMap.
        presenter.getPreviewListing(requireActivity(),listingId)
    }

    override fun onAmenitiesClicked(item: NearbyAmenitiesItem) {
        val newLatLng = LatLng(latitude,longitude)
        // Amenity coordinates arrive as strings; text that does not parse as a number throws
        // NumberFormatException.
        val desLatLng = LatLng(item.lat.toDouble(),item.lng.toDouble())

        // Clearing removes every earlier marker and route line, leaving only the property and the
        // chosen amenity.
        mMap.clear()
        mMap.addMarker(
            MarkerOptions().position(newLatLng).title(propertyName).icon(
                bitmapDescriptorFromVector(requireActivity(),R.drawable.ic_pinpoint_red)
            )
        )

        mMap.addMarker(
            MarkerOptions().position(desLatLng).title(item.name).icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_location_blue)
            )
        )
        // Both endpoints go through the same CoreUtils formatter, the property from its doubles
        // and the amenity from its raw strings.
        presenter.drawDirection(requireActivity(),mMap,CoreUtils.getDirectionApiString(latitude.toString(), longitude.toString()),CoreUtils.getDirectionApiString(
            item.lat, item.lng))

        // Collapsing the sheet uncovers the map so the route can be seen.
        presenter.collapseBottomSheet(requireActivity())
    }

    override fun onPreviewListingSuccess(draftPreviewResponse: DraftPreviewResponse) {
        // Throws NullPointerException if the response has no data or no nearbyAmenities list.
        val dp = draftPreviewResponse.data!!
        val nearbyAmenities = dp.nearbyAmenities!!

        // With an empty list, no markers are added and the camera stays on the property, but the
        // empty list adapter is still installed below.
        if(nearbyAmenities.isNotEmpty()){
            val builder = LatLngBounds.Builder()
            // Pin colour depends on type: train_station, university and school use red;
            // bus_station blue; hospital its own icon; atm and bank green; supermarket pink; any
            // other type orange.
            nearbyAmenities.forEach { item ->
                if(item.type == "train_station"){
                    mMap.addMarker(
                        MarkerOptions().icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_red
                            )
                        ).position(LatLng(item.lat.toDouble(),item.lng.toDouble())).title(item.name).snippet(item.area + ", " + item.locationState)
                    )
                }else if(item.type == "bus_station"){
                    mMap.addMarker(
                        MarkerOptions().icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_blue
                            )
                        ).position(LatLng(item.lat.toDouble(),item.lng.toDouble())).title(item.name).snippet(item.area + ", " + item.locationState)
                    )
                }else if(item.type == "hospital"){
                    mMap.addMarker(
                        MarkerOptions().icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_hospital
                            )
                        ).position(LatLng(item.lat.toDouble(),item.lng.toDouble())).title(item.name).snippet(item.area + ", " + item.locationState)
                    )
                }else if(item.type == "university" || item.type == "school"){
                    mMap.addMarker(
                        MarkerOptions().icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_red
                            )
                        ).position(LatLng(item.lat.toDouble(),item.lng.toDouble())).title(item.name).snippet(item.area + ", " + item.locationState)
                    )
                }else if(item.type == "atm" || item.type == "bank"){
                    mMap.addMarker(
                        MarkerOptions().icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_green
                            )
                        ).position(LatLng(item.lat.toDouble(),item.lng.toDouble())).title(item.name).snippet(item.area + ", " + item.locationState)
                    )
                }else if(item.type == "supermarket"){
                    mMap.addMarker(
                        MarkerOptions().icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_pink
                            )
                        ).position(LatLng(item.lat.toDouble(),item.lng.toDouble())).title(item.name).snippet(item.area + ", " + item.locationState)
                    )
                }else{
                    mMap.addMarker(
                        MarkerOptions().icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_location_orange
                            )
                        ).position(LatLng(item.lat.toDouble(),item.lng.toDouble())).title(item.name).snippet(item.area + ", " + item.locationState)
                    )
                }
                // Only amenity positions go into the bounds; the property itself is left out, so
                // the fitted view covers the amenities.
                builder.include(LatLng(item.lat.toDouble(),item.lng.toDouble()))
            }
            // build() throws when no point was included, and the isNotEmpty check prevents that.
            val bounds = builder.build()

        // Move the camera to show all markers
            val padding = 180
            // moveCamera jumps with no animation, replacing the zoom that onMapReady started.
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }

        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerNearbyAmenities)
        amenitiesList.addAll(nearbyAmenities)
        // Passing this fragment as the listener routes row taps to onAmenitiesClicked.
        val adapter = NearbyLocationAdapter(amenitiesList, this@NearbyFragment)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Draws the drawable into a fixed 150 by 150 px ARGB_8888 bitmap whatever the screen density,
     * for example a 24 dp icon stretched to 150 px; throws if the resource cannot be loaded.
     */
    private fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable!!.setBounds(0, 0, 150,150 )
        val bitmap = Bitmap.createBitmap(
            150,
            150,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Without the permission, asks for it under LOCATION_PERMISSION_REQUEST_CODE. The code that
     * receives that result needs to use the same code.
     */
    private fun enableMyLocationIfPermitted() {
        // Checks only fine location; coarse-only access counts as not granted.
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                AppConstants.LOCATION_PERMISSION_REQUEST_CODE
            )
        } else if (mMap != null) {
            // The my-location layer is switched on only when permission is already held at this
            // point.
            mMap.isMyLocationEnabled = true
        }
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }
}
