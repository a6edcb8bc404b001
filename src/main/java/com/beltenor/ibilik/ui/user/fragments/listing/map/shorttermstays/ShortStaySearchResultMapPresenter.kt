/*
 * Presenter for the short-stay search map: it turns map camera positions into search coordinates,
 * runs the short-stay search request and opens a chosen listing's details screen. Search state is
 * split between the host ShortTermResultsActivity (radius, type, facilities), its map fragment
 * (mLat, mLng) and ShortStaySearchUtils (dates, prices, guests). setSearchValues writes the
 * activity and fragment fields that getStrSearchResults later reads, so it must run before a
 * map-area search. The bottom-sheet helpers all find R.id.bottom_sheet in the activity and drive
 * its BottomSheetBehavior.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.map.shorttermstays

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails.ShortTermDetailsActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays.ShortTermResultsActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.MapUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel
import com.beltenor.starcore.calls.user.ApiStrSearchResult
import com.beltenor.starcore.models.user.shorttermrental.searchresult.ShortTermResultsResponse

class ShortStaySearchResultMapPresenter(shortStaySearchResultsMapView: ShortStaySearchResultsMapView) :
    BasePresenter<ShortStaySearchResultsMapView>(shortStaySearchResultsMapView) {

    fun loadPropertyDetails(
        activity: Activity,
        propertyViewModel: ShortTermListingViewModel,
        imageView: ImageView,
        imageUrl: String,
    ) {
        // The id is stored before the activity starts so it is already set when the details screen
        // is launched; overridePendingTransition(0, 0) then turns off the switch animation.
        ShortStaySearchUtils.saveStrID(propertyViewModel.mId.toString())

        val intent = Intent(activity, ShortTermDetailsActivity::class.java)
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    fun getMapCenter(activity: Activity, mMap: GoogleMap) {
        val visibleRegion = mMap.projection.visibleRegion
        val point = mMap.projection.toScreenLocation(visibleRegion.farRight)
        val point1 = mMap.projection.toScreenLocation(visibleRegion.nearLeft)
        // The far-right x and near-left y give the map's pixel width and height, so halving them
        // gives the midpoint, e.g. 1080 by 1920 gives (540, 960).
        val mapCenterPoint = Point(point.x / 2, point1.y / 2)
        val mapCenterLatLng = mMap.projection.fromScreenLocation(mapCenterPoint)
        val mLat = mapCenterLatLng.latitude
        val mLng = mapCenterLatLng.longitude

        getCoordinateName(activity, LatLng(mLat, mLng), mMap)
    }

    fun getCoordinateName(activity: Activity, latLng: LatLng, mMap: GoogleMap) {
        val pName = ""
        val lName = ""
        val displayTerm = ""

        // The coordinates are passed as strings, and the map-derived radius is cut to an Int by
        // toInt, which drops the fraction.
        view.setLocationArea(
            displayTerm,
            pName,
            lName,
            latLng.latitude.toString(),
            latLng.longitude.toString(),
            MapUtils.getRadiusFromMap(mMap).toInt()
        )
    }

    fun getStrSearchResults(
        activity: Activity,
        propertyId: String,
        locationId: String,
        groupSearch: String,
        offset: String,
        isPinSearch: Boolean,
    ) {
        // Precondition: the activity must be a ShortTermResultsActivity, or this cast throws
        // ClassCastException.
        val parent = activity as ShortTermResultsActivity
        val searchObj = ShortStaySearchUtils.strSearchModel

        // A pin search sends blank coordinates, so only a map-area search uses the fragment's
        // stored center.
        val mLat = if (!isPinSearch) parent.searchResultsMapFragment.mLat else ""
        val mLng = if (!isPinSearch) parent.searchResultsMapFragment.mLng else ""

        ApiStrSearchResult.getInstance().getStrSearchResults(activity,
            propertyId,
            locationId,
            mLat,
            mLng,
            parent.radius,
            searchObj.minPrice,
            searchObj.maxPrice,
            parent.mStrType,
            searchObj.mCheckInDate,
            searchObj.mCheckOutDate,
            searchObj.mPreferences,
            parent.mFacilities,
            offset,
            groupSearch,
            searchObj.mPax,
            ShortStaySearchUtils.getRoomSortType(),
            object : ApiStrSearchResult.StrSearchResultCallback {
                // Each response item is wrapped in a view model, and the list goes to the pin or
                // area callback matching the flag given to the request.
                override fun onStrResultSuccess(shortTermResultsResponse: ShortTermResultsResponse) {
                    val list = arrayListOf<ShortTermListingViewModel>()
                    for (data in shortTermResultsResponse.data) {
                        list.add(ShortTermListingViewModel(data))
                    }

                    if (isPinSearch) {
                        view.getSearchResultsFromPin(list, shortTermResultsResponse.totalCount)
                    } else {
                        view.getSearchResults(list, shortTermResultsResponse.totalCount)
                    }
                }

                override fun onStrResultFailed() {
                    /* no op */
                }
            },
            isPinSearch)

    }


    /**
     * The sheet is collapsed first; the center is then computed and sent to the view, and the
     * search-by-location label is hidden.
     */
    fun searchOnMap(activity: Activity, mMap: GoogleMap) {
        collapseBottomSheet(activity)
        getMapCenter(activity, mMap)

        val byLocation: TextView = activity.findViewById(R.id.tv_search_by_location)
        byLocation.visibility = View.GONE
    }

    /**
     * This writes the state that getStrSearchResults reads: the fragment's mLat and mLng and the
     * activity's radius.
     */
    fun setSearchValues(activity: ShortTermResultsActivity, displayTerm: String, pName: String, lName: String, lat: String, lng: String, radius: String) {
        activity.apply {
            this.displayTerm = displayTerm
            searchResultsMapFragment.apply {
                this.mLat = lat
                this.mLng = lng
            }
            this.radius = radius
        }
    }

    fun hideBottomSheet(activity: Activity) {
        val bottomSheet: View = activity.findViewById(R.id.bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // The behavior only accepts STATE_HIDDEN while it is hideable, so the flag is set first;
        // the view is also made GONE.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheet.visibility = View.GONE
    }

    fun expandBottomSheet(activity: Activity) {
        val bottomSheet: View = activity.findViewById(R.id.bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseBottomSheet(activity: Activity ) {
        val bottomSheet: View = activity.findViewById(R.id.bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // The view is made visible again because hideBottomSheet leaves it GONE.
        bottomSheet.visibility = View.VISIBLE
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * A collapsed sheet also counts as hidden; the result is false when the layout has no
     * bottom_sheet view.
     */
    fun bottomSheetIsHidden(activity: Activity): Boolean {
        var hide = false

        val bottomSheet: View? = activity.findViewById(R.id.bottom_sheet)
        if (bottomSheet != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                hide = true
            }
        }

        return hide
    }
}
