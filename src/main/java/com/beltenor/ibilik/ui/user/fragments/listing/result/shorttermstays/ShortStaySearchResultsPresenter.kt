/*
 * Runs short-stay searches for the results fragment and formats its result counter.
 * getStrSearchResults takes the filters from ShortTermResultsActivity and ShortStaySearchUtils,
 * adds the page offset, and converts each returned record into a ShortTermListingViewModel. It
 * then hands the list and total to the view. The shared isSearchSaved flag on the activity makes
 * the first successful page also save the search through SaveSearch. setCount writes the "X of Y
 * results." label on the activity.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.result.shorttermstays

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays.ShortTermResultsActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.SaveSearch
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel
import com.beltenor.starcore.calls.user.ApiStrSearchResult
import com.beltenor.starcore.models.user.shorttermrental.searchresult.ShortTermResultsResponse

class ShortStaySearchResultsPresenter(shortStaySearchResultsView: ShortStaySearchResultsView) : BasePresenter<ShortStaySearchResultsView>(shortStaySearchResultsView) {

    fun getStrSearchResults(activity: Activity, offset: String) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val mActivity = activity as ShortTermResultsActivity
        val mStrSearchModel = ShortStaySearchUtils.getStrSearchModel()
        ApiStrSearchResult.getInstance().getStrSearchResults(activity,
            mActivity.propertyId,
            mActivity.locationId,
            mActivity.lat,
            mActivity.lng,
            mActivity.radius,
            mStrSearchModel.minPrice,
            mStrSearchModel.maxPrice,
            mActivity.mStrType,
            mStrSearchModel.mCheckInDate,
            mStrSearchModel.mCheckOutDate,
            mStrSearchModel.mPreferences,
            mActivity.mFacilities, offset, "0",
            mStrSearchModel.mPax,
            ShortStaySearchUtils.getRoomSortType(),
            object : ApiStrSearchResult.StrSearchResultCallback {
                override fun onStrResultFailed() {
                    // The saved-search flag is reset on failure, so the next successful response
                    // saves the search again.
                    ShortTermResultsActivity.isSearchSaved = false
                    // Reports a generic API error, which also clears the fragment's loading flag
                    // and spinner.
                    view.showError(R.string.error_api)
                }

                override fun onStrResultSuccess(strResultsResponse: ShortTermResultsResponse) {
                    val modelList: ArrayList<ShortTermListingViewModel> =
                        ArrayList<ShortTermListingViewModel>()
                    // Each record in data becomes one view model, in response order.
                    for (result in strResultsResponse.data) {
                        modelList.add(ShortTermListingViewModel(result))
                    }
                    // The view gets the results before the search is saved, so saving does not
                    // delay the list.
                    view.onStrResultLoaded(
                        modelList,
                        strResultsResponse.totalCount.toString()
                    )
                    // isSearchSaved is shared on ShortTermResultsActivity, so only the first
                    // successful page saves the search. Later pages skip this until a failure or
                    // a new search from the form clears the flag.
                    if (!ShortTermResultsActivity.isSearchSaved) {
                        ShortTermResultsActivity.isSearchSaved = true
                        // The request's own offset is saved, so a page saved after a failure reset
                        // the flag carries a nonzero offset.
                        SaveSearch.saveStrSearch(
                            activity,
                            mActivity.propertyId,
                            mActivity.locationId,
                            mActivity.lat,
                            mActivity.lng,
                            mActivity.radius,
                            mStrSearchModel.minPrice,
                            mStrSearchModel.maxPrice,
                            mActivity.mStrType,
                            mStrSearchModel.mCheckInDate,
                            mStrSearchModel.mCheckOutDate,
                            mStrSearchModel.mPreferences,
                            mActivity.mFacilities, offset, "0",
                            mStrSearchModel.mPax,
                            ShortStaySearchUtils.getRoomSortType()
                        )
                    }
                }
            },
            false
        )
    }

    fun setCount(activity: Activity?, currentAdapterSize: String, totalCount: String) {
        // A null activity passes the nullable cast and skips both updates, but an activity of
        // another type throws.
        val resultsActivity = activity as ShortTermResultsActivity?
        if (resultsActivity != null) {
            val tvTotalResult: TextView? = resultsActivity
                .findViewById(R.id.tv_total_result)
            if (tvTotalResult != null) {
                // Example: currentAdapterSize "20" and totalCount "45" give "20 of 45 results.".
                tvTotalResult.text = "$currentAdapterSize of $totalCount results."
            }
        }
        if (resultsActivity != null) {
            val tvTotalResult: TextView? = resultsActivity
                .findViewById(R.id.tv_total_result)
            if (tvTotalResult != null) {
                // The label is hidden only when totalCount is exactly the string "0".
                tvTotalResult.visibility =
                    if (totalCount == "0") View.GONE else View.VISIBLE
            }
        }
    }
}
