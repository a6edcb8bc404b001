/*
 * Callbacks the presenter uses to report SMS sending, verification and countdown events to the
 * screen. showError(Int) resolves a string resource through context and passes the text to
 * showError(String).
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.OTP

import android.os.CountDownTimer
import com.beltenor.ibilik.ui.user.base.BaseView

interface OTPView : BaseView {
    fun showError(errorResId: Int) {
        val errorMsg: String = context.getString(errorResId)
        showError(errorMsg)
    }

    fun showError(error: String)
    fun showLoading()
    fun hideLoading()
    fun onSMSGenerated(smsResponse: String)
    fun onSMSVerified()
    fun onSMSGenerateError(errorMsg: String)
    fun onTimerStarted(timer: CountDownTimer)
    fun onSMSVerifyError(verifyError: String)
    fun onTimerFinished()

}
