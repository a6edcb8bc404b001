/*
 * Passes the phone number to the ApiAgentProfile singleton and returns the verification response
 * to the PhoneView given in the call. That view may differ from the one passed to the constructor.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Phone

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiAgentProfile
import com.beltenor.starcore.models.advertiser.models.profile.phoneVerification.MobileNoVerificationResponse

class PhonePresenter(phoneView: PhoneView) : BasePresenter<PhoneView>(phoneView) {

    fun verifyMobileNo(activity: Activity, mobile_no: String, phoneView: PhoneView) {
        ApiAgentProfile.getInstance()!!.verifyMobileNo(activity, mobile_no, object : ApiAgentProfile.VerifyMobileNoCallBack {
                // Only the success callback is handled here; the fragment reads status and
                // message.
                override fun onVerifyMobileNoSuccess(mobileNoVerificationResponse: MobileNoVerificationResponse) {
                    phoneView.phoneNumberVerified(mobileNoVerificationResponse)
                }
            })
    }
}
