/*
 * Declares the loading and error callbacks that a listing screen implements.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.listing

import androidx.annotation.StringRes
import com.beltenor.ibilik.ui.user.base.BaseView

interface ListingView: BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(error: String)

    /**
     * Resolves the string resource through the view's context, then passes the text to the string
     * overload.
     */
    fun showError(@StringRes errorResId: Int) {
        showError(context.getString(errorResId))
    }
}
