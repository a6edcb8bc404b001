/*
 * Defines what a short-stay results screen must support so a presenter can send it loaded listings
 * with a total count, loading state and errors. The resource-id error overload turns the id into
 * text through the BaseView context.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.result.shorttermstays

import androidx.annotation.StringRes
import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel
import java.util.ArrayList

interface ShortStaySearchResultsView : BaseView {
    fun onStrResultLoaded(strList: ArrayList<ShortTermListingViewModel>, totalCount: String)
    fun showLoading()
    fun hideLoading()
    fun showError(error: String)
    fun showError(@StringRes errorResId: Int) {
        showError(context.getString(errorResId))
    }

}
