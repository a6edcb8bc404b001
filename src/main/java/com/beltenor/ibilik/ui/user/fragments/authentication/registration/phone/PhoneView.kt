/*
 * Declares the callbacks a phone-entry screen receives from PhonePresenter: a verified number, the
 * loaded country codes, the registration result and errors.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.countrycode.CountryCodeResponse
import com.beltenor.starcore.models.user.profile.phoneVerification.MobileNoVerificationResponse
import com.beltenor.starcore.models.user.profile.register.RegisterResponse

interface PhoneView : BaseView {
    fun showError(error: String)
    fun phoneNumberVerified(mobileNoVerificationResponse: MobileNoVerificationResponse)
    fun gotCountryCodes(response: CountryCodeResponse)
    fun isStatus(registerResponse: RegisterResponse)

    /**
     * Looks up the resource text through the view's context and forwards it to the String
     * overload.
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
}
