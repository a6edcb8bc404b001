/*
 * Moves short-stay search filters between the shared ShortStaySearchUtils.strSearchModel and a
 * ShortTermResultsActivity, and loads location keywords from ApiKeywords into that screen's
 * autocomplete search view. setSearchValues copies the shared model into the activity.
 * setLocationDetails records a user location in AppUtils and the activity, rebuilds the shared
 * model around it, and then starts the results fragment's searchStr.
 */
package com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays

import android.app.Activity
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.utils.UserLocation
import com.beltenor.ibilik.utils.parser.AutoCompleteParser
import com.beltenor.ibilik.view.custom.searchview.FilterMaterialSearchView
import com.beltenor.starcore.calls.user.ApiKeywords
import com.beltenor.starcore.models.user.keywords.LocationKeywordsResponse
import com.beltenor.starcore.models.user.shorttermrental.searchfilters.StrSearchModel

class ShortTermResultsPresenter(shortTermResultsView: ShortTermResultsView) : BasePresenter<ShortTermResultsView>(shortTermResultsView) {

    /**
     * One-way copy of eight fields from the shared model into the activity, including strType into
     * mStrType and mFacilities.
     */
    fun setSearchValues(activity: ShortTermResultsActivity) {
        val str = ShortStaySearchUtils.strSearchModel

        activity.locationId = str.mLocationId
        activity.propertyId = str.mPropertyId
        activity.mStrType = str.strType
        activity.lat = str.mLat
        activity.lng = str.mLng
        activity.mFacilities = str.mFacilities
        activity.radius = str.mRadius
        activity.displayTerm = str.displayTerm
    }

    /**
     * Both callbacks cast the given Activity to ShortTermResultsActivity, so passing any other
     * activity throws ClassCastException when the response arrives.
     */
    fun getSearchKeywords(activity: Activity, queryText: String, searchView: FilterMaterialSearchView) {
        ApiKeywords.getInstance()
            .getLocationKeywords(activity, queryText, object : ApiKeywords.LocationKeywordsCallBack {
                override fun onKeywordsFailed() {
                    (activity as ShortTermResultsActivity).search = true
                }

                override fun onLocationKeywordsSuccess(keywords: LocationKeywordsResponse) {
                    // The old index is cleared before parsing, and the view is cleared and
                    // refilled before notifyDataChanged. search is set to true on both outcomes.
                    AutoCompleteParser.clearSearchIndex()
                    AutoCompleteParser.autoCompletePresenterParser(activity, keywords, searchView)
                    searchView.clear()
                    AutoCompleteParser.setSearchViews(activity, searchView, false)
                    searchView.notifyDataChanged()
                    (activity as ShortTermResultsActivity).search = true
                }
            })
    }

    fun setLocationDetails(activity: ShortTermResultsActivity, mLocation: UserLocation?) {
        // The !! throws on a null location before AppUtils or the activity is touched.
        AppUtils.latitude = mLocation!!.latitude
        AppUtils.longitude = mLocation.longitude

        activity.lat = mLocation.latitude.toString()
        activity.lng = mLocation.longitude.toString()

        val tvPropertyView: TextView = activity.findViewById(R.id.tv_property)
        val drawableStart = activity.getString(R.string.current_location)
        tvPropertyView.text = drawableStart

        // Replaces the whole shared model. strType loses one trailing comma: "A,B," becomes "A,B",
        // while "A,," only becomes "A,". Accommodation and preference come from
        // ShortStaySearchUtils' query properties, not from the old model. Prices, dates and pax
        // are carried over unchanged.
        ShortStaySearchUtils.strSearchModel = StrSearchModel(activity.displayTerm,
                activity.propertyId,
                activity.locationId,
                mLocation.latitude.toString(),
                mLocation.longitude.toString(),
                activity.radius,
                ShortStaySearchUtils.strSearchModel.minPrice,
                ShortStaySearchUtils.strSearchModel.maxPrice,
                ShortStaySearchUtils.strSearchModel.strType.removeSuffix(","),
                ShortStaySearchUtils.strSearchModel.mCheckInDate,
                ShortStaySearchUtils.strSearchModel.mCheckOutDate,
                ShortStaySearchUtils.accommodationQuery,
                ShortStaySearchUtils.preferenceQuery,
                ShortStaySearchUtils.strSearchModel.mPax)
        // Runs only after the shared model has been replaced with the new coordinates.
        activity.searchResultsFragment.searchStr()
    }
}
