/*
 * Runs the advertiser launch sequence: a rooted-device check, the config download, an optional
 * alert, the filter downloads, then routing. afterViews() either blocks a rooted device with a
 * dialog or starts SplashPresenter.getBaseConfig. The presenter calls gotBaseConfig() and later
 * downloadComplete(). That last step picks the dashboard or authentication screen from the stored
 * isLoggedIn flag and finishes the splash.
 */
package com.beltenor.ibilik.ui.advertiser.activities.splash

import android.content.Intent

import androidx.core.content.ContextCompat

import com.google.firebase.iid.FirebaseInstanceId
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.BaseConfig
import com.beltenor.ibilik.utils.RootedDeviceUtils
import com.beltenor.starcore.utils.DialogUtils

import timber.log.Timber

class SplashActivity : BaseActivityMVP<SplashPresenter>(), SplashView{
    override fun instantiatePresenter(): SplashPresenter {
        return SplashPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun afterViews() {
        if (RootedDeviceUtils.isDeviceRooted()) {
            DialogUtils.singleButtonDialogWithCallback(
                this,
                getString(R.string.app_name),
                getString(R.string.rooted_device),
                object : DialogUtils.DialogCallBack {
                    override fun onOkClicked() {
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so the app cannot continue past the dialog.
                        finishAffinity()
                    }

                })
        } else {
            presenter.getBaseConfig(this)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        }
    }

    override fun gotBaseConfig() {
        // Both branches reach getStatesFilter, because showAlert calls it itself after opening the
        // dialog.
        if (BaseConfig.isAnyAlert()) {
            presenter.showAlert(this)
        } else {
            presenter.getStatesFilter(this)
        }
    }

    override fun downloadComplete() {
        if (mPreference.getBoolean("isLoggedIn")) {
            mPreference.putBoolean("notification", true)

            // The token request runs asynchronously and its result is only logged; the dashboard
            // starts without waiting for it.
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener({ instanceIdResult ->
                    val token = instanceIdResult.token
                    Timber.d( "Firebase Token: %s", token)
                })

            startActivity(Intent(this, DashboardActivity::class.java))
        } else {
            startActivity(Intent(this, AuthenticationActivity::class.java))
        }
        // Finishing removes the splash, so Back from the next screen does not return here.
        finish()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {

    }
}
