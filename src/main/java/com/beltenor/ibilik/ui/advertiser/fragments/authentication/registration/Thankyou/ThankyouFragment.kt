/*
 * Shows a thank-you screen with the stored full name, then after three seconds opens the dashboard
 * as the root of a new task and finishes the hosting activity. afterViews fills the name and
 * starts a CountDownTimer kept in a field. onDestroyView cancels that timer, so navigation only
 * happens while the view still exists.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Thankyou

import android.content.Intent
import android.os.CountDownTimer
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.personal.PersonalFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP

class ThankyouFragment : BaseFragmentMVP<ThankyouPresenter>(),ThankyouView {
    override fun getLayoutId(): Int = R.layout.fragment_auth_thank_you
    private lateinit var mainActivity: PersonalFragment
    private var timer: CountDownTimer? = null
    override fun instantiatePresenter() = ThankyouPresenter(this)
    override fun afterViews() {
        val fullName=mPreference.getString("fullName")
        view!!.findViewById<TextView>(R.id.tv_fullname).text=fullName
        mainActivity=activity as PersonalFragment
        // Open the dashboard after a short delay
        timer = object : CountDownTimer(3000, 1000 ) {
            override fun onTick(p0: Long) {

            }
            override fun onFinish() {
                val intent = Intent(mainActivity, DashboardActivity::class.java)
                // CLEAR_TASK with NEW_TASK clears the existing task, so Back from the dashboard
                // cannot return to these screens.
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

    override fun onDestroyView() {
        // Cancelling before the view goes keeps onFinish from calling startActivity on a fragment
        // that is no longer there; nulling drops the reference.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}
