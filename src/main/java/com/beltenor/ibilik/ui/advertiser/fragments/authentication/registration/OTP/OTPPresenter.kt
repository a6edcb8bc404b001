/*
 * Connects the OTP screen to ApiSMS. Each request passes its callback result to the matching
 * OTPView method, turning null messages into empty strings. startCounter runs a five-minute
 * countdown that ticks every second and writes the remaining time into tv_resending, looked up
 * through the activity. The resend listener is removed when the countdown starts and restored when
 * it finishes. Tapping resend calls generateSMS again, and a successful send starts a new
 * countdown through the view.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.OTP

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiSMS
import java.util.concurrent.TimeUnit

class OTPPresenter(otpView: OTPView) : BasePresenter<OTPView>(otpView) {
    fun generateSMS(activity: Activity, phoneNumber: String) {
        ApiSMS.getInstance().generateSMS(activity, phoneNumber, object : ApiSMS.GenerateSmsCallBack {
            override fun onSmsGenerated(responseMessage: String?) {
                view.onSMSGenerated(responseMessage.orEmpty())
            }

            override fun onSmsGenerateFailed(error: String?) {
                view.onSMSGenerateError(error.orEmpty())
            }
        })
    }

    fun verifySMS(activity: Activity, pinNumber: String, phoneNumber: String) {
        ApiSMS.getInstance().verifySMS(
            activity,
            pinNumber,
            phoneNumber,
            object : ApiSMS.VerifySMSCallBack {
                override fun onSMSVerified() {
                    view.onSMSVerified()
                }

                override fun onSMSVerifyFailed(verifyError: String?) {
                    view.onSMSVerifyError(verifyError.orEmpty())
                }
            })
    }

    fun startCounter(activity: Activity, phoneNumber: String){
        // Removing the listener stops the user from requesting another SMS while the countdown
        // runs.
        activity.findViewById<TextView>(R.id.tv_resending).setOnClickListener(null)
        val timer: CountDownTimer = object :
            CountDownTimer(300000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The lookup is repeated and null-checked because the text view may already be
                // gone when a tick arrives.
                if (activity.findViewById<TextView>(R.id.tv_resending) != null)
                    // Minutes are the whole minutes left after removing whole hours, and seconds
                    // are those left after removing whole minutes. For example, 185000 ms gives 3
                    // and 185 - 180 = 5, which shows as "Resending OTP in 3:5 seconds", with no
                    // zero padding.
                    activity.findViewById<TextView>(R.id.tv_resending).text =
                        "Resending OTP in " + (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(
                                        millisUntilFinished
                                    )
                                )) + ":" +
                                (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(
                                                millisUntilFinished
                                            )
                                        )) + " seconds"

            }

            override fun onFinish() {
                // The view is told first, so back navigation is re-enabled before the resend link
                // appears.
                view.onTimerFinished()
                activity.findViewById<TextView>(R.id.tv_resending).text = "Resend OTP"

                activity.findViewById<TextView>(R.id.tv_resending).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            generateSMS(activity, phoneNumber)
                        }
                    }
                )
            }
        }

        timer.start()
        // The timer is handed to the view so a successful verification can cancel it.
        view.onTimerStarted(timer)
    }
}
