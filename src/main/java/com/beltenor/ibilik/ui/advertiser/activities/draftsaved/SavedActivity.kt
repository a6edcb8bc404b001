/*
 * Shows a confirmation screen after a property draft is saved. It reads the current draft ID from
 * PropertyCreator and shows it with an "SP " prefix. After a two-second countdown it opens
 * DashboardActivity with the "go_draft_sell" extra set to true, then finishes itself. The timer
 * lives in a field so that onDestroy can cancel it.
 */
package com.beltenor.ibilik.ui.advertiser.activities.draftsaved

import android.content.Intent
import android.os.CountDownTimer
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.advertiser.PropertyCreator

class SavedActivity : BaseActivityMVP<SavedPresenter>(), SavedView{
    private var timer: CountDownTimer? = null
    override fun instantiatePresenter(): SavedPresenter {
        return SavedPresenter(this)
    }

    override fun afterViews() {
        val draftID = PropertyCreator.getDraftID().toString()
        findViewById<TextView>(R.id.tv_draft_id).text = "SP $draftID"

        // A two-second total with one-second ticks; only onFinish acts, and the empty onTick just
        // absorbs the ticks.
        timer = object: CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                startActivity(Intent(this@SavedActivity, DashboardActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("go_draft_sell",true))
                finish()
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        // Cancelling here stops onFinish from launching the dashboard after this screen has
        // already been destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun getLayoutId()= R.layout.activity_draft_saved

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
