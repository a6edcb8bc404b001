/*
 * Lets the user choose a search location by panning a map under a fixed centre pin or by picking a
 * Places autocomplete suggestion. afterViews requests the map asynchronously and wires up the
 * search field. onMapReady then stores the map, centres it on mLocation at zoom 14 and registers
 * the camera listeners. Each time the camera stops, the presenter reverse-geocodes the screen
 * centre and writes the address back into the search field. The Next button hands the centre to
 * the presenter, which saves it as the search and leaves the screen.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbymap

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.facebook.FacebookSdk
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_filter_searchby_map.*
import timber.log.Timber

class SearchByMapFragment : BaseFragmentMVP<SearchByMapPresenter>(), SearchByMapView,
    View.OnClickListener, OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraIdleListener {

    /**
     * Search box from the layout; it is looked up in setupAutoComplete and its text is later
     * replaced by setLocationName.
     */
    private lateinit var autocompleteFragment: AutocompleteSupportFragment
    /**
     * Assigned only in onMapReady, and reading it earlier throws, which is why onClick checks
     * isInitialized first.
     */
    private lateinit var mMap: GoogleMap

    companion object {

        /**
         * Bundle key that carries the initial search text passed to newInstance.
         */
        private val ARG_SEARCH = "section_latitude"

        fun newInstance(searchQuery: String): SearchByMapFragment {
            val fragment = SearchByMapFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SEARCH, searchQuery)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun instantiatePresenter(): SearchByMapPresenter {
        return SearchByMapPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter_searchby_map
    }

    override fun afterViews() {
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later, once the map has loaded, so mMap is not usable yet when
        // afterViews returns.
        mapFragment.getMapAsync(this)
        iv_back.setOnClickListener(this)
        tv_next.setOnClickListener(this)
        setupAutoComplete()
        activity?.window?.statusBarColor = ContextCompat.getColor(
            activity!!,
            R.color.colorPrimary
        )
    }

    private fun setupAutoComplete() {
        // The isInitialized check makes the Places client initialize only once, and later visits
        // reuse it.
        if (!Places.isInitialized()) {
            Places.initialize(
                FacebookSdk.getApplicationContext(),
                "YOUR_PLACES_API_KEY", Locale.getDefault()
            )
        }

        autocompleteFragment = childFragmentManager
            .findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment

        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(
            listOf(
                Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG
            )
        )
        // Autocomplete suggestions are limited to the single country code given here.
        autocompleteFragment.setCountry("MY")

        autocompleteFragment.view?.setBackgroundResource(R.drawable.rounded_primary_border)

        val arguments = arguments
        if (arguments != null) {
            val searchQuery = arguments.getString(ARG_SEARCH, "")
            // A missing argument yields the empty default, so the field is pre-filled and focused
            // only when a non-empty query was passed.
            if (searchQuery.isNotEmpty()) {
                autocompleteFragment.setText(searchQuery)
                autocompleteFragment.a.performClick()
                autocompleteFragment.a.requestFocus()
                AppUtils.requestFocusWithKeyBoard(autocompleteFragment.a!!)
            }
        }

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // This camera move also ends in onCameraIdle, which reverse-geocodes the new
                // centre and replaces the field text with that address.
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        place.latLng, 14.0f
                    )
                )
            }

            override fun onError(status: Status) {
                Timber.d("An error occurred: %s", status)
            }
        })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The first view is mLocation's coordinates at zoom 14, the same zoom used for selected
        // places.
        val locationLatLng = LatLng(mLocation!!.latitude, mLocation!!.longitude)
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                locationLatLng, 14.0f
            )
        )
        // Together, move-start and idle swap the pin icon while the map moves and trigger
        // geocoding once it stops.
        mMap.setOnCameraMoveStartedListener(this)
        mMap.setOnCameraIdleListener(this)
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Shows the floating marker while the map slides under the fixed pin.
        iv_search_by_map_pin.setImageResource(R.drawable.ic_marker_float)
    }

    override fun onCameraIdle() {
        iv_search_by_map_pin.setImageResource(R.drawable.ic_marker)
        // Runs after every pan, zoom or animation ends, so the search field follows the current
        // centre.
        presenter.getLocationName(activity!!, mMap)
    }

    override fun onResume() {
        super.onResume()
        // Updates start here and stop in onPause, which ties them to the time the screen is
        // visible.
        mLocation!!.beginUpdates()
    }

    override fun onPause() {
        super.onPause()
        mLocation!!.endUpdates()
    }

    override fun onClick(v: View?) {
        if (v == iv_back) {
            activity!!.onBackPressed()
        } else if (v == tv_next && ::mMap.isInitialized) {
            // Reached only once the map exists, because the presenter needs its projection to find
            // the centre.
            presenter.getMapCenter(activity!!, mMap)
        }
    }

    /**
     * Only the address text is shown, so the field holds the geocoded name of the map centre.
     */
    override fun setLocationName(locationName: String, lat: String, lng: String) {
        autocompleteFragment.setText(locationName)
    }

    /**
     * The loading and error callbacks do nothing on this screen.
     */
    override fun hideLoading() {}

    override fun showError(error: String) {}

    override fun showLoading() {}
}
