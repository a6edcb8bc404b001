/*
 * Shows short-stay search results both as map markers and as a paged vertical list. afterViews
 * asks for the map and sets up a scroll pager. onMapReady then wires the camera listeners and
 * centres the camera on the user. Searches go through the presenter, and results come back in
 * getSearchResults (keyword) or getSearchResultsFromPin (marker tap). Each of these builds the
 * adapter on the first page and appends later pages. The shared fields searchPagination, loading,
 * totalHits and mIsPinSearch decide whether the next request starts over or continues, and whether
 * paging is blocked.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.map.shorttermstays

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.InfoWindowModel
import com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays.ShortTermResultsActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.MapUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.adapters.ShortStayListingAdapter
import com.beltenor.ibilik.view.listeners.BookmarkListener
import com.beltenor.ibilik.view.listeners.MapSearchListener
import com.beltenor.ibilik.view.listeners.ShortTermListingListener
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel
import com.beltenor.starcore.utils.CoreUtils

import java.util.ArrayList

import timber.log.Timber

class ShortStaySearchResultMapFragment : BaseFragmentMVP<ShortStaySearchResultMapPresenter>(), ShortStaySearchResultsMapView,
        View.OnClickListener, OnMapReadyCallback, OnInfoWindowClickListener, ShortTermListingListener, OnCameraMoveStartedListener, OnCameraIdleListener {

    /**
     * Assigned only in onMapReady. getSearchResults, searchByMapCordinates and
     * checkLocationPermission read it unguarded, so they expect the map to be ready.
     */
    private lateinit var mMap: GoogleMap
    /**
     * setLocationArea only runs a search once this has been assigned from outside this class.
     */
    lateinit var mapSearchListener: MapSearchListener

    lateinit var propertyListingAdapter: ShortStayListingAdapter

    /**
     * Created together with the adapter when the first page of results arrives; the scroll
     * listener reads its counts.
     */
    lateinit var mLayoutManager: LinearLayoutManager

    // True from a search, a marker tap or a page request at the bottom of the list until its
    // results arrive.
    var loading: Boolean = false
    private var isMapSearch: Boolean = false
    /**
     * Set when a keyword page arrives and the adapter already holds at least totalCount items;
     * cleared by any fresh search; stops scroll paging.
     */
    var isLoadedAll: Boolean = false

    /**
     * Lets onCameraIdle re-show the search-by-location view only after a move has started, not on
     * every idle event.
     */
    private var mapIsMoving = false

    var totalCount: Int = 0
    /**
     * Pin results overwrite totalHits but not totalCount, so isLoadedAll is only ever derived from
     * keyword results.
     */
    var totalHits: Int = 0

    var results = ArrayList<ShortTermListingViewModel>()

    val builder = LatLngBounds.Builder()

    override fun instantiatePresenter(): ShortStaySearchResultMapPresenter {
        return ShortStaySearchResultMapPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_results_map
    }

    /**
     * The map arrives later through onMapReady; the scroll listener below pages whichever search
     * kind delivered results last.
     */
    override fun afterViews() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        val propertyListView = view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list)

        propertyListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can page. The end is reached when first visible position
                // plus visible children covers the item count, e.g. first 8, 3 visible, 11 items:
                // 8 + 3 >= 11 requests the next page.
                if (dy > 0) {
                    if (!loading) {
                        val visibleItemCount = mLayoutManager.childCount
                        val pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                        val totalItemCount = mLayoutManager.itemCount
                        if (pastVisibleItems + visibleItemCount >= totalItemCount) {
                            // Stop when a keyword page marked everything loaded, or when the list
                            // already holds as many items as the server reported.
                            if (isLoadedAll) return
                            if (totalHits == totalItemCount) return
                            loading = true

                            // mIsPinSearch is set by pin results and cleared by keyword results,
                            // so paging continues the same kind of search.
                            if (mIsPinSearch) {
                                searchPin(mLocationId, mPropertyId)
                            } else {
                                search()
                            }
                        }


                    }
                }
            }
        })

        // The host must be ShortTermResultsActivity, or this cast throws.
        mLat = (activity as ShortTermResultsActivity).lat
        mLng = (activity as ShortTermResultsActivity).lng

    }

    /**
     * Any camera move, by gesture or animation, hides the search-by-location view; the flag
     * records that a move is in progress.
     */
    override fun onCameraMoveStarted(p0: Int) {
        if (view!!.findViewById<TextView>(R.id.tv_search_by_location) != null) {
            if (view!!.findViewById<TextView>(R.id.tv_search_by_location).visibility == View.VISIBLE)
                view!!.findViewById<TextView>(R.id.tv_search_by_location).visibility = View.GONE

            mapIsMoving = true
        }
    }

    /**
     * Once the camera settles after a move, the view is shown again and given this fragment as its
     * click handler.
     */
    override fun onCameraIdle() {
        if (mapIsMoving && view!!.findViewById<TextView>(R.id.tv_search_by_location) != null) {
            view!!.findViewById<TextView>(R.id.tv_search_by_location)
                    .visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_search_by_location).setOnClickListener(this)
            mapIsMoving = false
        }
    }

    override fun onClick(v: View?) {
        when {
            v == view!!.findViewById<TextView>(R.id.tv_search_by_location) -> { searchByMapCordinates() }
        }
    }

    /**
     * Requests both location permissions through Dexter. If all are granted, the map's my-location
     * layer is turned on. Otherwise a dialog offering system location settings appears, but only
     * when device location is off; a denial with location on shows nothing.
     */
    fun checkLocationPermission() {
        Dexter.withActivity(activity!!)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        // Continuing the request lets the system permission dialog appear instead
                        // of stopping at the rationale.
                        token!!.continuePermissionRequest()
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report!!.areAllPermissionsGranted()) {
                            // Reached only after onMapReady has assigned mMap, since this check is
                            // started from there.
                            mMap.isMyLocationEnabled = true
                        } else {

                            if (!CoreUtils.isLocationEnabled()) {
                                val title: String = getString(R.string.string_permission_title)
                                val message: String = getString(R.string.string_permission_message)
                                DialogUtils.twoButtonDialogWithCallback(activity!!, title, message, object : DialogUtils.DialogCallBack {
                                    override fun onOkClicked() {
                                        val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                        callGPSSettingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        startActivity(callGPSSettingIntent)
                                    }
                                })
                            }


                        }
                    }
                }).check()
    }

    /**
     * A null map leaves mMap unassigned; the search-by-location view is hidden in either case.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap != null) {
            mMap = googleMap
            mMap.setOnCameraMoveStartedListener(this)
            mMap.setOnCameraIdleListener(this)

            // The permission check runs after mMap is set, because its grant branch writes to the
            // map.
            checkLocationPermission()
            // Marks the coordinates held in AppUtils and animates to them at zoom 14.
            val userLocation = LatLng(AppUtils.latitude, AppUtils.longitude)
            mMap.addMarker(MarkerOptions().position(userLocation).title("Your Location"))
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 14.0f))
        }


        if (view!!.findViewById<TextView>(R.id.tv_search_by_location) != null)
            view!!.findViewById<TextView>(R.id.tv_search_by_location).visibility = View.GONE
    }


    /**
     * Redraws markers for an externally supplied list, clearing earlier markers first when the map
     * exists.
     */
    fun loadList(resultList: ArrayList<ShortTermListingViewModel>) {

        if (this::mMap.isInitialized) {
            mMap.clear()
        }
        Timber.d("Map_List_STR" + resultList.size.toString())
        MapUtils.setStrMarkOnMap(activity!!, mMap, resultList, this@ShortStaySearchResultMapFragment)

        if (view!!.findViewById<TextView>(R.id.tv_search_by_location) != null)
            view!!.findViewById<TextView>(R.id.tv_search_by_location)
                    .visibility = View.GONE

    }

    /**
     * Fired by the search-by-location view and hands the live map to the presenter, so onMapReady
     * must already have run.
     */
    fun searchByMapCordinates() {
        presenter.searchOnMap(activity!!, mMap)
    }

    var selectedProperty: String = ""
    /**
     * A marker tap starts a fresh pin search. Pagination is reset to -1 so searchPin clears the
     * list and requests offset 0. Setting loading blocks scroll paging until the results arrive.
     */
    override fun onInfoWindowClick(marker: Marker?) {
        // Markers without an InfoWindowModel tag, such as the user location marker added in
        // onMapReady, are ignored.
        if (marker?.tag !is InfoWindowModel) return
        loading = true
        view!!.findViewById<TextView>(R.id.tv_no_properties).visibility = View.GONE
        selectedProperty = marker!!.title
        searchPagination = -1
        val model = marker!!.tag as InfoWindowModel
        mPropertyId = model.mPropertyId
        mLocationId = model.mLocationId
        searchPin(mLocationId, mPropertyId)
    }


    /**
     * -1 means the next search starts over at offset 0 and clears the list; otherwise it holds the
     * offset last requested. setLocationArea and marker taps reset it.
     */
    var searchPagination: Int = -1

    var isFirstTime: Boolean = true

    var mLat: String = ""
    var mLng: String = ""
    var mLocationId: String = ""
    var mPropertyId: String = ""

    /**
     * GROUP_SEARCH_1 is used for keyword searches and GROUP_SEARCH_2 for pin searches; each search
     * method sets its own value.
     */
    var mGroupSearch: String = ShortStaySearchUtils.GROUP_SEARCH_1
    var mIsPinSearch = false

    /**
     * A fresh search requests offset 0 and empties the adapter. Paging adds 11 unless the offset
     * already exceeds totalHits. With totalHits 30 the offsets go 0, 11, 22, 33, and then the
     * guard stops further requests.
     */
    fun search() {
        mGroupSearch = ShortStaySearchUtils.GROUP_SEARCH_1
        if (searchPagination == -1) {
            searchPagination = 0
            isLoadedAll = false

            if (view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter != null) {
                (view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter as
                        ShortStayListingAdapter)
                        .clearItems()
            }
        } else {
            if (searchPagination > totalHits) return
            searchPagination += 11
        }

        loading = true
        view!!.findViewById<TextView>(R.id.tv_no_properties).visibility = View.GONE
        // The empty property and location ids and the false flag set this request apart from a pin
        // search.
        presenter.getStrSearchResults(activity!!, "", "", mGroupSearch, searchPagination.toString(), false)
    }

    /**
     * Same offset rules as search, but it passes the tapped marker's property and location ids
     * with the pin flag set to true.
     */
    fun searchPin(locationId: String, propertyId: String) {
        mGroupSearch = ShortStaySearchUtils.GROUP_SEARCH_2

        if (searchPagination == -1) {
            searchPagination = 0
            isLoadedAll = false
            if (view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter != null) {
                (view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter as
                        ShortStayListingAdapter)
                        .clearItems()
            }
        } else {
            if (searchPagination > totalHits) return
            searchPagination += 11
        }

        loading = true
        view!!.findViewById<TextView>(R.id.tv_no_properties).visibility = View.GONE
        presenter.getStrSearchResults(activity!!, propertyId, locationId, mGroupSearch, searchPagination.toString(), true)
    }

    /**
     * Details loading is delegated to the presenter together with the tapped image view and its
     * URL.
     */
    override fun onListingClicked(model: ShortTermListingViewModel, imageView: ImageView, imageUrl: String) {
        presenter.loadPropertyDetails(activity!!, model, imageView, imageUrl)
    }

    override fun onAgentClicked(position: Int) {

    }

    override fun onShortlistClicked(position: Int) {

    }

    /**
     * Bookmarking runs only for logged-in users: the icon fades, then BookmarkUtils performs the
     * bookmark for this listing id.
     */
    override fun onBookmarkClicked(position: Int, bookmarkImage: ImageView, mId: String) {

        if (AppUtils.checkLoginStatus(activity!!)) {
            bookmarkImage.startAnimation(AnimationUtils.loadAnimation(bookmarkImage.context, R.anim.anim_fade))
            BookmarkUtils.doBookmark(activity!!, mId, bookmarkImage, 2, false,
                    object : BookmarkListener {
                        override fun getBookmarkStatus(status: Boolean) {

                        }
                    })
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {

    }

    /**
     * Resets paging, stores the new area in the presenter against the host activity, and runs a
     * fresh keyword search, which clears the list.
     */
    override fun setLocationArea(displayTerm: String, pName: String, lName: String, lat: String, lng: String, radius: Int) {
        if (this::mapSearchListener.isInitialized) {
            searchPagination = -1
            presenter.setSearchValues(activity as ShortTermResultsActivity, displayTerm, pName, lName, lat, lng, radius.toString())
            isMapSearch = true

            search()
        }
    }

    /**
     * This method will catch the response of actual search results from api
     */
    override fun getSearchResults(resultList: ArrayList<ShortTermListingViewModel>, totalRecords: Int) {
        // The server total is stored both as totalCount, used for isLoadedAll below, and as
        // totalHits, used by the scroll guard and the offset limit.
        totalCount = totalRecords

        // Keyword results switch pin mode off, so the next scroll page calls search rather than
        // searchPin.
        mIsPinSearch = false
        MapUtils.setStrMarkOnMap(activity!!, mMap, resultList, this@ShortStaySearchResultMapFragment)

        totalHits = totalRecords

        // The first non-empty page becomes the adapter's initial items, and later pages are
        // appended.
        if (totalRecords > 0 && view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list) != null) {
            if (view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter == null) {
                mLayoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
                view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list).layoutManager = mLayoutManager
                propertyListingAdapter = ShortStayListingAdapter(resultList, this@ShortStaySearchResultMapFragment)
                view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter = propertyListingAdapter

            } else {
                val totalItems = view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter!!.itemCount
                // The count is taken before appending. With totalCount 25, 22 items held and a new
                // page of 3, 22 >= 25 is false. The list then reaches 25, and the scroll guard
                // totalHits == itemCount stops paging.
                if (totalItems >= totalCount) {
                    isLoadedAll = true
                }
                propertyListingAdapter.addMore(resultList)
            }
        } else {
            // Zero records, or a missing list view, clear all markers, show the no-properties text
            // and hide the bottom sheet.
            mMap.clear()

            view!!.findViewById<TextView>(R.id.tv_no_properties).visibility = View.VISIBLE
            presenter.hideBottomSheet(activity!!)
        }

        loading = false
        isMapSearch = false
        // The snackbar is tied to the server total alone, not to whether the list view exists.
        if (totalRecords == 0) AppUtils.showSnack(activity!!, "No results found")
    }

    /**
     * Pin results set pin mode and totalHits only, with no empty-state handling, and collapse the
     * bottom sheet rather than hiding it.
     */
    override fun getSearchResultsFromPin(resultList: ArrayList<ShortTermListingViewModel>, totalRecords: Int) {
        mIsPinSearch = true
        totalHits = totalRecords

        // As with keyword results, the first page creates the layout manager and adapter, and
        // later pages are appended.
        if (view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter == null) {
            mLayoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
            view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list).layoutManager = mLayoutManager
            propertyListingAdapter = ShortStayListingAdapter(resultList, this@ShortStaySearchResultMapFragment)
            view!!.findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter = propertyListingAdapter


        } else {
            propertyListingAdapter.addMore(resultList)
        }

        presenter.collapseBottomSheet(activity!!)
        // Clearing loading re-enables scroll paging, which now calls searchPin.
        loading = false
        isMapSearch = false
    }

    override fun onResume() {

        super.onResume()
        // Location updates run only while the fragment is resumed; the ?. call skips them when
        // mLocation is null.
        mLocation?.beginUpdates()
    }

    override fun onPause() {
        super.onPause()
        mLocation?.endUpdates()

    }

    companion object {
        /**
         * Takes no arguments; coordinates are read from the host activity in afterViews.
         */
        fun newInstance(): ShortStaySearchResultMapFragment = ShortStaySearchResultMapFragment()
    }

}
