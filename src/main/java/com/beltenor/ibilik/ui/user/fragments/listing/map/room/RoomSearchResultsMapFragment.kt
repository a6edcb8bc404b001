/*
 * Shows room search results as markers on a Google map, with a scrolling list of the same rooms
 * underneath. afterViews requests the map and adds a paging scroll listener. onMapReady adds
 * camera listeners, checks location permission and centres the map on the stored location. An area
 * search (setLocationArea, or the on-map button via the presenter) or a tap on a marker's info
 * window starts a request through the presenter, which calls back getSearchResults or
 * getSearchResultsFromPin to add markers and rows. The fields searchPagination, loading,
 * totalHits, isLoadedAll and mIsPinSearch are shared by these paths and decide whether, and which,
 * next page the scroll listener asks for.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.map.room

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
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
import com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.MapUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.view.adapters.RoomListingAdapter
import com.beltenor.ibilik.view.listeners.BookmarkListener
import com.beltenor.ibilik.view.listeners.MapSearchListener
import com.beltenor.ibilik.view.listeners.RoomListingListener
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.starcore.utils.CoreUtils
import timber.log.Timber

/**
 * Acts as the view the presenter reports to, and also takes map camera, info window and listing
 * row events, so one instance holds the state for every search path.
 */
class RoomSearchResultsMapFragment : BaseFragmentMVP<RoomSearchResultsMapPresenter>(),
    RoomSearchResultsMapView, View.OnClickListener, OnMapReadyCallback,
    GoogleMap.OnInfoWindowClickListener,
    RoomListingListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {

    /**
     * Created on the first non-empty result, then only extended with addMore for later pages.
     */
    lateinit var propertyListingAdapter: RoomListingAdapter
    /**
     * Set only in onMapReady with a non-null map. loadList checks it first, but getSearchResults
     * and searchByMapCordinates use it directly, so they need the map to be ready.
     */
    private lateinit var mMap: GoogleMap
    /**
     * setLocationArea does nothing until this has been set through changeMapSearchListener.
     */
    lateinit var mapSearchListener: MapSearchListener
    lateinit var mLayoutManager: LinearLayoutManager
    private var isMapSearch = false
    /**
     * Raised by onCameraMoveStarted so that onCameraIdle shows the search button only after a real
     * move.
     */
    private var mapIsMoving: Boolean = false

    /**
     * Cleared whenever a new search starts at offset 0, and set in getSearchResults once the list
     * holds totalCount rows.
     */
    var isLoadedAll = false
    /**
     * Tells the scroll listener which request to repeat for the next page: true after pin results,
     * false after area results.
     */
    var mIsPinSearch = false
    var totalCount = 0
    var totalHits = 0
    /**
     * Guards against overlapping page requests. Set before each request and cleared by both result
     * callbacks.
     */
    var loading = false

    val builder = LatLngBounds.Builder()

    /**
     * Title of the marker whose info window was last tapped.
     */
    var selectedProperty = ""
    /**
     * -1 marks a fresh search: the next search or searchPin uses offset 0 and empties the list.
     * Any other value is the last offset sent, and it grows by 11 per page.
     */
    var searchPagination = -1
    var isFirstTime = true
    /**
     * Copied from the hosting activity in afterViews.
     */
    var mLat = ""
    var mLng = ""
    /**
     * Ids from the last tapped marker, kept so that scroll paging can repeat the same pin search.
     */
    var mLocationId = ""
    var mPropertyId = ""
    /**
     * Overwritten at the start of search and searchPin, so it always names the last kind of
     * request sent.
     */
    var mGroupSearch : String = RoomSearchUtils.GROUP_SEARCH_1

    // Setter forms that RoomSearchResultsActivity calls.
    @JvmName("changeFirstTime") fun setFirstTime(value: Boolean) { isFirstTime = value }
    @JvmName("changeSearchPagination") fun setSearchPagination(value: Int) { searchPagination = value }
    @JvmName("changeMapSearchListener") fun setMapSearchListener(listener: MapSearchListener) { mapSearchListener = listener }
    @JvmName("changeMLat") fun setMLat(value: String) { mLat = value }
    @JvmName("changeMLng") fun setMLng(value: String) { mLng = value }
    @JvmName("changeMLocationId") fun setMLocationId(value: String) { mLocationId = value }
    @JvmName("changeMPropertyId") fun setMPropertyId(value: String) { mPropertyId = value }

    companion object {
        fun newInstance(): RoomSearchResultsMapFragment = RoomSearchResultsMapFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_results_map

    override fun instantiatePresenter(): RoomSearchResultsMapPresenter {
        // Hands this fragment to the presenter as its view, so results come back through the
        // callbacks below.
        return RoomSearchResultsMapPresenter(this)
    }

    /**
     * Needs the view to exist, because it looks up the child map fragment and the list by id.
     */
    override fun afterViews() {
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map_frg_search_results) as SupportMapFragment
        // The map arrives later in onMapReady. Until then mMap is not initialized.
        mapFragment.getMapAsync(this)



        requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        if (!loading) {
                            // Pages only when the last row is visible, at most one request at a
                            // time, until isLoadedAll is set or the list already holds totalHits
                            // items.
                            if (mLayoutManager.childCount + mLayoutManager.findFirstVisibleItemPosition() >= mLayoutManager.itemCount) {
                                if (!isLoadedAll) {
                                    // Stops when the list already holds as many rows as the server
                                    // reported. With totalHits 22 and 22 rows, no request is made.
                                    if (totalHits != mLayoutManager.itemCount) {
                                        loading = true
                                        // Repeats whichever search filled the list last, so paging
                                        // after a pin tap stays on that pin's results.
                                        if (mIsPinSearch) {
                                            searchPin(mLocationId, mPropertyId)
                                        } else {
                                            search()
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            })

        // Casts the host activity, so this fragment must be hosted by RoomSearchResultsActivity or
        // a ClassCastException is thrown.
        mLat = (activity as RoomSearchResultsActivity).lat
        mLng = (activity as RoomSearchResultsActivity).lng
    }

    /**
     * The presenter's loading and error callbacks have no visible effect in this fragment.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(error: String) {
    }

    /**
     * Any camera move hides the search button, whether it was made by a gesture or by code; the
     * reason code is not read.
     */
    override fun onCameraMoveStarted(p0: Int) {

        if (requireView().findViewById<TextView>(R.id.tv_search_by_location) != null) {
            val tvSearchByMapLocation =
                requireView().findViewById<TextView>(R.id.tv_search_by_location)
            if (tvSearchByMapLocation.visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.tv_search_by_location).visibility =
                    View.GONE
            }

            mapIsMoving = true

        }
    }

    /**
     * The button comes back, with its click listener, only when a tracked move has ended.
     */
    override fun onCameraIdle() {
        if (mapIsMoving && requireView().findViewById<TextView>(R.id.tv_search_by_location) != null) {
            requireView().findViewById<TextView>(R.id.tv_search_by_location).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_search_by_location).setOnClickListener(this)
            mapIsMoving = false
        }
    }

    override fun onClick(v: View?) {
        // Compares by identity with the looked-up view, so only taps on the search button trigger
        // a map search.
        if (v == requireView().findViewById<TextView>(R.id.tv_search_by_location)) {
            searchByMapCordinates()
        }
    }

    /**
     * If the map is null, mMap stays uninitialized and only the button is hidden.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            mMap = googleMap
            mMap.setOnCameraMoveStartedListener(this)
            mMap.setOnCameraIdleListener(this)
            // Asked here, because a grant needs mMap to switch on the my-location layer.
            checkLocationPermission()

            val latLng = LatLng(AppUtils.latitude, AppUtils.longitude)
            // This marker has no InfoWindowModel tag, so onInfoWindowClick ignores it.
            mMap.addMarker(MarkerOptions().position(latLng).title("Your Location"))
            // Zoom 14 centres the view closely around the stored location.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f))
        }
        if (requireView().findViewById<TextView>(R.id.tv_search_by_location) != null)
            requireView().findViewById<TextView>(R.id.tv_search_by_location).visibility = View.GONE
    }

    /**
     * The lint check is suppressed because the my-location layer is only enabled inside the grant
     * branch.
     */
    @SuppressLint("MissingPermission")
    fun checkLocationPermission() {
        Dexter.withActivity(activity!!)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {


                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // When both location permissions are granted, the blue my-location layer turns
                    // on.
                    if (report!!.areAllPermissionsGranted()) {
                        mMap.isMyLocationEnabled = true
                    } else if (!CoreUtils.isLocationEnabled()) {
                        DialogUtils.twoButtonDialogWithCallback(activity!!,
                            getString(R.string.string_permission_title),
                            getString(R.string.string_permission_message),
                            object : DialogUtils.DialogCallBack {
                                override fun onOkClicked() {
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    // Opens the location settings screen as a new task.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }
                            })

                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Skips any rationale and lets the permission request go on.
                    token!!.continuePermissionRequest()
                }
            }).check()

    }

    /**
     * Replaces all markers with the given list. Without a ready map it only hides the search
     * button.
     */
    fun loadList(resultList: ArrayList<RoomListingViewModel>) {
        if (this::mMap.isInitialized) {
            mMap.clear()
        }

        Timber.d("Map_List" + resultList.size.toString())
        if (this::mMap.isInitialized) MapUtils.setMarkOnMap(activity!!, mMap, resultList, this)


        if (requireView().findViewById<TextView>(R.id.tv_search_by_location) != null)
            requireView().findViewById<TextView>(R.id.tv_search_by_location).visibility = View.GONE
    }

    override fun onInfoWindowClick(marker: Marker?) {
        if (marker?.tag !is InfoWindowModel) return
        // Blocks scroll paging while the pin request is running.
        loading = true
        var tvNoProperties = requireView().findViewById<TextView>(R.id.tv_no_properties)
        if (tvNoProperties != null) tvNoProperties.visibility = View.GONE

        selectedProperty = marker!!.title


        // Resets to a fresh search, so searchPin sends offset 0 and clears the old rows.
        searchPagination = -1
        // Markers without an InfoWindowModel tag, such as the own location, returned above.
        val data = marker.tag as InfoWindowModel

        mPropertyId = data.mPropertyId
        mLocationId = data.mLocationId

        searchPin(mLocationId, mPropertyId)

    }


    /**
     * Stores the area through the presenter, then runs a fresh area search from offset 0.
     */
    override fun setLocationArea(
        displayTerm: String,
        pName: String,
        lName: String,
        lat: String,
        lng: String,
        radius: Int
    ) {
        if (this::mapSearchListener.isInitialized) {

            searchPagination = -1
            presenter.setSearchValues(
                activity as RoomSearchResultsActivity, displayTerm, pName, lName,
                lat, lng, radius.toString()
            )

            isMapSearch = true
            search()
        }

    }

    /**
     * Handles both the first and later pages of an area search. totalRecords is the server's
     * total, not the size of this page.
     */
    override fun getSearchResults(resultList: ArrayList<RoomListingViewModel>, totalRecords: Int) {
        totalCount = totalRecords
        mIsPinSearch = false
        // Uses mMap with no initialization check.
        MapUtils.setMarkOnMap(activity!!, mMap, resultList, this)

        totalHits = totalRecords
        if (totalRecords > 0 && requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list) != null) {
            // No adapter yet means this is the first page, so the layout manager that the scroll
            // listener reads is created here.
            if (requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter == null) {

                mLayoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
                requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list).layoutManager = mLayoutManager
                propertyListingAdapter = RoomListingAdapter(resultList, this)
                requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter =
                    propertyListingAdapter

            } else {
                // The check runs before addMore, so it counts only rows already shown. With 22
                // rows and totalCount 22, isLoadedAll is set, yet this page is still appended.
                if (requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter!!.itemCount >= totalCount)
                    isLoadedAll = true

                propertyListingAdapter.addMore(resultList)
            }
        } else {
            // An empty result clears every marker, shows the no-properties text and hides the
            // bottom sheet through the presenter.
            mMap.clear()
            val tvNoProperties = requireView().findViewById<TextView>(R.id.tv_no_properties)
            if (tvNoProperties != null)
                tvNoProperties.visibility = View.VISIBLE


            presenter.hideBottomSheet(activity!!)
        }
        // Lets the scroll listener ask for the next page again.
        loading = false
        isMapSearch = false

        if (totalRecords == 0)
            AppUtils.showSnack(activity!!, "No results found")
    }

    /**
     * Unlike getSearchResults, it has no empty-result branch and always collapses the bottom
     * sheet.
     */
    override fun getSearchResultsFromPin(
        resultList: ArrayList<RoomListingViewModel>,
        totalRecords: Int
    ) {
        mIsPinSearch = true
        totalHits = totalRecords
        // The first pin page builds the list. Later pages append to it.
        if (requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter == null) {

            mLayoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list).layoutManager = mLayoutManager
            propertyListingAdapter = RoomListingAdapter(resultList, this)
            requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter =
                propertyListingAdapter

        } else {
            propertyListingAdapter.addMore(resultList)
        }
        presenter.collapseBottomSheet(activity!!)

        loading = false
        isMapSearch = false
    }


    override fun onResume() {
        super.onResume()

        mLocation?.beginUpdates()
    }

    override fun onPause() {
        super.onPause()

        mLocation?.endUpdates()
    }

    /**
     * Trace: a fresh search sends 0. Then, with totalHits 30, pages send 11, 22 and 33. The next
     * call sees 33 > 30 and returns without a request.
     */
    fun search() {
        mGroupSearch = RoomSearchUtils.GROUP_SEARCH_1
        if (searchPagination == -1) {
            searchPagination = 0
            isLoadedAll = false
            // Empties the current rows so that a fresh search does not mix with earlier results.
            if (requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list)?.adapter !=
                null
            ) {
                (requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list)?.adapter
                        as RoomListingAdapter).clearItems()
            }

        } else {
            if (searchPagination > totalHits) return
            searchPagination += 11
        }
        // Set before the request so that scrolling cannot start a second one.
        loading = true
        var tvNoProperties = requireView().findViewById<TextView>(R.id.tv_no_properties)
        if (tvNoProperties != null)
            tvNoProperties.visibility = View.GONE

        // The offset goes to the presenter as a string.
        presenter.getRoomSearchResults(
            activity!!,
            mGroupSearch,
            searchPagination.toString()
        )
    }

    /**
     * Follows the same offset rules as search, but asks for one pin's location and property ids
     * under the second group.
     */
    fun searchPin(locationId: String, propertyId: String) {
        mGroupSearch = RoomSearchUtils.GROUP_SEARCH_2
        if (searchPagination == -1) {
            searchPagination = 0
            isLoadedAll = false
            if (requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter !=
                null
            ) {
                (requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list).adapter
                        as RoomListingAdapter).clearItems()
            }

        } else {
            if (searchPagination > totalHits) return

            searchPagination += 11
        }

        loading = true
        var tvNoProperties = requireView().findViewById<TextView>(R.id.tv_no_properties)
        if (tvNoProperties != null)
            tvNoProperties.visibility = View.GONE

        presenter.getRoomSearchResultsFromPin(
            activity!!, propertyId,
            locationId,
            mGroupSearch,
            searchPagination.toString()
        )

    }

    /**
     * The presenter reads the area from the current map.
     */
    fun searchByMapCordinates() {

        presenter.searchOnMap(activity!!, mMap)
    }

    override fun onListingClicked(
        roomModel: RoomListingViewModel,
        imageView: ImageView,
        imageUrl: String
    ) {
        // Passes the tapped row's image view and URL on to the presenter along with the room.
        presenter.loadPropertyDetails(
            activity!!,
            roomModel, imageView, imageUrl
        )
    }

    /**
     * Shortlist and agent taps are ignored here.
     */
    override fun onShortlistClicked(position: Int) {
    }

    override fun onAgentClicked(position: Int) {
    }

    override fun onBookmarkClicked(position: Int, bookmarkImage: ImageView, mId: String) {
        // Bookmarking only runs for a logged-in user: the icon fades, then BookmarkUtils does the
        // work and its status callback is ignored.
        if(AppUtils.checkLoginStatus(activity!!)){
            bookmarkImage.startAnimation(AnimationUtils.loadAnimation(
                bookmarkImage.context,
                R.anim.anim_fade
            ))

            BookmarkUtils.doBookmark(
                activity!!,mId , bookmarkImage, 1, false,
                object : BookmarkListener{
                    override fun getBookmarkStatus(status: Boolean) {
                    }
                }
            )
        }
    }


}
