/*
 * Shows a map and a bottom-sheet list of schools, and lets the user search by keyword or by
 * location to load schools near a chosen point. afterViews asks for the map and wires the click
 * and search listeners. onMapReady stores the map and passes it to the presenter. The presenter's
 * results come back through the SearchBySchoolView overrides, which fill the list, the markers and
 * the search suggestions. mMap, schools, markersList and mapIsMoving are shared across these
 * callbacks. Several handlers use mMap without checking it, so they depend on onMapReady having
 * run first.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyschool

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.SearchMapUtils
import com.beltenor.ibilik.view.adapters.GooglePlacesAdapter
import com.beltenor.ibilik.view.custom.searchview.NearbySearchView
import com.beltenor.ibilik.view.custom.searchview.OnSearchViewListener
import com.beltenor.ibilik.view.listeners.NearbyLocationsListener
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel
import kotlinx.android.synthetic.main.fragment_filter_searchby_school.view.*

class SearchBySchoolFragment : BaseFragmentMVP<SearchBySchoolPresenter>(), OnSearchViewListener,
    SearchBySchoolView, View.OnClickListener, OnMapReadyCallback,
    NearbyLocationsListener, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnInfoWindowClickListener {

    private lateinit var mMap: GoogleMap
    private var mAdapter: GooglePlacesAdapter? = null
    // Replaced as a whole by schoolResults and read by adapter position in onNearbyClicked, so it
    // must stay the same list the adapter shows.
    private var schools: ArrayList<GooglePlacesViewModel> = ArrayList()
    // Set by mapMarkerOptionsResult. The presenter searches it by title to open a marker's info
    // window.
    private var markersList: ArrayList<Marker> = ArrayList()
    // Set on any camera move and cleared only when onCameraIdle shows the idle button. A pan made
    // while the sheet is not hidden stays pending until a later idle.
    private var mapIsMoving: Boolean = false

    override fun onNearbyDetailClicked(position: Int) {}

    override fun onNearbyClicked(position: Int) {
        // Zoom 17 brings the tapped school close. The position only matches if schools was not
        // replaced after the adapter was built.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(schools[position].latlng, 17f))
        presenter.showInfoOnMarker(markersList, schools[position].title)
        presenter.collapseBottomSheet(activity!! as Activity)
    }

    override fun onClick(viewId: View?) {
        // Branches are chosen by comparing the clicked view against each view found in the layout.
        when (viewId) {
            view!!.iv_back_search_map_schools -> {
                activity!!.onBackPressed()
            }

            view!!.tv_search_schools -> {
                // Location and suggestion results are both cleared so a reopened search does not
                // show stale lists.
                view!!.sv_autocomplete_schools.clearLocationResults()
                view!!.sv_autocomplete_schools.clearSuggestionResult()
                view!!.sv_autocomplete_schools.showSearch()

            }
            view!!.fab -> {
                // The button can be tapped before the map is ready, so a missing map is skipped
                // here. mLocation must still be non-null.
                if (::mMap.isInitialized) {
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(mLocation!!.latitude, mLocation!!.longitude),
                            14f
                        )
                    )
                }
            }
            view!!.tv_search_by_school_idle -> {
                presenter.collapseBottomSheet(activity!! as Activity)
                // Asks the presenter to work with the current camera centre. The button then hides
                // until the next move-and-idle cycle.
                presenter.getMapCenter(activity!! as Activity, mMap)
                view!!.tv_search_by_school_idle.visibility = View.GONE

            }

        }
    }

    override fun instantiatePresenter(): SearchBySchoolPresenter {
        return SearchBySchoolPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter_searchby_school
    }

    override fun afterViews() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        view!!.iv_back_search_map_schools.setOnClickListener(this)
        presenter.collapseBottomSheet(activity!! as Activity)
        view!!.tv_search_schools.setOnClickListener(this)
        view!!.sv_autocomplete_schools.setOnSearchViewListener(this)
        presenter.setBottomSheetListener(activity!! as Activity)
        view!!.fab.setOnClickListener(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap!!
        // Needs a non-null mLocation from the base class, or it throws.
        presenter.initMap(mMap, mLocation!!, activity!! as Activity)
        mMap.setOnCameraMoveStartedListener(this)
        mMap.setOnCameraIdleListener(this)
        mMap.setOnInfoWindowClickListener(this)
    }

    override fun mapMarkerOptionsResult(markerOptionList: ArrayList<Marker>) {
        // Keeps the presenter's list reference rather than copying its entries.
        markersList = markerOptionList
    }

    override fun onInfoWindowClick(schoolMarker: Marker?) {
        // Passes the tapped marker's position and title on. A null marker throws.
        presenter.getCoordinateName(
            activity!! as Activity,
            schoolMarker!!.position,
            schoolMarker!!.title
        )
    }

    override fun schoolResults(schoolList: ArrayList<GooglePlacesViewModel>) {
        schools = schoolList
        // A new layout manager and adapter are set up on every result, replacing the previous
        // list.
        view!!.rv_nearby_list.layoutManager = LinearLayoutManager(
            activity!! as Context,
            LinearLayoutManager.VERTICAL,
            false
        )
        mAdapter = GooglePlacesAdapter(schoolList, this, schoolList)
        view!!.rv_nearby_list.adapter = mAdapter
        view!!.rv_nearby_list.setHasFixedSize(true)
        // With no schools to show, the sheet collapses instead of staying on an empty list.
        if (schoolList.isEmpty()) {
            presenter.collapseBottomSheet(activity!! as Activity)
        }
    }

    override fun showError(error: String) {
        hideProgressDialog()
        // context can be null once the fragment is detached. In that case the toast is skipped,
        // but the dialog is still hidden.
        context?.let { Toast.makeText(it, error, Toast.LENGTH_SHORT).show() }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        // Location updates start here and stop in onPause, so they run only while the fragment is
        // resumed.
        mLocation!!.beginUpdates()
    }

    override fun onPause() {
        super.onPause()
        mLocation!!.endUpdates()
    }

    override fun searchByKeyWordResults(schoolList: ArrayList<GooglePlacesViewModel>) {
        view!!.sv_autocomplete_schools.clearSuggestionResult()
        view!!.sv_autocomplete_schools.setKeywordFilterSuggestion(
            schoolList,
            NearbySearchView.FILTERED_KEYWORD
        )
        view!!.sv_autocomplete_schools.showSuggestion()
        view!!.tv_suggestions_search_type.setText(R.string.search_schools)

        // The header is hidden when no keyword matches came back.
        if (schoolList.isEmpty()) {
            view!!.tv_suggestions_search_type.visibility = View.GONE
        } else {
            view!!.tv_suggestions_search_type.visibility = View.VISIBLE
        }
    }

    override fun searchByKeyWordLocationsResult(locations: ArrayList<GooglePlacesViewModel>) {
        view!!.sv_autocomplete_schools.clearLocationResults()
        view!!.sv_autocomplete_schools.setSchoolsLocationsSuggestion(
            locations,
            NearbySearchView.FILTERED_LOCATION, this
        )
        view!!.sv_autocomplete_schools.showSuggestion()
        view!!.tv_suggestions_location.setText(R.string.search_locations)
        if (locations.isEmpty()) {
            view!!.tv_suggestions_location.visibility = View.GONE
        } else {
            view!!.tv_suggestions_location.visibility = View.VISIBLE
        }
    }

    override fun searchByLocationIsEmpty() {
        view!!.sv_autocomplete_schools.clearLocationResults()
    }

    override fun searchByFilterIsEmpty() {
        view!!.sv_autocomplete_schools.clearSuggestionResult()
    }

    override fun selectedSearchItem(
        mGooglePlacesViewModel: GooglePlacesViewModel,
        isLocation: Boolean
    ) {
        // Only a location pick triggers a new school fetch around that point, passing "2000" as a
        // string. A keyword pick only moves the camera.
        if (isLocation) {
            presenter.getSchools(
                activity!! as Activity,
                mMap,
                SearchMapUtils.getLocationString(mGooglePlacesViewModel.latlng), "2000"
            )
        }
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                mGooglePlacesViewModel.latlng,
                15.5f
            )
        )

        presenter.collapseBottomSheet(activity!! as Activity)
    }

    override fun onSearchViewShown() {
        // While the search view is open, the sheet and the FAB are hidden. onSearchViewClosed
        // restores both.
        presenter.hideBottomSheet(activity!! as Activity)
        view!!.fab.hide()
    }

    override fun onSearchViewClosed() {
        presenter.collapseBottomSheet(activity!! as Activity)
        view!!.fab.show()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returns false for submit, so typing alone drives the search through onQueryTextChange.
        return false
    }

    override fun onQueryTextChange(newText: String?) {
        // Empty text and queries typed before the map is ready are ignored.
        if (!newText.isNullOrEmpty() && ::mMap.isInitialized) {
            presenter.doSearch(newText, mMap, activity!! as Activity)
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Any camera move, whatever the reason, hides the idle button.
        if (view!!.tv_search_by_school_idle.visibility == View.VISIBLE) {
            view!!.tv_search_by_school_idle.visibility = View.GONE
        }
        mapIsMoving = true
    }

    override fun onCameraIdle() {
        // The button shows only if the sheet is hidden and a move is pending. For example, a pan
        // while the sheet is collapsed leaves mapIsMoving true, so the next idle after the sheet
        // is hidden shows it.
        if (presenter.bottomSheetIsHidden(activity!! as Activity) && mapIsMoving) {
            view!!.tv_search_by_school_idle.visibility = View.VISIBLE
            view!!.tv_search_by_school_idle.setOnClickListener(this)
            mapIsMoving = false
        }
    }

}
