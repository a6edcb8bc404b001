/*
 * Contract the saved-draft screen implements; the Int overload of showError resolves a string
 * resource through context and forwards it to the String overload.
 */
package com.beltenor.ibilik.ui.advertiser.activities.draftsaved

import com.beltenor.ibilik.ui.user.base.BaseView

interface SavedView : BaseView {

    fun showLoading()

    fun hideLoading()

    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)

}
