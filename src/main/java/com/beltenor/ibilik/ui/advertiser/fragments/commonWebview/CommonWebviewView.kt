/*
 * Loading and error display contract for the web page screen.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.commonWebview

import com.beltenor.ibilik.ui.user.base.BaseView

interface CommonWebviewView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(error: String)

    /**
     * Resolves the string resource through context, then calls the String overload.
     */
    fun showError(errorResId: Int) {
        val error = context.getString(errorResId)
        showError(error = error)
    }
}
