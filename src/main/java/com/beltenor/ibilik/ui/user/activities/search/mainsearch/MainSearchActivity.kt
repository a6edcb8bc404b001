/*
 * Drives a search screen whose tab position decides where a chosen search goes: position 0 feeds
 * roomSearchFragment and position 1 feeds shortSearchFragment. afterViews links the pager and
 * tabs, selects the starting tab and opens the autocomplete search view with the keyboard up.
 * Typed text goes to the presenter for keyword suggestions. A picked suggestion is either applied
 * directly through checkAndSetSearchTerms, handed to presenter.getCoordinateName with its
 * coordinates, opened as a sub-screen through changeScreen, or starts the permission and location
 * flow that ends in locationFound or locationFailed. The mutable field section is the state every
 * routing method reads, so it must match the visible tab before a suggestion is applied.
 */
package com.beltenor.ibilik.ui.user.activities.search.mainsearch

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.search.room.RoomSearchFragment
import com.beltenor.ibilik.ui.user.fragments.search.shortstays.ShortTermStaysFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyarea.SearchByAreaFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbylrt.SearchByLrtFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbymap.SearchByMapFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyname.SearchByNameFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyschool.SearchBySchoolFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.LocationManager
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.utils.constants.SearchType
import com.beltenor.ibilik.utils.parser.AutoCompleteParser
import com.beltenor.ibilik.view.adapters.BasicViewPagerAdapter
import com.beltenor.ibilik.view.custom.searchview.OnFilterViewListener
import com.beltenor.ibilik.view.custom.searchview.OnSearchViewListener
import com.beltenor.ibilik.view.custom.searchview.model.AutoCompleteSearchType
import com.beltenor.ibilik.view.custom.searchview.model.Filter
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_main_search.*

class MainSearchActivity : BaseActivityMVP<MainSearchPresenter>(), OnFilterViewListener, MainSearchView,
    View.OnClickListener,
    LocationManager.LocationFound, OnSearchViewListener {


    // Current tab position. 0 routes to roomSearchFragment and 1 to shortSearchFragment; any other
    // value makes every routing `when` below do nothing.
    var section: Int = 0
    // These two instances are the ones the routing methods call directly, and afterViews gives
    // each a back-reference to this activity.
    val roomSearchFragment: RoomSearchFragment = RoomSearchFragment()
    val shortSearchFragment: ShortTermStaysFragment = ShortTermStaysFragment()
    // Created only after location permission is granted, then reused; updates are stopped after
    // the first fix and again in onStop.
    var locationManager: LocationManager? = null
    // When false, typed text is not sent to the presenter for suggestions.
    var search = true
    // Last non-empty query typed, passed to the map search screen when it is opened from the
    // search options.
    var mapSearchText = ""
    fun setPropertyType(type: String) {


    }

    // Reset acts only on the fragment for the current section. The back arrow goes through
    // onBackPressed, so an open autocomplete is closed before anything else happens.
    override fun onClick(view: View?) {
        if (view == iv_reset || view == tv_reset_title) {

            when (section) {
                0 -> roomSearchFragment.resetAll()
                1 -> shortSearchFragment.resetAll()
            }

        } else if (view == iv_back) {
            onBackPressed()
        }

    }

    override fun showError(error: String) {

    }

    // Uses the default showError(Int) from MainSearchView, named explicitly as the supertype to
    // call.
    override fun showError(stringId: Int) {
        super<MainSearchView>.showError(stringId)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_search
    }

    override fun instantiatePresenter(): MainSearchPresenter {
        return MainSearchPresenter(this@MainSearchActivity)
    }

    // Sets up views in order: back-references and click listeners first, then the pager, then the
    // starting tab, then the autocomplete, which is opened as soon as the screen is built.
    override fun afterViews() {
        roomSearchFragment.mainSearchActivity = this
        shortSearchFragment.mainSearchActivity = this
        iv_back.setOnClickListener(this)
        iv_reset.setOnClickListener(this)
        tv_reset_title.setOnClickListener(this)
        sv_autocomplete.setOnSearchViewListener(this)
        sv_autocomplete.setOnFilterViewListener(this)
        val basicPagerAdapter = BasicViewPagerAdapter(this, 3, 2, supportFragmentManager)
        container.adapter = basicPagerAdapter

        // Two listeners keep the pager and the tabs in step in both directions: swiping selects
        // the tab and tapping a tab moves the pager.
        container.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(container))

        // Bundle.getInt returns 0 for a missing key, so extras without SearchTab start on tab 0.
        // section and the title are set here by hand because the listener that updates them is
        // only added below, after this select() call.
        if (intent.extras != null) {
            var currentSelected= intent?.extras?.getInt("SearchTab")
            var currentItem = tabs.getTabAt(currentSelected!!)
            section = currentSelected
            currentItem?.select()
            when (section) {
                0 -> tv_main_title.text = getString(R.string.title_room_rental)
                1 -> tv_main_title.text = getString(R.string.title_short_stays)
            }

        }


        // From here on, every tab change updates section at once, while the title follows 500 ms
        // later.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                section = tab!!.position

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                section = tab!!.position
                // The delayed block reads section when it runs, not when it is posted, so two
                // quick switches both end with the last tab's title.
                Handler().postDelayed({
                    when (section) {
                        0 -> tv_main_title.text = getString(R.string.title_room_rental)
                        1 -> tv_main_title.text = getString(R.string.title_short_stays)
                    }
                }, 500)

            }
        })

        // The suggestion list is first filled with flag true, then OpenAutoComplete clears the
        // index and fills it again with flag false before showing the search view.
        AutoCompleteParser.setSearchViews(this, sv_autocomplete, true)
        OpenAutoComplete()

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

    }

    // Same steps as OpenAutoComplete: clear the index and view, fill with flag false, refresh,
    // show, then open the keyboard after 300 ms.
    fun clearAndOpenAutoComplete() {
        AutoCompleteParser.clearSearchIndex()
        sv_autocomplete.clear()
        AutoCompleteParser.setSearchViews(this, sv_autocomplete, false)
        sv_autocomplete.notifyDataChanged()
        sv_autocomplete.showSearch()
        // The keyboard is opened on a 300 ms delay rather than in the same pass as showSearch.
        Handler().postDelayed({
            AppUtils.openKeyboard(this@MainSearchActivity)

        }, 300)

    }

    fun OpenAutoComplete() {
        AutoCompleteParser.clearSearchIndex()
        sv_autocomplete.clear()
        AutoCompleteParser.setSearchViews(this, sv_autocomplete, false)
        sv_autocomplete.notifyDataChanged()
        sv_autocomplete.showSearch()
        Handler().postDelayed({
            AppUtils.openKeyboard(this@MainSearchActivity)

        }, 300)

    }

    // Shows sub_container over the tabs and swaps its content. Each call adds one back stack
    // entry, so the back button removes one sub-screen at a time.
    fun changeFragment(fragment: Fragment) {
        sub_container.visibility = View.VISIBLE
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.sub_container, fragment);
        ft.addToBackStack(null)
        ft.commit()
    }

    // Removes every sub-screen in one step by popping back to the first entry, inclusive. For
    // example, with three sub-screens stacked, entry 0 and everything above it are removed. An
    // empty stack returns at once.
    fun popBackStackTillEntry() {
        if (supportFragmentManager.backStackEntryCount <= 0) {

            return;
        }
        val entry = supportFragmentManager.getBackStackEntryAt(0);
        if (entry != null) {
            supportFragmentManager.popBackStackImmediate(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    // Back only closes the autocomplete while it is open. Otherwise the current fragment's display
    // term is reset before the default back handling pops a sub-screen or finishes the activity.
    override fun onBackPressed() {
        if (sv_autocomplete.isOpen) {
            sv_autocomplete.closeSearch()
        } else {
            checkAndSetBack();
            super.onBackPressed()
        }

    }

    // Returning false leaves the submit event unconsumed by this activity.
    override fun onQueryTextSubmit(queryText: String?): Boolean {
        return false
    }

    // Empty text is skipped, so clearing the box sends no keyword request and mapSearchText keeps
    // the last non-empty query.
    override fun onQueryTextChange(queryText: String) {
        if (search) {
            if (queryText != "") {
                mapSearchText = queryText
                presenter.getSearchKeywords(this, queryText, sv_autocomplete)
            }

        }
    }

    override fun onFilterChanged(list: MutableList<Filter>?) {
    }

    override fun onFilterRemoved(filter: Filter?) {

    }

    // Dispatches on the suggestion type. A null filter or a filter with no name applies nothing,
    // but the search view is still closed at the end.
    override fun onFilterAdded(filter: Filter?) {

        if (filter != null) {
            val value = filter.name
            if (!value.isNullOrEmpty()) {
                when (filter.searchType) {
                    // Train and school suggestions are not applied here; their name and
                    // coordinates go to the presenter's coordinate lookup.
                    AutoCompleteSearchType.TRAIN, AutoCompleteSearchType.SCHOOLS -> {
                        val string = filter.name
                        presenter.getCoordinateName(
                            string,
                            this,
                            LatLng(filter.latitde, filter.longitude)
                        )

                    }

                    // The parser maps the chosen option to a screen number; changeScreen opens
                    // screens 1 to 5 and ignores any other value.
                    AutoCompleteSearchType.SEARCHOPTIONS -> {
                        changeScreen(AutoCompleteParser.getSelectedSearchByOptions(this, value))
                    }
                    // A history entry is replayed by priority: an area term gives AREA; otherwise
                    // property plus location gives LOCATION, property alone gives PROPERTYNAME,
                    // and anything else gives LOCATIONNAME. For example, propertyTerm "Vista" with
                    // an empty locationTerm takes the PROPERTYNAME branch. Every branch needs
                    // non-null location and property ids, or `!!` throws.
                    AutoCompleteSearchType.HISTORY -> {
                        var currentSearchType = filter
                        var propertyName: String? = currentSearchType?.propertyTerm
                        var locationName: String? = currentSearchType?.locationTerm
                        var areaTerms: String? = currentSearchType?.areaTerm

                        if (!areaTerms.isNullOrEmpty()) {
                            checkAndSetSearchTerms(
                                filter.name, "", "", filter.areaTerm,
                                SearchType.AREA,
                                locationId = filter.getmLocationId()!!,
                                propertyId = filter.getmPropertyId()!!,
                                lat = filter.latitde.toString(),
                                lng =  filter.longitude.toString()
                            )
                            checkAndSetDisplayWord(value)
                        } else {
                            if (!propertyName.isNullOrEmpty() && !locationName.isNullOrEmpty()) {
                                checkAndSetSearchTerms(
                                    filter.name, propertyName, locationName, "",
                                    SearchType.LOCATION,
                                    locationId = filter.getmLocationId()!!,
                                    propertyId = filter.getmPropertyId()!!,
                                    lat = filter.latitde.toString(),
                                    lng =  filter.longitude.toString()

                                )
                                checkAndSetDisplayWord(value)

                            } else {
                                if (!propertyName.isNullOrEmpty()) {
                                    checkAndSetSearchTerms(
                                        filter.name, propertyName, "", "",
                                        SearchType.PROPERTYNAME,
                                        locationId = filter.getmLocationId()!!,
                                        propertyId = filter.getmPropertyId()!!,
                                        lat = filter.latitde.toString(),
                                        lng =  filter.longitude.toString()
                                    )
                                    checkAndSetDisplayWord(value)

                                } else {
                                    // Reached when both the area term and the property term are
                                    // empty. A null locationTerm throws here, while an empty one
                                    // is passed on as it is.
                                    checkAndSetSearchTerms(
                                        filter.name, "", locationName!!, "",
                                        SearchType.LOCATIONNAME,
                                        locationId = filter.getmLocationId()!!,
                                        propertyId = filter.getmPropertyId()!!,
                                        lat = filter.latitde.toString(),
                                        lng =  filter.longitude.toString()
                                    )
                                    checkAndSetDisplayWord(value)

                                }

                            }

                        }
                        checkAndSetDisplayWord(filter.name)
                    }
                    // For a property pick, the name is both the display text and the property
                    // term, with the location and area left empty.
                    AutoCompleteSearchType.PROPERTY -> {
                        checkAndSetSearchTerms(
                            filter.name, filter.name, "",
                            "", SearchType.PROPERTYNAME,
                            locationId = filter.getmLocationId()!!,
                            propertyId = filter.getmPropertyId()!!,
                            lat = filter.latitde.toString(),
                            lng =  filter.longitude.toString()
                        )
                        checkAndSetDisplayWord(value)
                    }
                    AutoCompleteSearchType.LOCATION -> {
                        checkAndSetSearchTerms(
                            filter.name, "", filter.name,
                            "", SearchType.LOCATION,
                            locationId = filter.getmLocationId()!!,
                            propertyId = filter.getmPropertyId()!!,
                            lat = filter.latitde.toString(),
                            lng =  filter.longitude.toString()
                        )
                        checkAndSetDisplayWord(value)
                    }
                    // Nothing is applied yet; the term arrives later through locationFound once
                    // permission and a fix are obtained.
                    AutoCompleteSearchType.CURRERNTLOCATION -> {
                        checkLocationPermission()
                    }
                }

            }
        }

        // Runs for every call, including null or nameless filters.
        sv_autocomplete.closeSearch()
    }

    // Hides the keyboard before opening the sub-screen. Screen 2 opens the map screen with the
    // last typed query.
    fun changeScreen(value: Int) {
        AppUtils.hideKeyboard(this)
        when (value) {
            1 -> changeFragment(SearchByAreaFragment())
            2 -> changeFragment(SearchByMapFragment.newInstance(mapSearchText))
            3 -> changeFragment(SearchByLrtFragment())
            4 -> changeFragment(SearchBySchoolFragment())
            5 -> changeFragment(SearchByNameFragment())
        }
    }

    override fun onSearchViewShown() {

    }

    override fun onSearchViewClosed() {
    }

    // The rationale callback continues the request without showing any explanation of its own. If
    // both permissions are granted, location starts and a progress dialog stays up until
    // locationFound or locationFailed. If they are denied, a dialog pointing to location settings
    // appears only when location services are off; with services on, the denial shows nothing.
    fun checkLocationPermission() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token!!.continuePermissionRequest()

                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report!!.areAllPermissionsGranted()) {
                        if (locationManager == null) {
                            locationManager = com.beltenor.ibilik.utils.LocationManager(this@MainSearchActivity)
                        }
                        locationManager!!.setLocationListener(this@MainSearchActivity)
                        locationManager!!.setUpLocation()
                        showProgressDialog()

                    } else {
                        if (!CoreUtils.isLocationEnabled()) {
                            com.beltenor.ibilik.utils.DialogUtils.twoButtonDialogWithCallback(
                                this@MainSearchActivity,
                                getString(R.string.string_permission_title),
                                getString(R.string.string_permission_message),
                                object : com.beltenor.ibilik.utils.DialogUtils.DialogCallBack {
                                    override fun onOkClicked() {

                                        val intent =
                                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                        // NEW_TASK is set on the intent that opens the system
                                        // location settings.
                                        intent.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        startActivity(intent)
                                    }
                                })
                        }

                    }
                }
            }).check()

    }

    // Dismisses the progress dialog opened in checkLocationPermission, then reports the failure in
    // a single-button dialog.
    override fun locationFailed() {
        hideProgressDialog()
        DialogUtils.singleButtonDialog(
            this@MainSearchActivity,
            getString(R.string.app_name),
            getString(R.string.error_location_feature),
            0
        )

    }

    // Stores the fix in AppUtils, asks the presenter to name the coordinates with the
    // current-location label, then stops updates so only one fix is used.
    override fun locationFound(location: Location) {
        hideProgressDialog()
        AppUtils.setLatitude(location.latitude)
        AppUtils.setLongitude(location.longitude)
        presenter.getCoordinateName(
            getString(R.string.current_location),
            this@MainSearchActivity,
            LatLng(location.latitude, location.longitude)
        )
        locationManager?.stopLocationUpdate()
    }

    // Stops location updates whenever the activity leaves the foreground, including a lookup still
    // waiting for a fix.
    override fun onStop() {
        super.onStop()

        if (locationManager != null) {
            locationManager!!.stopLocationUpdate()
        }


    }

    // A display term equal to the current-location string is kept as it is; any other term gets a
    // prefix, so "Sentral" becomes "Nearby: Sentral". The search is applied as LOCATION with empty
    // ids and the given coordinate strings.
    override fun setLocationArea(displayTerm: String, pName: String, lName: String, lat: String, lng: String) {
        var displayWords: String = if (displayTerm == getString(R.string.current_location)) {
            getString(R.string.current_location)
        } else {
            "Nearby: $displayTerm"
        }
        checkAndSetSearchTerms(
            displayTerms = displayWords, propertyTerm = pName,
            locationTerm = lName, area = "",
            searchType = SearchType.LOCATION, locationId = "", propertyId = "", lat = lat, lng = lng)
    }

    // Updates only the shown term of the current tab's fragment, without changing its search
    // information.
    private fun checkAndSetDisplayWord(displayWord: String) {
        when (section) {
            0 -> {
                roomSearchFragment.setDisplayTerm(
                    displayWord
                )
            }
            1 -> {
                shortSearchFragment.setDisplayTerm(
                    displayWord
                )
            }
        }

    }


    // For section 0 or 1, saves the display text in that tab's search utility, shows it in the
    // fragment, and passes the display text, ids and coordinate strings to setSearchInformation.
    // For any other section it does nothing.
    fun checkAndSetSearchTerms(
        displayTerms: String, propertyTerm: String,
        locationTerm: String, area: String,
        searchType: SearchType  , locationId: String, propertyId: String, lat: String, lng: String
    ) {
        when (section) {
            0 -> {

                RoomSearchUtils.setSearchText(displayTerms)
                roomSearchFragment.setDisplayTerm(displayTerms)
                roomSearchFragment.setSearchInformation(
                    displayTerms,
                   propertyId,locationId, lat, lng)
            }
            1 -> {
                ShortStaySearchUtils.setSearchText(displayTerms)
                shortSearchFragment.setDisplayTerm(displayTerms)
                shortSearchFragment.setSearchInformation(
                    displayTerms,
                    propertyId,locationId, lat, lng)
            }
        }
    }

    // Calls the no-argument setDisplayTerm on the current tab's fragment before back navigation
    // goes ahead.
    private fun checkAndSetBack() {
        when (section) {
            0 -> {
                roomSearchFragment.setDisplayTerm()
            }
            1 -> {
                shortSearchFragment.setDisplayTerm()
            }
        }
    }

}
