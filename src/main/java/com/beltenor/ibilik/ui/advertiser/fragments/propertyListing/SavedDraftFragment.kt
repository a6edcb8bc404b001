/*
 * Acts as a timed hand-off screen inside an AuthenticationActivity. Once its views are ready, it
 * starts a three-second CountDownTimer. When the timer finishes, it launches the dashboard as a
 * fresh task and finishes the host. The timer is kept in a field so onDestroyView can cancel it.
 * The presenter contract is borrowed from WelcomePresenter and WelcomeView.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.propertyListing

import android.content.Intent
import android.os.CountDownTimer
import com.beltenor.ibilik.ui.advertiser.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.welcomeback.WelcomePresenter
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.welcomeback.WelcomeView
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP

class SavedDraftFragment : BaseFragmentMVP<WelcomePresenter>(), WelcomeView {
    private lateinit var mainActivity: AuthenticationActivity
    private var autoStart: CountDownTimer? = null

    override fun instantiatePresenter(): WelcomePresenter {
        return WelcomePresenter(this)
    }

    override fun getLayoutId(): Int {
        return -1
    }

    override fun afterViews() {
        // The host must be an AuthenticationActivity, or this cast throws ClassCastException.
        mainActivity = activity as AuthenticationActivity

        // opens the dashboard after three seconds and closes this screen
        autoStart = object: CountDownTimer(3000, 1000) {
            // Ticks arrive every second and are ignored; only completion matters.
            override fun onTick(p0: Long) {
            }

            override fun onFinish() {

                val intent = Intent(mainActivity, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK clears the existing task's activities, so Back from the
                // dashboard does not return to authentication.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                mainActivity.finish()
            }
        }
        autoStart?.start()
    }

    override fun onDestroyView() {
        // Cancelling keeps onFinish from opening the dashboard after this view is gone, for
        // example when the user leaves before three seconds pass.
        autoStart?.cancel()
        autoStart = null
        super.onDestroyView()
    }

    override fun showError(error: String) {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun showLoading() {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun hideLoading() {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

}
