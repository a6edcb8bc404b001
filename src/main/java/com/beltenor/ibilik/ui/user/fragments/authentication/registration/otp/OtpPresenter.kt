/*
 * Drives the phone-verification step of registration: it asks ApiSMS to send and check a one-time
 * code, runs a five-minute countdown on the resend label, and registers the user from the stored
 * sign-up details plus the mobile number. Each API call reports through an anonymous callback that
 * forwards the outcome to an OtpView, so results arrive asynchronously rather than as return
 * values. When the countdown finishes, the label calls generateSMS, which links the timer and code
 * generation.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.otp

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.RegisterModel
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.RegisterUtils
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.calls.user.ApiSMS
import com.beltenor.starcore.models.user.profile.register.RegisterResponse
import java.util.concurrent.TimeUnit

class OtpPresenter(otpView: OtpView) : BasePresenter<OtpView>(otpView) {

    /**
     * For Generating OTP
     *
     * @param phoneNumber
     * @param countryCode
     */
    fun generateSMS(activity: Activity, phoneNumber: String, countryCode: String) {
        ApiSMS.getInstance().generateSMS(activity, phoneNumber, countryCode, object : ApiSMS.GenerateSmsCallBack {
            override fun onSmsGenerated(responseMessage: String) {
                view!!.onSMSGenerated(responseMessage)
            }

            override fun onSmsGenerateFailed(error: String) {
                view!!.onSMSGenerateError(error)
            }
        })
    }

    /**
     * For Verifying SMS
     *
     * @param pinNumber
     * @param phoneNumber
     * @param countryCode
     */
    fun verifySMS(activity: Activity, pinNumber: String, phoneNumber: String, countryCode: String) {
        // The entered pin is sent with the number and country code, and only the outcome reaches
        // the view; nothing is kept here.
        ApiSMS.getInstance().verifySMS(activity, pinNumber, phoneNumber, countryCode, object : ApiSMS.VerifySMSCallBack {
            override fun onSMSVerified() {
                view!!.onSMSVerified()
            }

            override fun onSMSVerifyFailed(verifyError: String) {
                view!!.onSMSVerifyError(verifyError)
            }
        })
    }


    /**
     * To start counter in the screen
     *
     */
    fun startCounter(activity: Activity, phoneNumber: String, countryCode: String) {

        // A no-op listener replaces any earlier resend action, so taps on the label do nothing
        // while the countdown runs.
        activity.findViewById<TextView>(R.id.tv_resending).setOnClickListener { }

        // 5 * 60 * 1000 = 300000 ms, five minutes, ticking once per second.
        val timer: CountDownTimer = object : CountDownTimer((5 * 60 * 1000).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {

                // The label is looked up again on every tick and written only when it is found in
                // the activity's layout, so a tick with no label is skipped.
                if (activity.findViewById<TextView>(R.id.tv_resending) != null) {
                    // Minutes within the hour and seconds within the minute, seconds padded to two
                    // digits: 125000 ms shows "Resending OTP in 2:05".
                    activity.findViewById<TextView>(R.id.tv_resending).text = ("Resending OTP in " + (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))) +
                            ":" + String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))))
                }
            }

            // The view is told first, then the label becomes a resend prompt whose tap asks for a
            // fresh code; that tap calls only generateSMS, not startCounter.
            override fun onFinish() {

                view!!.onTimerFinished()
                activity.findViewById<TextView>(R.id.tv_resending)?.text = "Resend OTP"
                activity.findViewById<TextView>(R.id.tv_resending)?.setOnClickListener { generateSMS(activity, phoneNumber, countryCode) }
            }

        }
        timer.start()
        // The timer is handed to the view only after start, so the view receives one that is
        // already counting.
        view?.onTimerStarted(timer)

    }

    /**
     * Registering new user
     * @param mobileNum
     */
    fun register(activity: Activity, otpView: OtpView, mobileNum: String) {

        // Every field except the mobile number comes from the model held by RegisterUtils, and the
        // model must be non-null when register is called.
        val registerModel: RegisterModel? = RegisterUtils.getRegisterModel()
        ApiProfile.getInstance()!!.registerUser(activity, registerModel!!.first_name
                , registerModel.last_name
                , mobileNum
                , registerModel.email
                , registerModel.password
                , registerModel.password_confirmation
                , registerModel.terms_and_conditions
                , registerModel.social
                , registerModel.social_id,
                registerModel.social_phoDo, object : ApiProfile.RegisterCallBack {
            override fun onSuccess(registerResponse: RegisterResponse) {
                // The response goes to the otpView argument, not to the presenter's attached view.
                otpView.isStatus(registerResponse)
            }

        })
    }
}
