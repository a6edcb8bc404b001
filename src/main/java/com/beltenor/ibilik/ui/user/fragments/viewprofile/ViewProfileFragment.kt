/*
 * Shows the signed-in user's profile inside ProfileActivity and routes taps on its rows.
 * afterViews attaches the listeners that are always present, sets KYC row visibility, asks the
 * presenter for profile data and colours the status bar. The presenter's result lands in
 * gotProfileData, which fills the texts, loads the avatar and only then attaches listeners to the
 * email and phone rows if they are unverified. Logout also goes through the presenter, and
 * isLoggedOut either clears local state and restarts at the splash screen or shows an error
 * dialog. mainActivity is set in afterViews, and every click and callback relies on it.
 */
package com.beltenor.ibilik.ui.user.fragments.viewprofile

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.login.LoginManager
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.user.activities.profile.ProfileActivity
import com.beltenor.ibilik.ui.user.activities.splash.SplashActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone.PhoneFragment
import com.beltenor.ibilik.ui.user.fragments.editprofile.EditProfileFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.profile.logout.LogOutResponse
import com.beltenor.starcore.models.user.profile.viewProfile.ViewProfileResponse
import com.beltenor.starcore.utils.AppCore
import com.beltenor.starcore.utils.DialogUtils
import kotlinx.android.synthetic.main.fragment_view_profile.*

class ViewProfileFragment : BaseFragmentMVP<ViewProfilePresenter>(),
    ViewProfileView,
    View.OnClickListener {
    // Assigned by casting the host in afterViews before any listener is attached or presenter call
    // made, so onClick and the callbacks can use it without a check.
    private lateinit var mainActivity: ProfileActivity
    // Matches the clicked view by reference against the synthetic views, and ignores views not
    // listed. The mail and phone rows only reach here after gotProfileData has attached this
    // listener to them.
    override fun onClick(v: View) {
        when (v) {
            tv_personal_info -> {
                mainActivity.changeFragment(EditProfileFragment())
            }
            tv_verification_kyc -> {
                // In debug mode KYC always opens. Otherwise it opens only when KYCstatus is known
                // and false, so a null or true status makes the tap do nothing.
                if (AppCore.isDebugMode) {
                    startActivity(Intent(mainActivity, KYCActivity:: class.java))
                }else if (RoomSearchUtils.KYCstatus != null) {
                    if(!RoomSearchUtils.KYCstatus!!){
                        startActivity(Intent(mainActivity, KYCActivity:: class.java))
                    }
                }
            }
            iv_back -> {
                activity!!.onBackPressed()
            }
            logout -> {
                // The server logout goes through the presenter, while the Facebook session is
                // cleared at once without waiting for the server's answer.
                presenter.logOut(mainActivity, this)
                LoginManager.getInstance().logOut();
            }
            tv_verification_mail -> {
                // On success the server's message is shown in a dialog with an empty title.
                val resendActivationEmailCallBack = object : ApiProfile.resendActivationEmailCallBack {
                    override fun onSuccess(message: String) {
                        DialogUtils.singleButtonDialog(
                            activity!!,
                            "",
                            message,
                            0
                        )
                    }
                }
                // If getInstance returns null, the safe call skips the request and nothing is
                // shown.
                ApiProfile.getInstance()?.resendActivationEmail(
                    activity!!,
                    resendActivationEmailCallBack
                )
            }
            tv_verification_phone -> {
                val openPhoneFragment = PhoneFragment()
                val bundle = Bundle()
                // The arguments are set before changeFragment, so PhoneFragment already has the
                // isProfile flag when it is created.
                bundle.putBoolean(
                    "isProfile",
                    true
                )
                openPhoneFragment.arguments = bundle
                mainActivity.changeFragment(openPhoneFragment)
            }
        }
    }

    override fun instantiatePresenter(): ViewProfilePresenter {
        return  ViewProfilePresenter(this)
    }

    override fun afterViews() {
        // Must come first, because every later click and presenter call uses mainActivity. Only
        // these four rows get listeners here; the mail and phone rows wait for gotProfileData.
        mainActivity = activity as ProfileActivity
        tv_personal_info.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        tv_verification_kyc.setOnClickListener(this)
        logout.setOnClickListener(this)

        // Outside debug, the entry is shown only when KYCstatus is known and false.
        if(AppCore.isDebugMode){
            tv_verification_kyc.visibility = View.VISIBLE
        }else{
            if(RoomSearchUtils.KYCstatus == false){
                tv_verification_kyc.visibility = View.VISIBLE
            }
        }

        // Runs after the debug branch, so when isPhase3 is false the KYC row is hidden even in
        // debug mode.
        if(!AppCore.isPhase3){
            tv_verification_kyc.visibility = View.GONE
        }

        // The request is asynchronous, and its response reaches gotProfileData through the
        // presenter's callback.
        presenter.getProfileData(mainActivity, this)

        activity!!.window
            .apply {
                statusBarColor = ContextCompat.getColor(activity!!,
                    R.color.colorPrimary
                )
            }
    }

    // Circle-crops the avatar and shows the default profile drawable while loading and on error.
    // Memory and disk caching are both turned off, so each call fetches the image again and a new
    // picture at the same URL is always shown.
    private fun loadImage(url: String) {
        Glide.with(context!!)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_default_profile)
                    .error(R.drawable.ic_default_profile)
            )
            .apply(RequestOptions.circleCropTransform())
            .apply(RequestOptions().skipMemoryCache(true))
            .apply(
                RequestOptions.diskCacheStrategyOf(
                    DiskCacheStrategy.NONE
                )
            )
            .into(iv_profile)
    }

    // Only an explicit true status counts as success, so false or null shows the log_out_error
    // dialog. On success, preferences and bookmarks are cleared first. SplashActivity then starts
    // in a new task with the old task cleared, and the host is finished.
    override fun isLoggedOut(logOutResponse: LogOutResponse) {
        if (logOutResponse.status == true) {
            mPreference.clear()
            BookmarkUtils.clearBookmarks()
            startActivity(Intent(mainActivity, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
            mainActivity.finish()
        } else {
            val logOutFailed = getString(R.string.log_out_error)
            makeDialogMessage(logOutFailed)
        }
    }

    // status, mobile_verified and email_verified are force-unwrapped, so a null value throws here.
    // The text fields go through toString(), so a missing value is shown as "null": first_name
    // "Ana" with a null last_name shows "Ana null".
    override fun gotProfileData(viewProfileResponse: ViewProfileResponse) {
        if (viewProfileResponse.status!!) {
            if (viewProfileResponse.data?.avatar != null) {
                AppUtils.addLog("ProfileImage", viewProfileResponse.data?.avatar!!)
                loadImage(viewProfileResponse.data?.avatar!!)
            }
            val firstname = viewProfileResponse.data?.first_name.toString()
            val lastname = viewProfileResponse.data?.last_name.toString()
            tv_first_name.text = "$firstname $lastname"
            tv_phone.text = viewProfileResponse.data?.mobile_no.toString()
            tv_email.text = viewProfileResponse.data?.email.toString()
            tv_verification_phone.setCompoundDrawablesWithIntrinsicBounds(
                if (viewProfileResponse.data?.mobile_verified!!) R.drawable.ic_phone_verified else R.drawable.ic_phone_unverify,
                0,
                0,
                0
            )

            tv_verification_mail.setCompoundDrawablesWithIntrinsicBounds(
                if (viewProfileResponse.data?.email_verified!!) R.drawable.ic_mail_verified else R.drawable.ic_mail_unverify,
                0,
                0,
                0
            )

            // Listeners are attached only to unverified rows, so tapping a verified email or phone
            // does nothing.
            if (!viewProfileResponse.data?.email_verified!!) {
                tv_verification_mail.setOnClickListener(this@ViewProfileFragment)
            }
            if (!viewProfileResponse.data?.mobile_verified!!) {
                tv_verification_phone.setOnClickListener(this@ViewProfileFragment)
            }
        } else {
            // The server's message is shown as the error, and toString() turns a null message into
            // the text "null".
            makeDialogMessage(viewProfileResponse.message.toString())
        }
    }

    // Shows a single-button dialog titled with the app name, anchored to the host activity.
    private fun makeDialogMessage(message: String) {
        DialogUtils.singleButtonDialog(
            mainActivity,
            getString(R.string.app_name),
            message,
            0
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_profile
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {
    }
}
