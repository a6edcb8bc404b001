/*
 * Presenter for the phone step of registration; it sends phone verification, country-code and
 * sign-up requests through the ApiProfile singleton and hands each successful reply to a
 * PhoneView. The sign-up call takes every field from the model kept in RegisterUtils, so an
 * earlier step must have filled that model before register runs. Only the success callbacks are
 * implemented here; failures are left to ApiProfile.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.RegisterUtils
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.countrycode.CountryCodeResponse
import com.beltenor.starcore.models.user.profile.phoneVerification.MobileNoVerificationResponse
import com.beltenor.starcore.models.user.profile.register.RegisterResponse
import com.beltenor.starcore.utils.CoreUtils

class PhonePresenter(phoneView: PhoneView) : BasePresenter<PhoneView>(phoneView) {

    fun verifyMobileNo(
        activity: Activity,
        mobile_no: String,
        selectedCountryCode: String,
        phoneView: PhoneView
    ) {
        ApiProfile.getInstance()!!.verifyMobileNo(
            activity,
            mobile_no,
            selectedCountryCode,
            object : ApiProfile.VerifyMobileNoCallBack {
                override fun onVerifyMobileNoSuccess(mobileNoVerificationResponse: MobileNoVerificationResponse) {
                    // A null status counts as failure because only an exact true reaches the view;
                    // otherwise the API message is shown in an error dialog, or a fixed fallback
                    // text when that message is null.
                    if (mobileNoVerificationResponse.status == true) {
                        phoneView.phoneNumberVerified(mobileNoVerificationResponse)
                    } else {
                        CoreUtils.showErrorDialog(
                            activity,
                            mobileNoVerificationResponse.message
                                ?: "Error:Null message from Api"
                        )
                    }
                }
            })
    }

    fun getCountryCodeList(activity: Activity) {
        ApiProfile.getInstance()!!.getCountryCodes(activity, object : ApiProfile.countryCodeCallBack {
            override fun onCountryCodeSuccess(res: CountryCodeResponse) {
                // The reply goes to the view held by the presenter, not to a view passed in by the
                // caller as in the other two methods.
                view.gotCountryCodes(res)
            }
        })
    }

    fun register(
        activity: Activity,
        phoneView: PhoneView
    ) {
        // When no earlier step has stored a model, the !! below throws NullPointerException before
        // any request is sent.
        val registerModel = RegisterUtils.registerModel
        ApiProfile.getInstance()!!.registerUser(
            activity,
            registerModel!!.first_name,
            registerModel.last_name,
            registerModel.mobile_no,
            registerModel.email,
            registerModel.password,
            registerModel.password_confirmation,
            registerModel.terms_and_conditions,
            registerModel.social, registerModel.social_id, registerModel.social_phoDo,
            object : ApiProfile.RegisterCallBack {

                override fun onSuccess(registerResponse: RegisterResponse) {
                    // The response is passed on without checking its status; the view decides what
                    // to do with it.
                    phoneView.isStatus(registerResponse)
                }
            })
    }
}
