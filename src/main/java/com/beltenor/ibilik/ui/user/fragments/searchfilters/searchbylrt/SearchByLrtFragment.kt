/*
 * Shows a Google map with a list of nearby train stations, and lets the user search by keyword or
 * by location and move the camera to a chosen result. The fragment is the view side of a presenter
 * pair. It routes clicks, map callbacks and search-view callbacks to SearchByLrtPresenter, which
 * calls back trainResults, mapMarkerOptionsResult and the search-result methods. stationList and
 * markersList keep the latest results so that list taps can move the camera and open the matching
 * marker. mMap only exists after onMapReady, and mLocation is dereferenced with !! throughout.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbylrt

import android.view.View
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
import kotlinx.android.synthetic.main.fragment_filter_searchby_lrt.*

class SearchByLrtFragment : BaseFragmentMVP<SearchByLrtPresenter>(), SearchByLrtView, View.OnClickListener, OnMapReadyCallback, NearbyLocationsListener, GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraIdleListener, OnSearchViewListener, GoogleMap.OnInfoWindowClickListener {


    private var mAdapter: GooglePlacesAdapter? = null
    // Set on every camera move start and cleared only when the idle search button is shown, so the
    // button appears once per pan, and only while the bottom sheet is hidden.
    private var mapIsMoving=false
    private lateinit var mMap: GoogleMap
    // Positions in this list match adapter positions because the adapter is built from the same
    // list, which lets onNearbyClicked index it directly.
    private var stationList= ArrayList<GooglePlacesViewModel>()
    private var markersList= ArrayList<Marker>()

    override fun instantiatePresenter(): SearchByLrtPresenter {
        return SearchByLrtPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter_searchby_lrt

    }

    override fun afterViews() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_search) as SupportMapFragment
        // The map arrives asynchronously in onMapReady, so mMap stays uninitialized until then and
        // the fab and search handlers check for it.
        mapFragment.getMapAsync(this)

        iv_back_search_map.setOnClickListener(this)
        presenter.collapseBottomSheet(activity!!)


        tv_search_lrt.setOnClickListener(this)
        sv_autocomplete_lrt.setOnSearchViewListener(this)
        fab.setOnClickListener(this)

        presenter.setBottomSheetListener(activity!!)

    }

    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap
        presenter.initMap(mMap,mLocation!!,activity!!)
        //  hide the idle search button while the camera moves
        mMap.setOnCameraMoveStartedListener(this)
        //  on camera touch has stopped
        mMap.setOnCameraIdleListener(this)
        //  handle clicks on the marker info windows
        mMap.setOnInfoWindowClickListener(this)




    }

    override fun onInfoWindowClick(myMarker: Marker?) {
        // The tapped marker's position and title are handed to the presenter to resolve a name for
        // that coordinate.
        presenter.getCoordinateName(activity!!,myMarker!!.position,myMarker.title)
    }


    override fun trainResults(trainList: ArrayList<GooglePlacesViewModel>) {
        stationList=trainList
        // The layout manager and adapter are rebuilt on every result, so each call replaces the
        // list rather than appending to it.
        rv_nearby_list.layoutManager=LinearLayoutManager(activity!!,LinearLayoutManager.VERTICAL,false)
        mAdapter=GooglePlacesAdapter(trainList,this,trainList)
        rv_nearby_list.adapter=mAdapter
        rv_nearby_list.setHasFixedSize(true)
        if (trainList.isEmpty())
            //  collapse the bottom sheet if empty
            presenter.collapseBottomSheet(activity!!)
    }

    override fun onNearbyDetailClicked(position: Int) {
    }

    override fun onNearbyClicked(position: Int) {
        // Zoom 17 centres tightly on the station, closer than the fab's zoom of 14 around the
        // user's location.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(stationList[position].latlng,17F))
        // All current markers go along with the station title so the presenter can open the info
        // window for that station.
        presenter.showInfoOnMarker(markersList,stationList[position].title)
        presenter.collapseBottomSheet(activity!!)
    }

    override fun onClick(viewId: View?) {

        if (viewId == iv_back_search_map) {
            activity!!.onBackPressed()
        }
        else if (viewId == tv_search_lrt) {
            // Both result sections are cleared before the search view opens, so no stale
            // suggestions from an earlier query show.
            sv_autocomplete_lrt.clearLocationResults()
            sv_autocomplete_lrt.clearSuggestionResult()
            sv_autocomplete_lrt.showSearch()
        }
        else if (viewId == fab && ::mMap.isInitialized){

            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                LatLng(mLocation!!.latitude,mLocation!!.longitude)
                ,14F))

        }
        else if (viewId == tv_search_by_lrt_idle) {
            // Searches around the current map centre, then hides the button until the next camera
            // move shows it again.
            presenter.collapseBottomSheet(activity!!)
            presenter.getMapCenter(this.activity!!,this.mMap)
            tv_search_by_lrt_idle.visibility=View.GONE


        }
    }
    override fun showError(error: String) {
        hideProgressDialog()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {

        hideProgressDialog()
    }

    override fun onCameraIdle() {

        // The click listener is attached here because the button only becomes usable once it has
        // been shown.
        if (presenter.bottomSheetIsHidden(activity!!) && mapIsMoving) {
            tv_search_by_lrt_idle.visibility=View.VISIBLE
            tv_search_by_lrt_idle.setOnClickListener(this)
            mapIsMoving=false
        }

    }

    override fun mapMarkerOptionsResult(markerOptionList: ArrayList<Marker>) {
        markersList=markerOptionList
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Any camera move, whatever its reason, hides the button and marks the map as moving.
        if (tv_search_by_lrt_idle.visibility==View.VISIBLE) {
            tv_search_by_lrt_idle.visibility=View.GONE
        }
        mapIsMoving=true
    }

    override fun searchByKeyWordResults(trainList: ArrayList<GooglePlacesViewModel>) {
        sv_autocomplete_lrt.clearSuggestionResult()
        // Keyword matches fill the filtered suggestion section, and its header is hidden when
        // there are no matches.
        sv_autocomplete_lrt.setKeywordFilterSuggestion(trainList,NearbySearchView.FILTERED_KEYWORD)
        sv_autocomplete_lrt.showSuggestion()
        tv_suggestions_search_type.setText(R.string.search_lrt)
        if (trainList.isEmpty())
        tv_suggestions_search_type.visibility=View.GONE
        else
        tv_suggestions_search_type.visibility=View.VISIBLE
    }

    override fun searchByKeyWordLocationsResult(locations: ArrayList<GooglePlacesViewModel>) {
        // Location matches fill a separate section from keyword matches, each with its own header
        // and visibility.
        sv_autocomplete_lrt.clearLocationResults()
        sv_autocomplete_lrt.setLocationsSuggestion(locations,NearbySearchView.FILTERED_LOCATION,this)
        sv_autocomplete_lrt.showSuggestion()
        tv_suggestions_location.setText(R.string.search_locations)
        if (locations.isEmpty())
        tv_suggestions_location.visibility=View.GONE
        else
        tv_suggestions_location.visibility=View.VISIBLE
    }

    override fun searchByLocationIsEmpty() {
        sv_autocomplete_lrt.clearLocationResults()

    }

    override fun searchByFilterIsEmpty() {
        sv_autocomplete_lrt.clearSuggestionResult()

    }

    override fun selectedSearchItem(mGooglePlacesViewModel: GooglePlacesViewModel,isLocation:Boolean) {
        // Picking a location starts a new station query. Any pick, location or not, then moves the
        // camera to zoom 15.5 and collapses the sheet.
        if (isLocation) {
            //  load the train stations around the selected location
            presenter.getTrainStations(activity!!,mMap, SearchMapUtils.getLocationString(mGooglePlacesViewModel.latlng),"2000")

        }


        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
            mGooglePlacesViewModel.latlng
            ,15.5F))
        presenter.collapseBottomSheet(activity!!)
    }

    override fun onResume() {
        // Location updates run only while the fragment is resumed and stop again in onPause.
        super.onResume()
        //  start the geolocation

        mLocation!!.beginUpdates()
    }
    override fun onPause() {
        super.onPause()
        //  pause the geolocation

        mLocation!!.endUpdates()
    }
    override fun onSearchViewShown() {
        // Opening the search view hides the sheet and the fab, and onSearchViewClosed brings both
        // back.
        presenter.hideBottomSheet(activity!!)
        fab.hide()
    }

    override fun onSearchViewClosed() {
        presenter.collapseBottomSheet(activity!!)
        fab.show()
    }

    override fun clearSearchResultByLRTAdapter() {
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?) {
        // An empty query, or a map that is not ready yet, starts no search.
        if (!newText.isNullOrEmpty() && ::mMap.isInitialized)
        presenter.doSearch(newText,mMap,activity!!,sv_autocomplete_lrt)
    }
}
