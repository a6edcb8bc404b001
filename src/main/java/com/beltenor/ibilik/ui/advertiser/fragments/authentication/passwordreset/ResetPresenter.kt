/*
 * Sends a forgot-password request for an email to the shared ApiAgentProfile client and passes its
 * success response back to a ResetView.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.passwordreset

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiAgentProfile
import com.beltenor.starcore.models.advertiser.models.profile.forgotPassword.ForgotResponse

class ResetPresenter(resetView: ResetView) : BasePresenter<ResetView>(resetView) {
    fun register(email: String, activity: Activity, resetView: ResetView) {
        // The callback reports to the resetView argument rather than the constructor's view; the
        // forced unwrap throws if instance is null.
        ApiAgentProfile.instance!!.forgotPassword(activity, email, object : ApiAgentProfile.ForgotCallback {
            override fun onEmailSuccess(forgotResponse: ForgotResponse) {
                resetView.emailSuccess(forgotResponse)
            }
        })
    }
}
