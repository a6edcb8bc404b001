/*
 * View contract for the welcome-back screen; showError(Int) resolves a string resource and
 * delegates to showError(String).
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.welcomeback

import com.beltenor.ibilik.ui.user.base.BaseView

interface WelcomeView : BaseView {

    fun showError(error: String)
    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }
    fun showLoading()
    fun hideLoading()
}
