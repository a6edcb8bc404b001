/*
 * Declares the callbacks a room search results screen gets: results with a total count, failure,
 * loading toggles and error messages.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.result.room

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

interface RoomSearchResultsView : BaseView {
    fun roomSearchResult(roomSearchList: ArrayList<RoomListingViewModel>, totalCount: String);

    fun roomSearchFailed();

    fun showLoading()

    fun hideLoading()

    /**
     * Looks up the resource text through the view's context and passes it to the String overload.
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)
}
