/*
 * Shows the advertiser affordability calculator screen, with a residency spinner, an age spinner
 * and back and next arrows. afterViews fills the residency spinner from a string-array resource
 * and the age spinner from fixed integers. It also turns each spinner's selected text black after
 * every layout pass. onClick compares the clicked view with the two arrow images and starts the
 * dashboard or loan amount screen. The presenter is built with this activity as its view.
 */
package com.beltenor.ibilik.ui.advertiser.activities.affordabilitycalculator

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.activities.loanamount.LoanAmountActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP

class AffordabilityActivity : BaseActivityMVP<AffordabilityPresenter>(), AffordabilityView,
    View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.activity_affordability_calculator_agent

    override fun instantiatePresenter(): AffordabilityPresenter {
        return AffordabilityPresenter(this)
    }

    override fun afterViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_next).setOnClickListener(this)

        // The closed spinner uses the platform simple_spinner_item, and the open dropdown rows use
        // the app's own layout.
        val sp1 = findViewById<Spinner>(R.id.et_residency)
        val adapter = ArrayAdapter.createFromResource(
            this, R.array.residency,
            android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(R.layout.spinner_text_color_agent)
        sp1.adapter = adapter
        // A global layout listener runs after every layout pass, not once, so the black colour is
        // reapplied whenever the spinner rebuilds its selected view. The cast to TextView depends
        // on the root of simple_spinner_item being a TextView.
        sp1.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val selected = sp1.selectedView as TextView
                selected.setTextColor(Color.BLACK)

            }
        })

        val sp2 = findViewById<Spinner>(R.id.et_age)
        // Ages are the fixed values 10, 20, 30, 40 and 50. ArrayAdapter shows each one through
        // toString, so 30 appears as "30".
        val adapter2 = ArrayAdapter<Int>(
            this, android.R.layout.simple_spinner_item, arrayOf(10, 20, 30, 40, 50)
        )
        adapter2.setDropDownViewResource(R.layout.spinner_number_color_agent)
        sp2.adapter = adapter2

        sp2.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val selected = sp2.selectedView as TextView
                selected.setTextColor(Color.BLACK)

            }
        })
    }

    /**
     * findViewById returns the same ImageView instances that afterViews registered, so the
     * equality checks pick the right arrow. Clicks on any other view are ignored. Neither branch
     * finishes this activity, so it stays on the back stack.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.iv_back)) {
            val intent= Intent(this,DashboardActivity::class.java)
            startActivity(intent)
        }  else if (v == findViewById<ImageView>(R.id.iv_next)){
            val intent= Intent(this,LoanAmountActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showError(error: String) {
       TODO("not implemented")
    }
}
