/*
 * Contract between the phone screen and its presenter. The default showError(Int) resolves a
 * string resource through context and passes the text on to showError(String).
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Phone

import androidx.annotation.StringRes

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.profile.phoneVerification.MobileNoVerificationResponse

interface PhoneView : BaseView {
    fun showError(@StringRes errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun phoneNumberVerified(mobileNoVerificationResponse: MobileNoVerificationResponse)
    fun showLoading()
    fun hideLoading()
    fun showError(error: String)
}
