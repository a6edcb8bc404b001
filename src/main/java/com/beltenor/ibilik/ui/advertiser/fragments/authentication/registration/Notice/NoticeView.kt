/*
 * Contract for the notice step. An error resource id is turned into text through the context and
 * passed on to showError(String).
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Notice

import com.beltenor.ibilik.ui.user.base.BaseView

interface NoticeView: BaseView {

    fun showLoading()
    fun hideLoading()

    fun showError(error: String)
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
}
