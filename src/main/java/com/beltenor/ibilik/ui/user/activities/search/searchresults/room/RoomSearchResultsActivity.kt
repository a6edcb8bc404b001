/*
 * Shows room search results on two tabs, a list and a map, and lets the user change the search
 * term, sort order and location without leaving the screen. Search state is split between
 * RoomSearchUtils (search text, search model, sort type) and this activity's displayTerm, ids,
 * coordinates and radius. Autocomplete picks arrive through onFilterAdded, drawn map areas through
 * onMapSearch, and sort choices through onMenuItemClick. Each of these updates the shared state
 * first and only then asks the list or map fragment to search, with mSection deciding which one.
 * On back, the shown term is handed to the static MainSearchActivity reference before the activity
 * finishes.
 */
package com.beltenor.ibilik.ui.user.activities.search.searchresults.room

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Handler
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
import com.beltenor.ibilik.ui.user.fragments.listing.map.room.RoomSearchResultsMapFragment
import com.beltenor.ibilik.ui.user.fragments.listing.result.room.RoomSearchResultsFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbymap.SearchByMapFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.LocationManager
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.constants.SearchType
import com.beltenor.ibilik.utils.parser.AutoCompleteParser
import com.beltenor.ibilik.utils.DialogUtils as IbilikDialogUtils
import com.beltenor.ibilik.view.adapters.BasicViewPagerAdapter
import com.beltenor.ibilik.view.custom.searchview.FilterMaterialSearchView
import com.beltenor.ibilik.view.custom.searchview.OnFilterViewListener
import com.beltenor.ibilik.view.custom.searchview.OnSearchViewListener
import com.beltenor.ibilik.view.custom.searchview.model.AutoCompleteSearchType
import com.beltenor.ibilik.view.custom.searchview.model.Filter
import com.beltenor.ibilik.view.listeners.MapSearchListener
import com.beltenor.starcore.models.user.roomrental.searchfilters.RoomSearchModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_rental_room_search_results.*

class RoomSearchResultsActivity : BaseActivityMVP<RoomSearchResultsPresenter>(),
    RoomSearchResultsView, View.OnClickListener, LocationManager.LocationFound,
    MapSearchListener,
    OnSearchViewListener, OnFilterViewListener, PopupMenu.OnMenuItemClickListener {
    // Filter list changes are ignored here; searches are driven by single additions through
    // onFilterAdded.
    override fun onFilterChanged(list: List<Filter>?) {

    }

    var isLoading = false
    // Only touched in onStop, where the ?. call skips it while it is null.
    private var locationManager: LocationManager? = null

    // Holds the latest non-empty text typed into the autocomplete view, and is passed to
    // SearchByMapFragment when the search options entry is picked.
    var mapSearchText = ""
    // Read from the "PropTotal" intent extra in afterViews, and stays 0 when the intent has no
    // extras.
    var totalRecords: Int = 0
    override fun instantiatePresenter(): RoomSearchResultsPresenter {
        return RoomSearchResultsPresenter(this)
    }

    // Static state is shared by every instance of this activity; while mainSearchActivity is null,
    // onBackPressed only finishes.
    companion object {
        var mainSearchActivity: MainSearchActivity? = null
        var isSearchSaved: Boolean = false
    }

    // presenter.setSearchValues runs before tv_property is filled, so whatever it leaves in
    // displayTerm is the first label shown.
    override fun afterViews() {
        presenter.setSearchValues(this)
        search = true
        tv_property.setOnClickListener(this)
        tv_property.text = displayTerm
        sv_autocomplete.setOnSearchViewListener(this)
        sv_autocomplete.setOnFilterViewListener(this)
        iv_save_search.setOnClickListener(this)
        tv_sort.setOnClickListener(this)
        tv_sort_value.setOnClickListener(this)
        AutoCompleteParser.setSearchViews(
            this,
            sv_autocomplete, false
        )
        iv_back.setOnClickListener(this)
        iv_save_search.setOnClickListener(this)
        iv_filter.setOnClickListener(this)
        val adapter =
            BasicViewPagerAdapter(
                this,
                10,
                2,
                supportFragmentManager!!
            )
        container.setAdapter(adapter)
        // The page listener moves the tab indicator when the pager is swiped, and the tab listener
        // added next moves the pager when a tab is tapped; both are needed to keep the two in
        // step.
        container.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabs
            )
        )
        tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(container))
        if (intent.extras != null) {
            // The !! runs only after the null check on extras; a missing key still yields
            // Bundle.getInt's default of 0.
            totalRecords = intent?.extras?.getInt("PropTotal")!!
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // mSection is updated at once so onFilterAdded and setLocationArea route to the right
            // fragment, while the view changes run 200 ms later on the main looper. Tab 0 shows
            // the count and sort controls. Tab 1 hides them: the count becomes INVISIBLE and keeps
            // its space, the sort views become GONE and collapse. Tab 1 also sets first time and
            // pagination -1 on the map fragment before calling search, so each switch to the map
            // starts a search.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mSection = tab?.position
                val handler = Handler()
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
                            searchResultsMapFragment.setFirstTime(true)
                            searchResultsMapFragment.setSearchPagination(-1)
                            searchResultsMapFragment.search()
                        }
                    }
                }, 200)
            }
        })

        // The map fragment reports drawn areas back through onMapSearch.
        searchResultsMapFragment.setMapSearchListener(this)
    }


    // Holds the chosen search term; it is empty until something assigns it, and onBackPressed and
    // setDisplayTerm both do nothing while it is empty.
    var displayTerm = ""
    // Tab index, starting at 0 for the list tab; it is a nullable Int because TabLayout.Tab can be
    // null.
    private var mSection: Int? = 0
    // Both fragments are created once per activity instance, and every search call in this class
    // goes to these two objects.
    val searchResultsFragment = RoomSearchResultsFragment.newInstance()
    val searchResultsMapFragment = RoomSearchResultsMapFragment.newInstance()

    override fun onClick(v: View?) {
        when (v) {
            iv_back -> {
                onBackPressed()
            }
            // Resets the autocomplete index and view, rebuilds the suggestions, and opens the
            // search view; the keyboard is opened 300 ms later through a posted runnable.
            tv_property -> {
                AutoCompleteParser.clearSearchIndex()
                sv_autocomplete.clear()
                AutoCompleteParser.setSearchViews(
                    this,
                    sv_autocomplete, false
                )
                sv_autocomplete.notifyDataChanged()
                sv_autocomplete.showSearch()
                Handler().postDelayed({
                    AppUtils.openKeyboard(this)
                }, 300)
            }
            // The filter icon behaves like back, so the term is handed to MainSearchActivity on
            // the way out.
            iv_filter -> {
                onBackPressed()
            }
            // Both sort views open the same popup anchored to tv_sort; the item clicks land in
            // onMenuItemClick.
            tv_sort, tv_sort_value -> {
                val popup = PopupMenu(this, tv_sort)
                popup.setOnMenuItemClickListener(this);
                val inflater = popup.getMenuInflater()
                inflater.inflate(R.menu.menu_filter, popup.getMenu())
                popup.show()
            }
        }
    }

    // The label text, not displayTerm, is sent back as all three description arguments, together
    // with the stored ids and coordinates under SearchType.LOCATION. This also runs when super
    // only pops a fragment that changeFragment pushed.
    override fun onBackPressed() {
        if(displayTerm.isNotEmpty()) {
            val desc = tv_property.text.toString()
            mainSearchActivity?.checkAndSetSearchTerms(
                desc,
                desc,
                desc,
                "",
                SearchType.LOCATION,
                locationId,
                propertyId,
                lat,
                lng
            )
        }
        super.onBackPressed()
    }

    // Shows sub_container and replaces its content. addToBackStack lets the next back press pop
    // this fragment instead of finishing the activity.
    fun changeFragment(fragment: Fragment) {
        sub_container.visibility = View.VISIBLE
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.sub_container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    // Location updates stop here and mLocation restarts in onResume, so updates only run while the
    // activity is in the foreground.
    override fun onStop() {
        super.onStop()
        locationManager?.let {
            it.stopLocationUpdate()
        }
        mLocation?.endUpdates()
    }

    override fun onResume() {
        super.onResume()
        mLocation?.beginUpdates()
        // Refreshes the label from RoomSearchUtils, so search text changed elsewhere is shown on
        // return.
        setDisplayTerm()
    }

    // Text changes ask for keyword suggestions only while this is true; afterViews sets it to
    // true.
    var search = true

    // Asks for coarse and fine location together. If both are granted, the presenter gets
    // mLocation. If any is denied and device location is off, a dialog offers the location source
    // settings. If any is denied while location is on, nothing further happens.
    fun checkLocationPermission(){
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report!!.areAllPermissionsGranted()) {
                        presenter.setLocationDetails(this@RoomSearchResultsActivity, mLocation)
                    } else if (!CoreUtils.isLocationEnabled()) {
                        IbilikDialogUtils.twoButtonDialogWithCallback(
                            this@RoomSearchResultsActivity,
                            getString(R.string.string_permission_title),
                            getString(R.string.string_permission_message),
                            object : IbilikDialogUtils.DialogCallBack {
                                override fun onOkClicked() {
                                    val intent =
                                        Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                    // Starts the settings screen with FLAG_ACTIVITY_NEW_TASK.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent);
                                }
                            }
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues the system request without showing a custom rationale first.
                    token!!.continuePermissionRequest();
                }

            }).check()
    }

    override fun locationFound(location: Location) {

    }

    // Shown when location lookup fails, as a single-button dialog titled with the app name.
    override fun locationFailed() {
        DialogUtils.singleButtonDialog(
            this,
            getString(R.string.app_name),
            getString(R.string.error_location_feature),
            0
        )
    }

    override fun onMapSearch(
        displayTerrm: String,
        propertyName: String,
        locationName: String,
        lat: String,
        lng: String,
        radius: Int
    ) {
        // A map search reruns the current tab's search on the picked area and radius.
        this.radius = radius.toString()
        // The radius is stored as a string because RoomSearchModel takes it in that form when
        // onFilterAdded builds a new model.
        setLocationArea(displayTerrm, lat, lng)
    }

    override fun onSearchViewClosed() {

    }

    override fun onSearchViewShown() {

    }

    // Empty or null text clears displayTerm, and the current location entry starts the permission
    // flow. Any other submitted text leaves displayTerm unchanged, so the label goes back to the
    // previous term; real selections come through onFilterAdded.
    override fun onQueryTextSubmit(queryText: String?): Boolean {
        if (queryText == null || queryText.isEmpty())
            displayTerm = ""
        else if (queryText == getString(R.string.current_location)) {
            checkLocationPermission()
        }
        tv_property.text = displayTerm
        return false
    }

    override fun onQueryTextChange(newText: String?) {
        // Null or empty text is skipped, so mapSearchText keeps the last non-empty query.
        if (search && newText != null && newText != "") {
            mapSearchText = newText
            presenter.getSearchKeywords(
                this,
                newText,
                sv_autocomplete
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rental_room_search_results
    }

    // State for the current selection: ids and coordinates come from the picked Filter, the radius
    // from onMapSearch, and all of them are reused in RoomSearchModel and onBackPressed.
    var propertyId: String = ""
    var locationId: String = ""
    var lat: String = ""
    var lng: String = ""
    var radius: String = "0"
    // The ids and coordinates are copied and pushed to the map fragment on both paths, before the
    // tab check.
    override fun onFilterAdded(filter: Filter?) {
        if (filter != null) {
            val name = filter.name
            propertyId = filter.getmPropertyId()
            locationId = filter.getmLocationId()
            lat = filter.latitde.toString()
            lng = filter.longitude.toString()
            searchResultsMapFragment.setMLat(lat)
            searchResultsMapFragment.setMLng(lng)
            // On the map tab, the text and label are always updated, the fragment gets the ids and
            // pagination -1 and searches, and the name is recorded as all three history texts.
            // Search then closes and the method returns early, skipping the closing call at the
            // end.
            if (mSection != null && mSection ==1){
                RoomSearchUtils.setSearchText(name)
                displayTerm = name
                setDisplayTerm()
                searchResultsMapFragment.setMLat(lat)
                searchResultsMapFragment.setMLng(lng)
                searchResultsMapFragment.setMLocationId(locationId)
                searchResultsMapFragment.setMPropertyId(propertyId)
                searchResultsMapFragment.setSearchPagination(-1)
                searchResultsMapFragment.search()
                AutoCompleteParser.addHistoryWord(
                    name, name,
                    name, areaIds = "",
                    propertyId = filter.getmPropertyId(),
                    locationId = filter.getmLocationId(),
                    latitude = filter.latitde.toString(),
                    longitude = filter.longitude.toString()
                )
                sv_autocomplete.closeSearch()
                return
            }
            else{
                // On the list tab, only a non-empty name changes the term. The search options
                // entry opens SearchByMapFragment with the last typed text, and the current
                // location entry requests permission.
                if( name.length > 0) {
                    RoomSearchUtils.setSearchText(name)
                    displayTerm = name
                    setDisplayTerm()
                    when (filter.searchType) {
                        AutoCompleteSearchType.SEARCHOPTIONS -> {
                            changeFragment(SearchByMapFragment.newInstance(mapSearchText))
                        }
                        AutoCompleteSearchType.CURRERNTLOCATION -> {
                            checkLocationPermission()
                        }
                        else -> {
                            displayTerm = name
                            tv_property.text = displayTerm
                            // Builds a new model with the new term, ids, coordinates and radius,
                            // copying price, room type and the other preferences from the current
                            // model so that those filters carry over.
                            RoomSearchUtils.setRoomSearchModel(
                                RoomSearchModel(
                                    displayTerm,
                                    propertyId,
                                    locationId,
                                    lat,
                                    lng,
                                    radius,
                                    RoomSearchUtils.getRoomSearchModel().minPrice,
                                    RoomSearchUtils.getRoomSearchModel().maxPrice,
                                    RoomSearchUtils.getRoomSearchModel().roomType,
                                    RoomSearchUtils.getRoomSearchModel().mAccomidation,
                                    RoomSearchUtils.getRoomSearchModel().mLeaseTerm,
                                    RoomSearchUtils.getRoomSearchModel().mRace,
                                    RoomSearchUtils.getRoomSearchModel().mAboutYourSelf,
                                    RoomSearchUtils.getRoomSearchModel().mPreferences,
                                    RoomSearchUtils.getRoomSearchModel().mOccupation,
                                    RoomSearchUtils.getRoomSearchModel().mNationality
                                )
                            )
                            searchResultsFragment.searchRooms()
                        }
                    }
                }
                // History is written even for an empty name. For example, with name "" and an
                // earlier displayTerm "KL", the entry is "" with descriptions "KL".
                AutoCompleteParser.addHistoryWord(
                    name, displayTerm,
                    displayTerm, areaIds = "",
                    propertyId = filter.getmPropertyId(),
                    locationId = filter.getmLocationId(),
                    latitude = filter.latitde.toString(),
                    longitude = filter.longitude.toString()
                )
            }
        }
        sv_autocomplete.closeSearch()
    }

    override fun onFilterRemoved(filter: Filter?) {

    }

    var mRoomType = ""
    var mAccommodations = ""

    // The search text is set for every tab. On the list tab, the coordinates and term are also
    // stored in this activity before searchRooms. On the map tab, only the fragment's coordinates
    // change and the activity's lat, lng and displayTerm stay as they were. For any other mSection
    // only the text is set.
    fun setLocationArea(displayTerm: String, lat: String, lng: String) {
        RoomSearchUtils.setSearchText(displayTerm)
        if (mSection != null && mSection == 0) {
            this.lat = lat
            this.lng = lng
            this.displayTerm = displayTerm
            setDisplayTerm()
            searchResultsFragment.searchRooms()
        } else if (mSection != null && mSection == 1) {
            searchResultsMapFragment.setMLat(lat)
            searchResultsMapFragment.setMLng(lng)
            searchResultsMapFragment.setSearchPagination(-1)
            setDisplayTerm()
            searchResultsMapFragment.search()
        }
    }

    // The label copies RoomSearchUtils text, not displayTerm, which only acts as a gate; the null
    // check covers calls made before the layout is bound.
    fun setDisplayTerm() {
        if (tv_property != null && displayTerm.isNotEmpty()) {
            tv_property.text = RoomSearchUtils.getSearchText()
        }
    }

    // Each item stores a sort code from 1 to 6 in RoomSearchUtils, reruns the list search and
    // shows the matching label; for example, price descending stores 2. Unknown items return
    // false, so the click is not consumed.
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_price_asc -> {
                RoomSearchUtils.setRoomSortType(1)
                searchResultsFragment.searchRooms()
                tv_sort_value.text = getString(R.string.sort_price_asc)
            }
            R.id.action_price_desc -> {
                RoomSearchUtils.setRoomSortType(2)
                searchResultsFragment.searchRooms()
                tv_sort_value.text = getString(R.string.sort_price_desc)
            }
            R.id.action_publish_desc -> {
                RoomSearchUtils.setRoomSortType(3)
                searchResultsFragment.searchRooms()
                tv_sort_value.text = getString(R.string.sort_publish_desc)
            }
            R.id.action_publish_asc -> {
                RoomSearchUtils.setRoomSortType(4)
                searchResultsFragment.searchRooms()
                tv_sort_value.text = getString(R.string.sort_publish_asc)
            }
            R.id.action_view_asc -> {
                RoomSearchUtils.setRoomSortType(5)
                searchResultsFragment.searchRooms()
                tv_sort_value.text = getString(R.string.sort_view_asc)
            }
            R.id.action_view_desc -> {
                RoomSearchUtils.setRoomSortType(6)
                searchResultsFragment.searchRooms()
                tv_sort_value.text = getString(R.string.sort_view_desc)}
            else -> return false
        }
        return true
    }

}
