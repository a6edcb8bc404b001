/*
 * Runs the short-stay search results screen, with a tab layout over a view pager that switches
 * between a results list and a results map. The autocomplete search view sends typed text to the
 * presenter for suggestions, and picking a suggestion stores its ids and coordinates here. It then
 * starts a map search on the map tab, or a list search, a location permission check or a
 * search-by-map screen on the list tab. Sorting, the shared search text and the search model live
 * in ShortStaySearchUtils, so other screens see the same values. Pressing back reports the chosen
 * terms to the main search screen through a static reference.
 */
package com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.listing.map.shorttermstays.ShortStaySearchResultMapFragment
import com.beltenor.ibilik.ui.user.fragments.listing.result.shorttermstays.ShortStaySearchResultsFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbymap.SearchByMapFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.LocationManager
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.utils.constants.SearchType
import com.beltenor.ibilik.utils.parser.AutoCompleteParser
import com.beltenor.ibilik.view.adapters.BasicViewPagerAdapter
import com.beltenor.ibilik.view.custom.searchview.FilterMaterialSearchView
import com.beltenor.ibilik.view.custom.searchview.OnFilterViewListener
import com.beltenor.ibilik.view.custom.searchview.OnSearchViewListener
import com.beltenor.ibilik.view.custom.searchview.model.AutoCompleteSearchType
import com.beltenor.ibilik.view.custom.searchview.model.Filter
import com.beltenor.ibilik.view.listeners.MapSearchListener
import com.beltenor.starcore.models.user.shorttermrental.searchfilters.StrSearchModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

import kotlinx.android.synthetic.main.activity_short_stay_search_results.*

import timber.log.Timber

/**
 * One instance acts as listener for clicks, sort menu items, search view and filter events, map
 * searches and location results, so all of these callbacks share the fields below.
 */
class ShortTermResultsActivity : BaseActivityMVP<ShortTermResultsPresenter>(), ShortTermResultsView, View.OnClickListener, LocationManager.LocationFound, MapSearchListener,
        PopupMenu.OnMenuItemClickListener, OnSearchViewListener, OnFilterViewListener {

    companion object {
        /**
         * Nothing in this class assigns it, so onBackPressed reports search terms only when
         * another screen has set it.
         */
        var mainSearchActivity: MainSearchActivity? = null

        var isSearchSaved: Boolean = false
    }

    var isLoading: Boolean = false
    private var locationManager: LocationManager? = null
    /**
     * When true, onBackPressed reports SearchType.LOCATION whichever name fields are filled.
     */
    var orSearch = false

    var totalRecords = 0
    var mapSearchText: String = ""
    /**
     * Name of the last chosen autocomplete suggestion; while it is empty, pressing back reports
     * nothing to the main search screen.
     */
    private var searchQuery = ""
    private var locationsName = ""
    private var areaIds = ""
    var propertyType = ""
    var searchKeywords: String = ""
    private var pagination = -1

    /**
     * Both fragments are created with the activity, and later calls such as searchStr() and
     * search() go straight to these instances.
     */
    val searchResultsFragment = ShortStaySearchResultsFragment.newInstance()
    val searchResultsMapFragment = ShortStaySearchResultMapFragment.newInstance()

    override fun instantiatePresenter(): ShortTermResultsPresenter {
        return ShortTermResultsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_short_stay_search_results
    }

    /**
     * Gates keyword lookups in onQueryTextChange; afterViews sets it to true.
     */
    var search = true
    var mStrType = ""
    var mFacilities = ""
    var propertyId = ""
    var locationId = ""

    var lat = ""
    var lng = ""

    /**
     * Passed as a string into the StrSearchModel built in onFilterAdded.
     */
    var radius = "0"

    var displayTerm = ""

    override fun afterViews() {

        // Called before any listener is attached, so values the presenter sets are in place before
        // callbacks can fire.
        getPresenter().setSearchValues(this)
        search = true
        tv_property.setOnClickListener(this)
        sv_autocomplete.setOnSearchViewListener(this)
        sv_autocomplete.setOnFilterViewListener(this)
        iv_save_search.setOnClickListener(this)
        AutoCompleteParser.setSearchViews(this, sv_autocomplete, false)
        iv_back.setOnClickListener(this)
        iv_save_search.setOnClickListener(this)
        iv_filter.setOnClickListener(this)
        tv_sort.setOnClickListener(this)
        tv_sort_value.setOnClickListener(this)
        val pagerAdapter = BasicViewPagerAdapter(this, 11, 2, supportFragmentManager)
        container.adapter = pagerAdapter
        // These two listeners link both ways: swiping the pager moves the selected tab, and
        // tapping a tab moves the pager.
        container.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(container))
        // Bundle.getInt returns 0 when "PropTotal" is missing, so totalRecords stays 0 unless the
        // extra was sent.
        if (intent.extras != null) {
            totalRecords = intent?.extras?.getInt("PropTotal")!!
            Timber.tag("Rent Total").d("total$totalRecords")
        }

        val handler = Handler()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The section is recorded at once, but the view changes below run 200 ms later on
                // the main thread.
                mSection = tab?.position
                handler.postDelayed({
                    when (tab!!.position) {
                        0 -> {
                            tv_total_result.visibility = View.VISIBLE
                            tv_sort.visibility = View.VISIBLE
                            tv_sort_value.visibility = View.VISIBLE
                        }
                        1 -> {

                            tv_total_result.visibility = View.INVISIBLE
                            tv_sort.visibility = View.GONE
                            tv_sort_value.visibility = View.GONE

                            // Every switch to the map tab resets the map fragment and searches
                            // again from pagination -1, the same reset used before the other map
                            // searches here.
                            searchResultsMapFragment.isFirstTime = true
                            searchResultsMapFragment.searchPagination = -1
                            searchResultsMapFragment.search()

                        }
                    }
                }, 200)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // Map searches come back through onMapSearch, which does nothing in this class.
        searchResultsMapFragment.mapSearchListener = this
    }

    override fun onClick(view: View?) {
        when (view) {
            iv_back -> {
                onBackPressed()
            }

            // The filter button leaves this screen just as the back button does, so it also
            // reports the search terms.
            iv_filter -> {
                onBackPressed()
            }
            // Clears the autocomplete index and view, fills them again and opens the search. The
            // keyboard opens after a 300 ms delay, once the search view has been shown.
            tv_property -> {
                AutoCompleteParser.clearSearchIndex()
                sv_autocomplete.clear()
                AutoCompleteParser.setSearchViews(this, sv_autocomplete, false)
                sv_autocomplete.notifyDataChanged()
                sv_autocomplete.showSearch()
                Handler().postDelayed({ AppUtils.openKeyboard(this) }, 300)
            }

            tv_sort -> {
                val menuBuilder = PopupMenu(this, tv_sort)
                menuBuilder.setOnMenuItemClickListener(this)
                val inflater = menuBuilder.menuInflater
                inflater.inflate(R.menu.menu_filter, menuBuilder.menu)
                menuBuilder.show()
            }

            tv_sort_value -> {
                // Anchored to tv_sort, so both sort labels open the same menu in the same place.
                val menuBuilder = PopupMenu(this, tv_sort)
                menuBuilder.setOnMenuItemClickListener(this)
                val inflater = menuBuilder.menuInflater
                inflater.inflate(R.menu.menu_filter, menuBuilder.menu)


                menuBuilder.show()
            }
        }
    }

    /**
     * Reports terms only when searchQuery is set. With orSearch false, the when picks the first
     * matching case: searchQuery "abc" and locationsName "" gives PROPERTYNAME, and a non-empty
     * locationsName gives LOCATION.
     */
    override fun onBackPressed() {
        // Hand the current search terms back to the main search screen
        if (searchQuery.isNotEmpty()) {
            // This local value shadows the displayTerm field and takes whatever the property label
            // shows now.
            val displayTerm = tv_property.text.toString()
            if (mainSearchActivity != null) {
                if (orSearch) {
                    mainSearchActivity!!.checkAndSetSearchTerms(displayTerm, searchQuery, locationsName, "",
                            SearchType.LOCATION, locationId, propertyId, lat, lng)
                } else {
                    when {
                        searchQuery.isNotEmpty() && locationsName.isNotEmpty() -> {
                            mainSearchActivity!!.checkAndSetSearchTerms(displayTerm, searchQuery, locationsName, "",
                                    SearchType.LOCATION, locationId, propertyId, lat, lng)
                        }
                        searchQuery.isNotEmpty() -> {
                            mainSearchActivity!!.checkAndSetSearchTerms(displayTerm, searchQuery, locationsName, "",
                                    SearchType.PROPERTYNAME, locationId, propertyId, lat, lng)
                        }
                        locationsName.isNotEmpty() -> {
                            mainSearchActivity!!.checkAndSetSearchTerms(displayTerm, searchQuery, locationsName, "",
                                    SearchType.LOCATIONNAME, locationId, propertyId, lat, lng)
                        }
                        else -> {
                            mainSearchActivity!!.checkAndSetSearchTerms(displayTerm, searchQuery, locationsName, areaIds,
                                    SearchType.AREA, locationId, propertyId, lat, lng)
                        }
                    }
                }
            }
        }
        // Runs after the terms are reported, so a fragment opened by changeFragment is popped only
        // after that report.
        super.onBackPressed()

    }

    /**
     * Shows the sub container and puts the fragment into it, adding it to the back stack so that
     * back removes it again.
     */
    fun changeFragment(fragment: Fragment) {

        sub_container.visibility = View.VISIBLE

        supportFragmentManager.beginTransaction().replace(R.id.subcontainer, fragment).addToBackStack(null).commit()
    }

    override fun onStop() {
        super.onStop()

        // Location updates stop while the screen is not visible; onResume restarts only mLocation.
        if (locationManager != null) {
            locationManager?.stopLocationUpdate()
        }
        mLocation?.endUpdates()
    }

    override fun onResume() {
        super.onResume()

        mLocation?.beginUpdates()

        // Refreshes the label from the shared search text, so a term set on another screen shows
        // up on return.
        tv_property.text = ShortStaySearchUtils.searchText
    }

    /**
     * Asks for both coarse and fine location. A rationale request simply goes on without showing
     * an explanation. When both are granted, the presenter gets the location details. When any is
     * denied and location services are off, a dialog offers to open system location settings. When
     * any is denied but services are on, nothing happens.
     */
    fun checkLocationPermission() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        token!!.continuePermissionRequest()
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {

                        if (report!!.areAllPermissionsGranted()) {

                            presenter.setLocationDetails(this@ShortTermResultsActivity, mLocation)

                        } else {

                            if (!CoreUtils.isLocationEnabled()) {

                                com.beltenor.ibilik.utils.DialogUtils.twoButtonDialogWithCallback(this@ShortTermResultsActivity, getString(R.string.string_permission_title), getString(R.string.string_permission_message), object : com.beltenor.ibilik.utils.DialogUtils.DialogCallBack {
                                    override fun onOkClicked() {
                                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                        // This flag starts the settings screen in a new task.
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        startActivity(intent)
                                    }
                                })
                            }

                        }
                    }
                })
                .check()
    }

    override fun locationFound(location: Location) {

    }

    override fun locationFailed() {
        // The last argument 0 is passed to the dialog helper unchanged.
        DialogUtils.singleButtonDialog(this, getString(R.string.app_name), getString(R.string.error_location_feature), 0)
    }

    /**
     * Sets the shared search text first. On the list tab it stores the coordinates and runs the
     * list search again; on the map tab it passes them to the map fragment and restarts from
     * pagination -1. If mSection is null, only the shared text changes.
     */
    fun setLocationArea(displayTerm: String, lat: String, lng: String) {
        ShortStaySearchUtils.searchText = displayTerm

        if (mSection == 0) {
            this.lat = lat
            this.lng = lng
            this.displayTerm = displayTerm
            searchResultsFragment.searchStr()
        } else if (mSection == 1) {
            searchResultsMapFragment.mLat = lat
            searchResultsMapFragment.mLng = lng
            searchResultsMapFragment.searchPagination = -1
            searchResultsMapFragment.search()
        }

    }

    override fun onMapSearch(displayTerrm: String, propertyName: String, locationName: String, lat: String, lng: String, radius: Int) {

    }

    /**
     * Nullable because it copies tab?.position; it starts at 0 to match the first tab.
     */
    private var mSection : Int? = 0

    /**
     * Each menu item sets one sort code in ShortStaySearchUtils: price ascending 1, price
     * descending 2, publish descending 3, publish ascending 4, view ascending 5, view descending
     * 6. It then runs the list search again and updates the label. Only the list is searched
     * again, because the sort labels are hidden on the map tab. Unknown items return false so the
     * menu does not consume them.
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {

        when (menuItem?.itemId) {
            R.id.action_publish_asc -> {

                ShortStaySearchUtils.setRoomSortType(4)

                searchResultsFragment.searchStr()

                tv_sort_value.text = getString(R.string.sort_publish_asc)
            }
            R.id.action_publish_desc -> {

                ShortStaySearchUtils.setRoomSortType(3)

                searchResultsFragment.searchStr()

                tv_sort_value.text = getString(R.string.sort_publish_desc)
            }

            R.id.action_price_asc -> {

                ShortStaySearchUtils.setRoomSortType(1)

                searchResultsFragment.searchStr()

                tv_sort_value.text = getString(R.string.sort_price_asc)
            }
            R.id.action_price_desc -> {

                ShortStaySearchUtils.setRoomSortType(2)

                searchResultsFragment.searchStr()

                tv_sort_value.text = getString(R.string.sort_price_desc)
            }
            R.id.action_view_asc -> {

                ShortStaySearchUtils.setRoomSortType(5)

                searchResultsFragment.searchStr()

                tv_sort_value.text = getString(R.string.sort_view_asc)
            }
            R.id.action_view_desc -> {

                ShortStaySearchUtils.setRoomSortType(6)

                searchResultsFragment.searchStr()

                tv_sort_value.text = getString(R.string.sort_view_desc)
            }

            else -> return false
        }
        return true
    }

    /**
     * Only the current location entry acts here, by checking permissions. An empty query clears
     * displayTerm. Any other text leaves displayTerm as it was, so submitting "abc" makes the
     * label show the previous term. Returning false leaves default handling to the search view.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (!query.isNullOrEmpty()) {
            if (query == getString(R.string.current_location)) {
                checkLocationPermission()
            }
        } else {
            displayTerm = ""
        }
        tv_property.text = displayTerm

        return false
    }

    /**
     * Ignores null and empty text. It stores the text for the search-by-map screen opened in
     * onFilterAdded, then asks the presenter for suggestions.
     */
    override fun onQueryTextChange(newText: String?) {

        if (search) {
            if (newText != null && newText != "") {
                mapSearchText = newText
                presenter.getSearchKeywords(this, newText, sv_autocomplete)
            }
        }
    }

    /**
     * Stores the suggestion's name, ids and coordinates. The coordinates are always copied to the
     * map fragment, whichever tab is showing.
     */
    override fun onFilterAdded(filter: Filter?) {
        if (filter != null) {

            val name = filter.name
            searchQuery = name

            propertyId = filter.getmPropertyId()
            locationId = filter.getmLocationId()

            lat = filter.latitde.toString()
            lng = filter.longitude.toString()

            searchResultsMapFragment.mLat = lat
            searchResultsMapFragment.mLng = lng

            // On the map tab, the label is updated, a fresh map search runs, the word is saved to
            // history and the search view closes; the early return skips the list-tab handling
            // below.
            if (mSection == 1) {

                ShortStaySearchUtils.searchText = name
                displayTerm = name
                tv_property.text = displayTerm

                searchResultsMapFragment.mLat = lat
                searchResultsMapFragment.mLng = lng
                searchResultsMapFragment.mLocationId = locationId
                searchResultsMapFragment.mPropertyId = propertyId

                searchResultsMapFragment.searchPagination = -1
                searchResultsMapFragment.search()

                AutoCompleteParser.addHistoryWord(name, name, name, "", filter.getmPropertyId(), filter.getmLocationId(),filter.latitde.toString(), filter.longitude.toString())

                sv_autocomplete.closeSearch()

                return
            }

            // An empty name skips every search but still reaches the history call below, which
            // then uses the earlier displayTerm.
            if (name.isNotEmpty()){
                ShortStaySearchUtils.searchText = name
                displayTerm = name

                when (filter.searchType) {
                    AutoCompleteSearchType.CURRERNTLOCATION -> {
                        checkLocationPermission()
                    }
                    AutoCompleteSearchType.SEARCHOPTIONS -> {
                        changeFragment(SearchByMapFragment.newInstance(mapSearchText))
                    }
                    else -> {
                        displayTerm = name
                        tv_property.text = displayTerm

                        // The model is rebuilt with the new term, ids, coordinates and radius. It
                        // keeps price, dates, pax and the accommodation and preference queries,
                        // and strType loses one trailing comma, so "a,b," becomes "a,b".
                        val strModel = StrSearchModel(displayTerm, propertyId, locationId, lat, lng, radius, ShortStaySearchUtils.strSearchModel.minPrice,
                                ShortStaySearchUtils.strSearchModel.maxPrice, ShortStaySearchUtils.strSearchModel.strType.removeSuffix(","),
                                ShortStaySearchUtils.strSearchModel.mCheckInDate, ShortStaySearchUtils.strSearchModel.mCheckOutDate, ShortStaySearchUtils.accommodationQuery,
                                ShortStaySearchUtils.preferenceQuery, ShortStaySearchUtils.strSearchModel.mPax)

                        // The shared model is replaced before searchStr() is called.
                        ShortStaySearchUtils.strSearchModel = strModel

                        searchResultsFragment.searchStr()
                    }
                }
            }

            // Reached for every list-tab suggestion, including current location and search
            // options, so each one is saved to history.
            AutoCompleteParser.addHistoryWord(name, displayTerm, displayTerm, "", filter.getmPropertyId(), filter.getmLocationId(),filter.latitde.toString(), filter.longitude.toString())
        }
        // Also runs when filter is null, so the search view closes in every case.
        sv_autocomplete.closeSearch()
    }

    /**
     * This callback and the ones below are required by the listener interfaces and do nothing in
     * this screen.
     */
    override fun onFilterRemoved(filter: Filter?) {

    }

    override fun onFilterChanged(filterList: MutableList<Filter>?) {

    }

    override fun onSearchViewShown() {

    }

    override fun onSearchViewClosed() {

    }

}
