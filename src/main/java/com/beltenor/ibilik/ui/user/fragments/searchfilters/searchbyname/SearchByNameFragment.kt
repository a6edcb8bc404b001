/*
 * Runs a map screen for finding a property by name. It wires a Google map, a search view, a
 * floating button and a bottom-sheet list to a presenter, and the presenter answers through the
 * view methods. Typed text goes to the presenter, whose property and location suggestions fill the
 * search view. Picking a suggestion moves the camera, and a location pick also asks for nearby
 * properties. Results fill the list and the marker list, and a list click uses its position in the
 * list. Most handlers need the map from onMapReady, and location updates start in onResume and
 * stop in onPause.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyname

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.SearchMapUtils
import com.beltenor.ibilik.utils.constants.SearchType
import com.beltenor.ibilik.view.adapters.GooglePlacesAdapter
import com.beltenor.ibilik.view.custom.searchview.NearbySearchView
import com.beltenor.ibilik.view.custom.searchview.OnSearchViewListener
import com.beltenor.ibilik.view.listeners.NearbyLocationsListener
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel

class SearchByNameFragment : BaseFragmentMVP<SearchByNamePresenter>(),
    SearchByNameView, View.OnClickListener, OnMapReadyCallback, NearbyLocationsListener,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener, OnSearchViewListener,
    GoogleMap.OnInfoWindowClickListener {

    /**
     * Set in onMapReady; because it is lateinit, any unguarded handler that runs before then
     * throws.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Replaced wholesale by propertyResults. onNearbyClicked indexes it by adapter position, so it
     * must be the same list the adapter shows.
     */
    private var propertyList: ArrayList<GooglePlacesViewModel> = ArrayList()
    private var mAdapter: GooglePlacesAdapter? = null
    /**
     * Set when the camera starts moving and cleared once the idle prompt is shown, so the prompt
     * follows a move rather than every idle event.
     */
    private var mapIsMoving: Boolean = false
    /**
     * Markers handed over by the presenter; showInfoOnMarker picks one by the property's title.
     */
    private var markersList: ArrayList<Marker> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.fragment_filter_searchby_name
    }

    override fun instantiatePresenter(): SearchByNamePresenter {
        return SearchByNamePresenter(this)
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

    //AFTER VIEWS
    override fun afterViews() {
        (childFragmentManager.findFragmentById(R.id.searchMap) as SupportMapFragment).getMapAsync(this)
        // The back arrow, search field and fab get their click listener here; the idle prompt's
        // listener is only attached later, in onCameraIdle.
        view!!.findViewById<ImageView>(R.id.iv_back_search_map).setOnClickListener(this)
        getPresenter().collapseBottomSheet(activity!!)
        view!!.findViewById<TextView>(R.id.tv_search_property).setOnClickListener(this)
        view!!.findViewById<NearbySearchView>(R.id.sv_autocomplete_property).setOnSearchViewListener(this)
        view!!.findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(this)
        getPresenter().setBottomSheetListener(activity!!)
    }

    //ON MAP READY
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap!!
        // The location comes from the base class, and !! throws if it is still null when the map
        // arrives.
        getPresenter().initMap(mMap, mLocation!!, activity!!)
        mMap.setOnCameraMoveStartedListener(this)
        mMap.setOnCameraIdleListener(this)
        mMap.setOnInfoWindowClickListener(this)
    }

    //NEARBY LISTENER CLICKS
    override fun onNearbyClicked(position: Int) {
        // Zoom 17 closes in on the tapped property, nearer than the fab's 14 or the suggestions'
        // 15.5.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(propertyList[position].latlng, 17.0f))
        getPresenter().showInfoOnMarker(markersList, propertyList[position].title)
        getPresenter().collapseBottomSheet(activity!!)
    }

    override fun onNearbyDetailClicked(position: Int) {}

    //ON CLICK METHOD
    override fun onClick(v: View?) {
        // Each branch looks its view up again and compares it with v, so the branch taken is the
        // one whose view was clicked.
        when(v){
            view!!.findViewById<ImageView>(R.id.iv_back_search_map) -> {
                // The back press is posted to the UI thread from a new thread, so it runs on a
                // later UI pass, not inside this click.
                Thread(Runnable {
                    activity!!.runOnUiThread{
                        activity!!.onBackPressed()
                    }
                }).start()
            }
            view!!.findViewById<TextView>(R.id.tv_search_property) -> {
                view!!.findViewById<NearbySearchView>(R.id.sv_autocomplete_property).clearAll()
                view!!.findViewById<NearbySearchView>(R.id.sv_autocomplete_property).showSearch()
            }
            view!!.findViewById<FloatingActionButton>(R.id.fab) -> {
                // The fab can be tapped before onMapReady, so the check keeps the unset lateinit
                // map from being read.
                if (::mMap.isInitialized)
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mLocation!!.latitude, mLocation!!.longitude), 14.0f))
            }
            // The idle prompt collapses the sheet, asks the presenter to search around the current
            // map centre, then hides itself until the camera moves again.
            view!!.findViewById<TextView>(R.id.tv_search_by_property_idle) -> {
                getPresenter().collapseBottomSheet(activity!!)
                getPresenter().getMapCenter(activity!!, mMap)
                view!!.findViewById<TextView>(R.id.tv_search_by_property_idle).visibility = View.GONE
            }
        }
    }

    override fun onInfoWindowClick(myMarker: Marker?) {
        Thread(Runnable {
            activity!!.runOnUiThread{
                // Records the marker title as a property-name search labelled "Property: " plus
                // the title, with the other fields empty, then leaves the screen; a null marker or
                // title throws here.
                AppUtils.setSearchType(activity!!, myMarker!!.title, "Property: " + myMarker.title, "", SearchType.PROPERTYNAME, "", "", "", "")
                activity!!.onBackPressed()
            }
        }).start()
    }

    //PUT LIST TO RV
    override fun propertyResults(propertiesList: ArrayList<GooglePlacesViewModel>) {
        propertyList = propertiesList

        // The layout manager and adapter are rebuilt for every result set instead of updating the
        // old adapter.
        view!!.findViewById<RecyclerView>(R.id.rv_nearby_list).layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        mAdapter = GooglePlacesAdapter(propertiesList, this, propertiesList)
        view!!.findViewById<RecyclerView>(R.id.rv_nearby_list)!!.adapter = mAdapter
        view!!.findViewById<RecyclerView>(R.id.rv_nearby_list).setHasFixedSize(true)

        // An empty result collapses the sheet; a non-empty one leaves its state as it was.
        if(propertiesList.isEmpty()){
            getPresenter().collapseBottomSheet(activity!!)
        }
    }

    override fun searchByKeyWordResults(propertiesList: ArrayList<GooglePlacesViewModel>) {
        // The header is shown first and hidden again for an empty list, so zero properties leave
        // the suggestions cleared with no header.
        view!!.findViewById<TextView>(R.id.tv_suggestions_search_type).visibility = View.VISIBLE
        view!!.findViewById<NearbySearchView>(R.id.sv_autocomplete_property)
            .clearSuggestionResult()
        view!!.findViewById<NearbySearchView>(R.id.sv_autocomplete_property).setKeywordFilterSuggestion(propertiesList, NearbySearchView.FILTERED_KEYWORD)
        view!!.findViewById<NearbySearchView>(R.id.sv_autocomplete_property).showSuggestion()
        view!!.findViewById<TextView>(R.id.tv_suggestions_search_type).setText(R.string.search_properties)
        if (propertiesList.isEmpty()){
            view!!.findViewById<TextView>(R.id.tv_suggestions_search_type).visibility = View.GONE
        }
    }

    override fun searchByKeyWordLocationsResult(locations: ArrayList<GooglePlacesViewModel>) {
        // Mirrors searchByKeyWordResults for locations: the old location results are cleared, new
        // ones set and shown, and the header is hidden when the list is empty.
        view!!.findViewById<TextView>(R.id.tv_suggestions_location).visibility = View.VISIBLE
        view!!.findViewById<NearbySearchView>(R.id.sv_autocomplete_property).clearLocationResults()
        view!!.findViewById<NearbySearchView>(R.id.sv_autocomplete_property).setLocationsSuggestion(locations, NearbySearchView.FILTERED_LOCATION,this)
        view!!.findViewById<NearbySearchView>(R.id.sv_autocomplete_property).showSuggestion()
        view!!.findViewById<TextView>(R.id.tv_suggestions_location).setText(R.string.search_locations)
        if (locations.isEmpty()){
            view!!.findViewById<TextView>(R.id.tv_suggestions_location).visibility = View.GONE
        }
    }

    override fun searchByLocationIsEmpty() {
        // Clears only the location suggestions; property suggestions are cleared separately by
        // searchByFilterIsEmpty.
        view!!.findViewById<NearbySearchView>(R.id.sv_autocomplete_property).clearLocationResults()
        view!!.findViewById<TextView>(R.id.tv_suggestions_location).visibility = View.GONE
    }

    override fun searchByFilterIsEmpty() {
        view!!.findViewById<NearbySearchView>(R.id.sv_autocomplete_property).clearSuggestionResult()
    }

    //FROM SEARCH SUGGESTION
    override fun selectedSearchItem(mGooglePlacesViewModel: GooglePlacesViewModel, isLocation: Boolean) {
        if (isLocation){
            // A location pick also asks the presenter for properties around its coordinates,
            // passed as a location string together with "1000". Every pick, location or not, then
            // moves the camera to zoom 15.5.
            getPresenter().getProperties(activity!!, mMap, SearchMapUtils.getLocationString(mGooglePlacesViewModel.latlng), "1000")
        }
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mGooglePlacesViewModel.latlng, 15.5f))
        getPresenter().collapseBottomSheet(activity!!)
    }

    override fun mapMarkerOptionsResult(markerOptionList: ArrayList<Marker>) {
        // Kept so that onNearbyClicked can open the info window of the chosen property.
        markersList = markerOptionList
    }

    //TOP SEARCH FIELD TEXTCHANGE
    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submit does nothing here; searching is driven by onQueryTextChange.
        return false
    }

    override fun onQueryTextChange(newText: String?) {
        // Empty text or a map that isn't ready yet skips the search entirely.
        if (!newText.isNullOrEmpty() && ::mMap.isInitialized)
            getPresenter().doSearch(newText, mMap, activity!!)
    }

    override fun onSearchViewShown() {
        // While the search view is open, the sheet and fab are hidden. onSearchViewClosed brings
        // both back, collapsing the sheet rather than leaving it hidden.
        getPresenter().hideBottomSheet(activity!!)
        view!!.findViewById<FloatingActionButton>(R.id.fab).hide()
    }

    override fun onSearchViewClosed() {
        getPresenter().collapseBottomSheet(activity!!)
        view!!.findViewById<FloatingActionButton>(R.id.fab).show()
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Any camera move hides the idle prompt, since reason is never checked.
        if(view!!.findViewById<TextView>(R.id.tv_search_by_property_idle).visibility == View.VISIBLE)
            view!!.findViewById<TextView>(R.id.tv_search_by_property_idle).visibility = View.GONE
        mapIsMoving = true
    }

    override fun onCameraIdle() {
        // The prompt needs both a hidden sheet and a prior move. If the sheet is showing,
        // mapIsMoving stays true, so a later idle with the sheet hidden can still show it.
        if(getPresenter().bottomSheetIsHidden(activity!!) && mapIsMoving) {
            view!!.findViewById<TextView>(R.id.tv_search_by_property_idle).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_search_by_property_idle).setOnClickListener(this)
            mapIsMoving = false
        }
    }

    //ON RESUME AND ON PAUSE
    override fun onResume() {
        super.onResume()
        // Location updates run only between onResume and onPause.
        mLocation!!.beginUpdates()
    }

    override fun onPause() {
        super.onPause()
        mLocation!!.endUpdates()
    }
}
