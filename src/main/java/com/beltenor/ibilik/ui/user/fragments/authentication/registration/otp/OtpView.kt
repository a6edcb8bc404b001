/*
 * Contract that the OTP screen implements so the presenter can report loading, errors, code
 * generation and verification results, timer start and end, and the registration response.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.otp

import android.os.CountDownTimer
import androidx.annotation.StringRes
import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.profile.register.RegisterResponse

interface OtpView : BaseView {

    fun showLoading()

    fun hideLoading()

    fun showError(error: String);

    /**
     * Default overload that resolves a string resource through the BaseView context and delegates
     * to the String version.
     */
    fun showError(@StringRes errorResId: Int) {
        showError(context.getString(errorResId))
    }

    /** For generating SMS  **/

    fun onSMSGenerated(smsResponse: String)

    fun onSMSGenerateError(errorMsg: String)

    /** For verifying SMS **/

    fun onSMSVerified()

    fun onSMSVerifyError(verifyError: String)

    fun onTimerStarted(timer: CountDownTimer)

    fun onTimerFinished()

    fun isStatus(registerResponse: RegisterResponse)
}
