/*
 * Screen callbacks for the login presenter; the Int overload of showError resolves a string
 * resource through context and forwards the text.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.login

import com.beltenor.ibilik.ui.user.base.BaseView

interface LoginView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun userLoggedIn()
    fun showError(error: String)
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
    fun goToDashboard()
}
