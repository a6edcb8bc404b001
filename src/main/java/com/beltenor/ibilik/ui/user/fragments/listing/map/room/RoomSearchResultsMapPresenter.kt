/*
 * Runs room searches for the map screen and manages its bottom sheet. Each search request is built
 * from the shared filter state in RoomSearchUtils.roomSearchModel, plus values held on
 * RoomSearchResultsActivity and its map fragment. Each returned record is wrapped in a
 * RoomListingViewModel, and the list goes to the view with the server's total count. searchOnMap
 * works out the visible map centre and radius and reports them through setLocationArea.
 * setSearchValues stores a location and radius on the activity, where getRoomSearchResults reads
 * them.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.map.room

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails.RoomRentalDetailsActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.MapUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.starcore.calls.user.ApiRoomSearchResult
import com.beltenor.starcore.models.user.roomrental.searchresult.RoomSearchResultResponse

/**
 * Keeps no state of its own; every method reads from the activity or RoomSearchUtils and reports
 * back through the view given to BasePresenter.
 */
class RoomSearchResultsMapPresenter constructor(roomSearchResultsMapView: RoomSearchResultsMapView): BasePresenter<RoomSearchResultsMapView>(roomSearchResultsMapView) {

    /**
     * The activity must be a RoomSearchResultsActivity, or the cast throws. The coordinates come
     * from the map fragment's mLat and mLng, and the flag near the end is false here, unlike the
     * pin search.
     */
    fun getRoomSearchResults(activity: Activity, groupSearch: String, offset: String) {

        val mActivity = activity as RoomSearchResultsActivity
        val roomSearchModel = RoomSearchUtils.roomSearchModel

        ApiRoomSearchResult.getInstance().getRoomSearchResults(
            activity,
            mActivity.propertyId,
            mActivity.locationId,
            mActivity.searchResultsMapFragment.mLat,
            mActivity.searchResultsMapFragment.mLng,
            mActivity.radius,
            roomSearchModel.minPrice,
            roomSearchModel.maxPrice,
            mActivity.mRoomType,
            roomSearchModel.mRace,
            mActivity.mAccommodations,
            roomSearchModel.mLeaseTerm,
            roomSearchModel.mAboutYourSelf,
            roomSearchModel.mPreferences,
            roomSearchModel.mOccupation,
            RoomSearchUtils.keyWords,
            offset,
            groupSearch,
            RoomSearchUtils.getRoomSortType(),
            object : ApiRoomSearchResult.RoomSearchResultCallBack {
                // Each entry of roomResults.data becomes one RoomListingViewModel in the same
                // order, so three records give a list of three. The count passed on is the
                // response's totalCount, not the list size.
                override fun onRoomResultSuccess(roomResults: RoomSearchResultResponse) {

                    val mViewModel =
                        ViewModelProviders.of(mActivity).get(RoomListingViewModel::class.java)

                    val arrayList = ArrayList<RoomListingViewModel>()

                    for (data in roomResults.data) {
                        val viewModel = RoomListingViewModel(data)
                        arrayList.add(viewModel)
                    }

                    view.getSearchResults(arrayList, roomResults.totalCount)
                }

                // A failed call reaches the view only through showError; no partial list is
                // delivered.
                override fun onRoomResultFailed() {
                    view.showError("")
                }
            },
            false,
            roomSearchModel.mNationality
        )
    }

    /**
     * Searches by the property and location ids of a tapped pin rather than by coordinates:
     * latitude and longitude are sent empty, the flag near the end is true, and results go to
     * getSearchResultsFromPin.
     */
    fun getRoomSearchResultsFromPin(activity: Activity, propertyId: String, locationId: String, groupSearch: String, offset: String) {
        val mActivity = activity as RoomSearchResultsActivity
        val roomSearchModel = RoomSearchUtils.roomSearchModel

        ApiRoomSearchResult.getInstance().getRoomSearchResults(
            activity,
            propertyId,
            locationId,
            "",
            "",
            mActivity.radius,
            roomSearchModel.minPrice,
            roomSearchModel.maxPrice,
            mActivity.mRoomType,
            roomSearchModel.mRace,
            mActivity.mAccommodations,
            roomSearchModel.mLeaseTerm,
            roomSearchModel.mAboutYourSelf,
            roomSearchModel.mPreferences,
            roomSearchModel.mOccupation,
            RoomSearchUtils.keyWords,
            offset,
            groupSearch,
            RoomSearchUtils.getRoomSortType(),
            object : ApiRoomSearchResult.RoomSearchResultCallBack {
                override fun onRoomResultSuccess(roomResults: RoomSearchResultResponse) {

                    val mViewModel =
                        ViewModelProviders.of(mActivity).get(RoomListingViewModel::class.java)

                    val arrayList = ArrayList<RoomListingViewModel>()

                    for (data in roomResults.data) {
                        val viewModel = RoomListingViewModel(data)
                        arrayList.add(viewModel)
                    }

                    view.getSearchResultsFromPin(arrayList, roomResults.totalCount)
                }

                override fun onRoomResultFailed() {
                    view.showError("")
                }
            },
            true,
            roomSearchModel.mNationality
        )
    }

    /**
     * Saves the room id in RoomSearchUtils before starting the details screen; the intent carries
     * no extras, so the saved id is the only id handed over here.
     */
    fun loadPropertyDetails(
        activity: Activity,
        propertyViewModel: RoomListingViewModel,
        imageView: ImageView,
        imageUrl: String
    ) {
        RoomSearchUtils.saveRoomID(propertyViewModel.mId.toString())
        val myIntent = Intent(activity, RoomRentalDetailsActivity::class.java)
        activity.startActivity(myIntent)
    }

    /**
     * Finds the screen centre by halving the x of the far-right corner and the y of the near-left
     * corner, which takes the map's top-left as pixel 0,0. On a 1080 by 1920 map this gives point
     * 540, 960, which is then projected back to a LatLng.
     */
    fun getMapCenter(activity: Activity, mMap: GoogleMap) {

        val projection = mMap.projection
        val visibleRegion = projection.visibleRegion

        val topRight = mMap.projection.toScreenLocation(visibleRegion.farRight)
        val bottomLeft = mMap.projection.toScreenLocation(visibleRegion.nearLeft)

        val midRegion = Point(topRight.x / 2, bottomLeft.y / 2)

        val midLatLng = mMap.projection.fromScreenLocation(midRegion)

        getCoordinateName(activity, LatLng(midLatLng.latitude, midLatLng.longitude), mMap)
    }

    /**
     * Sends no place names, only the coordinates as strings and the map radius from MapUtils
     * converted with toInt.
     */
    fun getCoordinateName(activity: Activity, latLng: LatLng, mMap: GoogleMap) {
        view.setLocationArea("", "", "", latLng.latitude.toString(), latLng.longitude.toString(), MapUtils.getRadiusFromMap(mMap).toInt())
    }

    fun hideBottomSheet(activity: Activity) {
        val bottomSheet = activity.findViewById<View>(R.id.bottom_sheet)
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior.isHideable = true
        // The sheet is set HIDDEN as well as GONE, so bottomSheetIsHidden reports true after
        // this.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheet.visibility = View.GONE
    }

    /**
     * Only changes the state; unlike collapseBottomSheet it does not set VISIBLE, so after
     * hideBottomSheet the view stays GONE.
     */
    fun expandBottomSheet(activity: Activity) {
        val bottomSheet = activity.findViewById<View>(R.id.bottom_sheet)
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)

        sheetBehavior.isHideable = true
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Visibility is restored first because hideBottomSheet leaves the view GONE, and setting the
     * collapsed state alone would not show it.
     */
    fun collapseBottomSheet(activity: Activity) {
        val bottomSheet = activity.findViewById<View>(R.id.bottom_sheet)
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)

        bottomSheet.visibility = View.VISIBLE
        sheetBehavior.isHideable = true
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * A collapsed sheet also counts as hidden. Returns false when the layout has no bottom_sheet
     * view.
     */
    fun bottomSheetIsHidden(activity: Activity): Boolean {
        val bottomSheet = activity.findViewById<View>(R.id.bottom_sheet)

        if(bottomSheet != null) {
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)

            return sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || sheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN
        }
        else return false
    }

    /**
     * The sheet is collapsed and made visible before the centre is reported, and the
     * search-in-this-area label is hidden afterwards.
     */
    fun searchOnMap(
        activity: Activity,
        mMap: GoogleMap
    ) {
        collapseBottomSheet(activity)
        getMapCenter(activity, mMap)

        val searchInThisArea = activity.findViewById<TextView>(R.id.tv_search_by_location)
        searchInThisArea.visibility = View.GONE
    }

    /**
     * Writes the location into the activity and its map fragment, where getRoomSearchResults reads
     * lat, lng and radius on its next call; displayTerm is kept only on the activity.
     */
    fun setSearchValues(
        activity: RoomSearchResultsActivity,
        displayTerm: String,
        pName: String,
        lName: String,
        lat: String,
        lng: String,
        radius: String
    ) {
        activity.displayTerm = displayTerm
        activity.searchResultsMapFragment.mLat = lat
        activity.searchResultsMapFragment.mLng= lng
        activity.radius = radius
    }
}
