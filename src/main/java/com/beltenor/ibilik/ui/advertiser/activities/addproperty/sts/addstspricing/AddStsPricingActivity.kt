/*
 * Collects daily rental, weekly rental, deposit and total inventory, and passes them on in a
 * sticky CreateSTSListingBus. On registering in onStart it receives the last sticky event, and the
 * presenter fills the four fields from it. tv_next strips the formatter's commas, writes the
 * values into that same event, reposts it as sticky and opens AddStsCalendarActivity.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstspricing

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.AddStsCalendarActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateSTSListingBus

import kotlinx.android.synthetic.main.activity_sts_rental.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddStsPricingActivity : BaseActivityMVP<AddStsPricingPresenter>(), AddStsPricingView,
    View.OnClickListener {

    override fun instantiatePresenter(): AddStsPricingPresenter {
        return AddStsPricingPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sts_rental
    }

    override fun afterViews() {

        tv_next.setOnClickListener(this)
        tv_save.setOnClickListener(this)

        // Attaches comma-grouping formatters to the four amount fields, so typed or later filled
        // values appear as, for example, 1,500.
        presenter.setSeparators(this)

        iv_back.setOnClickListener(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

    }

    var dailyRental = ""
    var weeklyRental = ""
    var deposit = ""
    var totalInventory = ""
    var eventBus = CreateSTSListingBus()

    override fun onClick(view: View?) {

        if(view == tv_next){
            // Commas are removed so the event carries plain digits, for example "1,500" becomes
            // "1500", and an empty field stays an empty string.
            dailyRental = et_sts_amountDailyRental!!.text.toString().replace(",","")
            weeklyRental = et_sts_amountWeeklyRental!!.text.toString().replace(",","")
            deposit = et_sts_amountDeposit!!.text.toString().replace(",","")
            totalInventory = et_sts_amountTotalInventory!!.text.toString().replace(",","")

            setupBus()

            val intent = Intent(this, AddStsCalendarActivity::class.java)
            startActivity(intent)
        }else if(view == tv_save){

        }else if(view == iv_back){
            onBackPressed()
        }


    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    // Unregister eventbus when we destroy
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateSTSListingBus) {
        this.eventBus = event

        // Runs on the main thread for every CreateSTSListingBus posted while this activity is
        // registered, so a later post from another screen refills these fields.
        presenter.setupPrices(this,eventBus)

    }

    fun setupBus(){
        eventBus.dailyRental = dailyRental
        eventBus.weeklyRental = weeklyRental
        eventBus.deposit = deposit
        eventBus.totalInventory = totalInventory

        EventBus.getDefault().postSticky(eventBus)

    }
}
