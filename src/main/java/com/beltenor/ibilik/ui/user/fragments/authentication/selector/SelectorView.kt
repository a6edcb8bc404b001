/*
 * Selector screen contract for loading and error feedback.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.selector

import com.beltenor.ibilik.ui.user.base.BaseView

interface SelectorView : BaseView {

    fun showLoading()
    fun hideLoading()
    /**
     * Resolves the id to text, then delegates to the String overload.
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)

}
