/*
 * Moves room-search filter values between the shared RoomSearchUtils.roomSearchModel and a
 * RoomSearchResultsActivity, and loads location keywords into that screen's search view.
 * setSearchValues copies the shared model into the activity's fields. setLocationDetails goes the
 * other way: it writes a user location into AppUtils and the activity, rebuilds the shared model
 * around it, and then starts the results fragment's searchRooms. getSearchKeywords asks
 * ApiKeywords for matches to the query text and, on success, rebuilds the search view's
 * autocomplete entries through AutoCompleteParser.
 */
package com.beltenor.ibilik.ui.user.activities.search.searchresults.room

import android.app.Activity
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.UserLocation
import com.beltenor.ibilik.utils.parser.AutoCompleteParser
import com.beltenor.ibilik.view.custom.searchview.FilterMaterialSearchView
import com.beltenor.starcore.calls.user.ApiKeywords
import com.beltenor.starcore.models.user.keywords.LocationKeywordsResponse
import com.beltenor.starcore.models.user.roomrental.searchfilters.RoomSearchModel

class RoomSearchResultsPresenter(roomSearchResultsView: RoomSearchResultsView) : BasePresenter<RoomSearchResultsView>(roomSearchResultsView) {

    /**
     * Copies eight values one way only, from the shared model into the activity; nothing is
     * written back to the model here.
     */
    fun setSearchValues(activity: RoomSearchResultsActivity) {
        val roomSearchFilterUtils = RoomSearchUtils.roomSearchModel

        activity.locationId = roomSearchFilterUtils.mLocationId
        activity.propertyId = roomSearchFilterUtils.mPropertyId
        activity.mRoomType = roomSearchFilterUtils.roomType
        activity.lat = roomSearchFilterUtils.mLat
        activity.lng = roomSearchFilterUtils.mLng
        activity.mAccommodations = roomSearchFilterUtils.mAccomidation
        activity.radius = roomSearchFilterUtils.mRadius
        activity.displayTerm = roomSearchFilterUtils.displayTerm
    }

    /**
     * The activity is typed as Activity, but both callbacks cast it to RoomSearchResultsActivity,
     * so any other activity throws ClassCastException once a callback runs.
     */
    fun getSearchKeywords(activity: Activity, queryText: String, searchView: FilterMaterialSearchView) {
        ApiKeywords.getInstance()
            .getLocationKeywords(activity, queryText, object : ApiKeywords.LocationKeywordsCallBack {
                // search is set to true on failure as well as success, so both outcomes leave the
                // same search state.
                override fun onKeywordsFailed() {
                    (activity as RoomSearchResultsActivity).search = true
                }

                override fun onLocationKeywordsSuccess(keywords: LocationKeywordsResponse) {
                    AutoCompleteParser.clearSearchIndex()
                    AutoCompleteParser.autoCompletePresenterParser(activity, keywords, searchView)
                    searchView.clear()
                    AutoCompleteParser.setSearchViews(activity, searchView, false)
                    searchView.notifyDataChanged()
                    (activity as RoomSearchResultsActivity).search = true
                }
            })
    }

    fun setLocationDetails(activity: RoomSearchResultsActivity, mLocation: UserLocation?) {
        // mLocation is declared nullable, but the !! throws on null before any state has been
        // changed.
        AppUtils.latitude = mLocation!!.latitude
        AppUtils.longitude = mLocation.longitude

        // The activity keeps the coordinates as strings, while AppUtils gets the raw values.
        activity.lat = mLocation.latitude.toString()
        activity.lng = mLocation.longitude.toString()

        val tvPropertyView: TextView = activity.findViewById(R.id.tv_property)
        val drawableStart = activity.getString(R.string.current_location)
        tvPropertyView.text = drawableStart

        // The shared model is replaced as a whole. Display term, property, location and radius
        // come from the activity, and the coordinates come from the new location. Every other
        // filter is carried over from the model being replaced.
        RoomSearchUtils.roomSearchModel = RoomSearchModel(activity.displayTerm,
                activity.propertyId,
                activity.locationId,
                mLocation.latitude.toString(),
                mLocation.longitude.toString(),
                activity.radius,
                RoomSearchUtils.roomSearchModel.minPrice,
                RoomSearchUtils.roomSearchModel.maxPrice,
                RoomSearchUtils.roomSearchModel.roomType,
                RoomSearchUtils.roomSearchModel.mAccomidation,
                RoomSearchUtils.roomSearchModel.mLeaseTerm,
                RoomSearchUtils.roomSearchModel.mRace,
                RoomSearchUtils.roomSearchModel.mAboutYourSelf,
                RoomSearchUtils.roomSearchModel.mPreferences,
                RoomSearchUtils.roomSearchModel.mOccupation,
                RoomSearchUtils.roomSearchModel.mNationality)
        // The search starts only after the shared model has been replaced.
        activity.searchResultsFragment.searchRooms()
    }
}
