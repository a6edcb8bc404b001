/*
 * Shows a circular progress bar that counts from 0 to 100 percent once the views are ready, and
 * lets the user leave through a close icon. afterViews sets up the close icon, the bar and its
 * text label, then starts a background thread. That thread raises the shared pStatus counter and
 * posts each new value through handler to the main thread, which updates the bar and the
 * percentage text.
 */
package com.beltenor.ibilik.ui.advertiser.activities.loanamount

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.affordabilitycalculator.AffordabilityActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP

import kotlinx.android.synthetic.main.activity_loan_amount.*

class LoanAmountActivity : BaseActivityMVP<LoanAmountPresenter>(), LoanAmountView, View.OnClickListener {

    internal lateinit var tv: TextView
    internal var pStatus = 0
    // Created along with the activity, so it posts to the main thread's looper; the worker thread
    // relies on it to touch views safely.
    val handler = Handler()

    override fun onClick(v: View) {
        if (v == iv_close) {
            startActivity(Intent(this, AffordabilityActivity::class.java))
        }
    }


    override fun instantiatePresenter(): LoanAmountPresenter {
        return LoanAmountPresenter(this)
    }

    override fun afterViews() {
        iv_close.setOnClickListener(this)

        val drawable = resources.getDrawable(R.drawable.circular_progress_bar)


        // Get the reference of ProgressBar
        val pb = findViewById<ProgressBar>(R.id.circularProgressbar)

        // Set the progress status to zero
        pb.progress = 0
        // Secondary progress fills the whole track behind the primary progress, because the next
        // line sets max to 100.
        pb.secondaryProgress = 100
        pb.max = 100
        pb.progressDrawable = drawable

        // Get the reference of TextView
        tv = findViewById<TextView>(R.id.tv)
        val circle =
            Thread(Runnable { // Start the lengthy operation in a background thread
                // Steps by 1 every 16 ms, so reaching 100 takes 100 steps, roughly 1.6 seconds.
                while (pStatus < 100) {
                    pStatus += 1

                    handler.post(Runnable {
                        pb.progress = pStatus
                        tv.text = pStatus.toString() + "%"
                    })
                    try {
                        Thread.sleep(16)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        circle.start()
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_loan_amount
    }
}
