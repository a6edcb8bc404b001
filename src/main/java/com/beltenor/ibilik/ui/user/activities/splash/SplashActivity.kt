/*
 * Runs the app's startup screen. On a rooted device it shows a one-button dialog whose OK closes
 * the app. Otherwise it wipes the default Paper book but keeps the saved search keywords, then
 * asks the presenter for the base config. gotBaseConfig loads bookmarks for logged-in users and
 * requests state filters. It then either shows an alert or fetches room rental search options.
 * startHome swaps this screen for the dashboard, and downloadComplete registers the Firebase token
 * for logged-in users.
 */
package com.beltenor.ibilik.ui.user.activities.splash

import android.content.Intent
import com.google.firebase.iid.FirebaseInstanceId
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.keywords.Keywords
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BaseConfig
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.RootedDeviceUtils
import com.beltenor.starcore.utils.DialogUtils
import io.paperdb.Paper
import timber.log.Timber

class SplashActivity : BaseActivityMVP<SplashPresenter>(), SplashView {

    override fun instantiatePresenter(): SplashPresenter {
        return SplashPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun afterViews() {
        // The rooted check runs first, so a rooted device never gets its storage reset or any
        // presenter request; finishAffinity on OK closes every activity in this task.
        if (RootedDeviceUtils.isDeviceRooted()) {
            DialogUtils.singleButtonDialogWithCallback(
                this,
                getString(R.string.app_name),
                getString(R.string.rooted_device),
                object : DialogUtils.DialogCallBack {
                    override fun onOkClicked() {
                        finishAffinity()
                    }

                })

        } else {
            // This flag turns true only when the read succeeds. A missing key makes the cast to
            // Keywords throw, which is caught, so nothing is written back after destroy.
            var isDataAlreadyAvailable = false

            var keywordsList = Keywords()

            // Keep the saved search keywords across the Paper book reset
            try {
                keywordsList = Paper.book().read<Keywords>("keywordssearch") as Keywords
                isDataAlreadyAvailable = true
            } catch (exception: Exception) {
            }

            // destroy clears every key in the default book, including the "pdfUri" and "pdf path"
            // entries that ContractFragment caches, so each app start forces a fresh contract
            // download.
            Paper.book().destroy()

            if (isDataAlreadyAvailable) {
                Paper.book().write("keywordssearch", keywordsList)
            }

            getPresenter().getBaseConfig(this)
        }

    }

    override fun gotBaseConfig() {
        // Only logged-in users have bookmark ids loaded.
        if (getMPreference().getBoolean("isLoggedIn")) {
            BookmarkUtils.getAllBookmarkedIds(this)
        }
        // State filters are requested on both branches, before the alert check decides the next
        // step.
        getPresenter().getStatesFilter(this)
        // When BaseConfig reports an alert, it is shown instead of loading the rental search
        // options.
        if (BaseConfig.isAnyAlert()) {
            getPresenter().showAlert(this)
        } else {
            getPresenter().getRoomRentalSearchOptions(this)
        }

    }

    override fun startHome() {
        startActivity(Intent(this, DashboardActivity::class.java))
        // Finishing removes the splash from the task, so Back on the dashboard does not return
        // here.
        finish()
    }

    override fun downloadComplete() {

        // For logged-in users the notification flag is set and the token is fetched
        // asynchronously; with no failure listener attached, a failed fetch leaves the stored
        // device token unchanged.
        if (getMPreference().getBoolean("isLoggedIn")) {
            getMPreference().putBoolean("notification", true)

            //Firebase Token
            FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener { instanceIdResult ->
                        // Get new Instance ID token
                        val mToken = instanceIdResult.token
                        AppUtils.setDeviceToken(mToken)
                        Timber.d("Firebase Token: %s", mToken)
                    }
        }
    }


    /**
     * String errors are dropped here, and the resource-id overload in SplashView forwards to this
     * method as well.
     */
    override fun showError(error: String) {

    }
}
