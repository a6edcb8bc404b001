/*
 * Signs a user in through ApiProfile.loginUser. On a true status it saves the returned profile in
 * AppPreference and shows WelcomeScreenFragment, and two seconds later it either finishes the
 * activity or opens DashboardActivity. At the same time it fetches the Firebase instance ID,
 * stores it in the shared AppUtils.deviceToken and calls addToken, which reads that field. A false
 * status shows a one-button dialog with the server's message. login and loginUsingEmail follow
 * this same path and differ only in logging and in what the dialog's OK does.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.login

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
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.starcore.calls.user.ApiAddToken
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.profile.login.LoginResponse
import com.beltenor.starcore.utils.DialogUtils

import timber.log.Timber

/**
 * Presenter for a LoginView. Both login methods require the passed Activity to be an
 * AuthenticationActivity.
 */
class LoginPresenter(loginView: LoginView) : BasePresenter<LoginView>(loginView) {
    /**
     * Set on each login call.
     */
    private var mainActivity: AuthenticationActivity? = null
    /**
     * Logs the social value under "GoogleInfo" before the request and again with the server
     * message after it. All four strings go to loginUser unchanged.
     */
    fun login(activity: Activity, appPreference: AppPreference, email: String, password: String, social_token: String, social: String) {
        AppUtils.addLog("GoogleInfo", social)
        // The cast throws ClassCastException for any other Activity type, before the request is
        // sent.
        mainActivity = activity as AuthenticationActivity
        ApiProfile.getInstance()!!.loginUser(activity, email, password, social_token, social, object : ApiProfile.LoginCallBack {
            override fun onSuccess(loginResponse: LoginResponse) {
                AppUtils.addLog("GoogleInfo",loginResponse.message.toString() +"\n" +social)
                // status must be non-null here, or the !! throws inside the callback.
                if (loginResponse.status!!) {
                    // With a null data, the safe call yields null and toString turns it into the
                    // text "null", which is what gets stored.
                    appPreference.putString("token_id", loginResponse.data?.id.toString())
                    // Joins the first and last name with a space: "A" and "B" give "A B", and a
                    // null data gives "null null".
                    appPreference.putString("fullName", loginResponse.data?.first_name + " " + loginResponse.data?.last_name)
                    appPreference.putString("mobileNo", loginResponse.data?.mobile_no)
                    appPreference.putString("userName", loginResponse.data?.email)
                    appPreference.putString("userEmail", loginResponse.data?.email)
                    appPreference.putString("profileImage", loginResponse.data?.avatar)
                    appPreference.putString("token", loginResponse.data?.token)
                    // The same status was just checked, so this branch only ever stores true.
                    appPreference.putBoolean("isLoggedIn", loginResponse.status!!)
                    appPreference.putString("first_name", loginResponse.data?.first_name)
                    appPreference.putString("last_name", loginResponse.data?.last_name)
                    // The request is asynchronous, so its listener can run after the welcome
                    // screen appears or after the two-second delay ends. Only success is handled,
                    // so a failed request sends no token.
                    val mFirebaseInstanceId = FirebaseInstanceId.getInstance()
                    mFirebaseInstanceId.instanceId.addOnSuccessListener { instanceIdResult ->
                        val mDeviceToken = instanceIdResult.token
                        // Must be set before addToken, because addToken reads AppUtils.deviceToken
                        // instead of taking the token as a parameter.
                        AppUtils.deviceToken = mDeviceToken
                        addToken(activity)
                        Timber.d("Firebase Token received")
                    }
                    // A static field, set before the fragment is created, so the welcome screen
                    // shows the same "first last" text that is stored as fullName.
                    WelcomeScreenFragment.userName =
                        loginResponse.data?.first_name + " " + loginResponse.data?.last_name
                    (activity as AuthenticationActivity).changeFragment(WelcomeScreenFragment())

                    // Show the welcome screen briefly before leaving the login flow
                    Handler().postDelayed({
                        // isLoginFromBooking must be non-null. When it is true, it is reset to
                        // false so the next login goes to the dashboard, and this activity only
                        // closes.
                        if (ShortStaySearchUtils.isLoginFromBooking!!) {
                            ShortStaySearchUtils.isLoginFromBooking = false
                            activity?.finish()
                        } else {
                            val intent = Intent(activity, DashboardActivity::class.java)
                            // CLEAR_TASK together with NEW_TASK clears the existing back stack, so
                            // pressing Back from the dashboard does not return to authentication.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }, 2000)
                } else {
                    // Html.fromHtml strips markup from the server message, so the dialog shows
                    // plain text.
                    DialogUtils.singleButtonDialogWithCallback(
                        activity,
                        activity.getString(R.string.app_name),
                        Html.fromHtml(loginResponse.message.toString()).toString(),
                        object : DialogUtils.DialogCallBack {
                            override fun onOkClicked() {
                                // OK starts AuthenticationActivity again as a new task with the
                                // extra "1" set to false. The current activity is not finished.
                                val intent = Intent(activity, AuthenticationActivity::class.java)
                                intent.putExtra("1", false)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                activity.startActivity(intent)
                            }
                        })
                }
            }
        })
    }

    /**
     * Same success path as login but without the GoogleInfo logging. On a false status, OK only
     * dismisses the dialog and the user stays on the current screen.
     */
    fun loginUsingEmail(activity: Activity, appPreference: AppPreference, email: String, password: String, social_token: String, social: String) {
        mainActivity = activity as AuthenticationActivity
        ApiProfile.getInstance()!!.loginUser(activity, email, password, social_token, social, object : ApiProfile.LoginCallBack {
            override fun onSuccess(loginResponse: LoginResponse) {
                if (loginResponse.status!!) {
                    appPreference.putString("token_id", loginResponse.data?.id.toString())
                    appPreference.putString("fullName", loginResponse.data?.first_name + " " + loginResponse.data?.last_name)
                    appPreference.putString("mobileNo", loginResponse.data?.mobile_no)
                    appPreference.putString("userName", loginResponse.data?.email)
                    appPreference.putString("userEmail", loginResponse.data?.email)
                    appPreference.putString("profileImage", loginResponse.data?.avatar)
                    appPreference.putString("token", loginResponse.data?.token)
                    appPreference.putBoolean("isLoggedIn", loginResponse.status!!)
                    appPreference.putString("first_name", loginResponse.data?.first_name)
                    appPreference.putString("last_name", loginResponse.data?.last_name)
                    val mFirebaseInstanceId = FirebaseInstanceId.getInstance()
                    mFirebaseInstanceId.instanceId.addOnSuccessListener { instanceIdResult ->
                        val mDeviceToken = instanceIdResult.token
                        AppUtils.deviceToken = mDeviceToken
                        addToken(activity)
                        Timber.d("Firebase Token received")
                    }
                    WelcomeScreenFragment.userName =
                        loginResponse.data?.first_name + " " + loginResponse.data?.last_name
                    (activity as AuthenticationActivity).changeFragment(WelcomeScreenFragment())

                    // Show the welcome screen briefly before leaving the login flow
                    Handler().postDelayed({
                        if (ShortStaySearchUtils.isLoginFromBooking!!) {
                            ShortStaySearchUtils.isLoginFromBooking = false
                            activity?.finish()
                        } else {
                            val intent = Intent(activity, DashboardActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }, 2000)
                } else {
                    DialogUtils.singleButtonDialogWithCallback(
                        activity,
                        activity.getString(R.string.app_name),
                        Html.fromHtml(loginResponse.message.toString()).toString(),
                        object : DialogUtils.DialogCallBack {
                            override fun onOkClicked() {

                            }
                        })
                }
            }
        })
    }

    /**
     * Sends AppUtils.deviceToken together with AppUtils.getAndroidUUID(). It is called from the
     * Firebase success listener after that field is set; calling it earlier would send whatever
     * token was stored before.
     */
    fun addToken(activity: Activity) {
        ApiAddToken.getInstance().addToken(
            activity, AppUtils.deviceToken, AppUtils.getAndroidUUID(),
            object : ApiAddToken.AddTokenCallBack {
                // The outcome is not passed back to the view.
                override fun addTokenSuccess(status: Boolean) {

                }

                override fun addTokenFailed() {

                }
            })
    }
}
