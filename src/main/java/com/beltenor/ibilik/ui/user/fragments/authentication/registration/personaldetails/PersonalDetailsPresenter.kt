/*
 * Handles the personal-details step: it registers a user either from explicit fields or through
 * RegisterUtils, and it logs a user in. A successful login stores the profile and token in
 * AppPreference, fetches the Firebase instance token to send for notifications, shows the welcome
 * fragment, and after two seconds replaces the task with the dashboard. A failed login only shows
 * a one-button dialog with the server's message. Results arrive through callbacks, so the view and
 * activity are updated asynchronously.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.personaldetails

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Html
import com.google.firebase.iid.FirebaseInstanceId
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.welcomeback.WelcomeScreenFragment
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RegisterUtils
import com.beltenor.ibilik.view.listeners.RegisterListener
import com.beltenor.starcore.calls.user.ApiAddToken
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.profile.login.LoginResponse
import com.beltenor.starcore.models.user.profile.register.RegisterResponse
import com.beltenor.starcore.utils.DialogUtils
import timber.log.Timber

class PersonalDetailsPresenter(personalDetailsView: PersonalDetailsView) : BasePresenter<PersonalDetailsView>(personalDetailsView) {

    /**
     * Registering new user
     *
     * @param first_name
     * @param last_name
     * @param mobile_no
     * @param email
     * @param password
     * @param password_confirmation
     * @param terms_and_conditions
     * @param social
     * @param social_id
     * @param activity
     * @param personalDetailsView
     */

    fun register(first_name: String, last_name: String, mobile_no: String, email: String,
                 password: String, password_confirmation: String, terms_and_conditions: String,
                 social: String, social_id: String, activity: Activity, personalDetailsView: PersonalDetailsView) {
        // An empty string fills the last registerUser argument, where OtpPresenter passes the
        // stored model's social_phoDo; the result goes to the personalDetailsView argument.
        ApiProfile.getInstance()!!.registerUser(activity, first_name, last_name, mobile_no,
                email, password, password_confirmation, terms_and_conditions, social,
                social_id, "", object : ApiProfile.RegisterCallBack {
            override fun onSuccess(registerResponse: RegisterResponse) {
                personalDetailsView.isStatus(registerResponse)
            }
        })
    }

    /**
     * Registering new user
     */

    fun register(activity: Activity) {
        // Only the activity is passed to RegisterUtils, and the response it reports is forwarded
        // to the attached view.
        RegisterUtils.register(activity, object : RegisterListener {
            override fun isStatus(response: RegisterResponse) {
                view!!.isStatus(response)
            }
        })
    }

    /**
     * For login the user
     *
     * @param activity
     * @param appPreference
     * @param email
     * @param password
     * @param social_token
     * @param social
     */

    fun login(activity: Activity, appPreference: AppPreference, email: String, password: String, social_token: String, social: String) {

        // The cast requires an AuthenticationActivity, which changeFragment needs below; any other
        // activity throws ClassCastException before the request is sent.
        val mActivity = activity as AuthenticationActivity
        ApiProfile.getInstance()!!.loginUser(activity, email, password, social_token, social, object : ApiProfile.LoginCallBack {
            override fun onSuccess(loginResponse: LoginResponse) {
                // A true status stores the session and moves on, and a false status shows the
                // server message instead.
                if (loginResponse.status!!) {

                    // Null parts become text: with no data object, token_id is stored as "null"
                    // and fullName as "null null", because Kotlin's toString and string
                    // concatenation render null that way.
                    appPreference.putString("token_id", loginResponse.data?.id.toString())
                    appPreference.putString("fullName", loginResponse.data?.first_name + " " + loginResponse.data?.last_name)
                    appPreference.putString("mobileNo", loginResponse.data?.mobile_no)
                    appPreference.putString("userName", loginResponse.data?.email)
                    appPreference.putString("userEmail", loginResponse.data?.email)
                    appPreference.putString("profileImage", loginResponse.data?.avatar)
                    appPreference.putString("token", loginResponse.data?.token)
                    // Always true here, because this branch runs only when status is true.
                    appPreference.putBoolean("isLoggedIn", loginResponse.status!!)

                    // The token arrives asynchronously, so addToken runs once it is stored.
                    FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
                        val newToken = instanceIdResult.token
                        // The token is cached before addToken runs, because addToken reads
                        // AppUtils.deviceToken rather than taking the token as a parameter.
                        AppUtils.deviceToken = newToken
                        addToken(activity)
                        Timber.d("Firebase token received")
                    }
                    // The name goes into a static field before the fragment is built, because the
                    // fragment is created without arguments.
                    WelcomeScreenFragment.userName = loginResponse.data?.first_name + " " + loginResponse.data?.last_name
                    mActivity.changeFragment(WelcomeScreenFragment())
                    // Runs on the current thread's looper after 2000 ms, whether or not the
                    // Firebase token has arrived; NEW_TASK with CLEAR_TASK makes the dashboard the
                    // new task root, and the authentication activity finishes.
                    Handler().postDelayed(Runnable {
                        val intent = Intent(activity, DashboardActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(intent)
                        activity.finish()
                    }, 2000)
                } else {
                    DialogUtils.singleButtonDialogWithCallback(activity
                            , activity.getString(R.string.app_name)
                            , Html.fromHtml(loginResponse.message.toString()).toString()
                            , object : DialogUtils.DialogCallBack {
                        // OK only closes the dialog; there is no retry.
                        override fun onOkClicked() {}
                    })
                }
            }
        })
    }

    /**
     * Adding Token For The Notification
     *
     */

    fun addToken(activity: Activity) {
        // Sends the cached device token with the Android UUID; both callbacks are empty, so
        // neither success nor failure changes anything here.
        ApiAddToken.getInstance().addToken(activity, AppUtils.deviceToken,
                AppUtils.getAndroidUUID(), object : ApiAddToken.AddTokenCallBack {
            override fun addTokenFailed() {}
            override fun addTokenSuccess(status: Boolean) {}
        })
    }
}
