/*
 * Shows a welcome-back screen with the stored full name and, three seconds later, opens the
 * dashboard as the root of a new task and finishes AuthenticationActivity. The timer is started in
 * afterViews and never kept, so it is never cancelled; onFinish guards itself instead.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.welcomeback

import android.content.Intent
import android.os.CountDownTimer
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP

class WelcomeFragment : BaseFragmentMVP<WelcomePresenter>(),WelcomeView {
    override fun getLayoutId(): Int = R.layout.activity_welcome_back_agent
    private lateinit var mainActivity: AuthenticationActivity
    override fun instantiatePresenter() = WelcomePresenter(this)
    override fun afterViews() {
        val fullName=mPreference.getString("fullName")
        view!!.findViewById<TextView>(R.id.tv_fullname).text=fullName
        mainActivity=activity as AuthenticationActivity
        // Open the dashboard after a short delay
        object : CountDownTimer(3000, 1000 ) {
            override fun onTick(p0: Long) {

            }
            override fun onFinish() {
                // If the fragment was detached during the delay, startActivity would throw
                // IllegalStateException, so navigation is skipped.
                if (!isAdded) return
                val intent = Intent(mainActivity, DashboardActivity::class.java)
                // Clearing the task means Back from the dashboard cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                mainActivity.finish()

            }
        }.start()
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }
}
