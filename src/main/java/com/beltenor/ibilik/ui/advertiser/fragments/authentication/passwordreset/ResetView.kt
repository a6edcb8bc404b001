/*
 * Declares what the reset screen must handle: a password-reset result, errors and a loading state.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.passwordreset

import androidx.annotation.StringRes

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.profile.forgotPassword.ForgotResponse

interface ResetView : BaseView {
    fun emailSuccess(forgotResponse: ForgotResponse)
    /**
     * Resolves the string through the view's context and passes it to the String overload, so
     * implementers only write that one.
     */
    fun showError(@StringRes errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)
    fun showLoading()
    fun hideLoading()
}
