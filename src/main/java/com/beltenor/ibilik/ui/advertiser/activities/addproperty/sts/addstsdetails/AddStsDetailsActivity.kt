/*
 * Lets an advertiser edit the details of a short-term stay listing draft. Each time the screen
 * resumes, the presenter loads the draft for StsCreator.stsId, and onRoomDraftInfoSuccess fills
 * the fields from it, suggesting a title when none is saved. The Next and Save buttons both send
 * every field through the presenter, which then calls moveNext or goMainPage. Typing in the
 * max-night field switches the weekly rental widgets on or off. Before going to the main page, the
 * field values are also posted as a sticky CreateSTSListingBus event.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsdetails

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage.AddStsMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsprefs.AddStsPrefsActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.utils.advertiser.StsCreator.Companion.IS_NEXT
import com.beltenor.ibilik.utils.advertiser.StsCreator.Companion.IS_SAVE
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateSTSListingBus
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

import kotlinx.android.synthetic.main.activity_sts_details.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddStsDetailsActivity : BaseActivityMVP<AddStsDetailsPresenter>(), AddStsDetailsView, View.OnClickListener, AdapterView.OnItemSelectedListener, TextWatcher {
    /**
     * Replaced by whichever sticky CreateSTSListingBus is delivered at registration, so setUpBus
     * adds this screen's fields onto the state carried from earlier screens.
     */
    var eventbus = CreateSTSListingBus()
    var propertyType: String = ""
    /**
     * The var already generates a JVM setter named setPropertyType(String), so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("changePropertyType") fun setPropertyType(value: String) { propertyType = value }



    override fun getLayoutId(): Int {
        return R.layout.activity_sts_details
    }

    override fun instantiatePresenter(): AddStsDetailsPresenter {
        return AddStsDetailsPresenter(this)
    }

    /**
     * Only the max-night field gets the text watcher, because it is the only input that drives the
     * weekly rental visibility.
     */
    override fun afterViews() {
        iv_back.setOnClickListener(this)
        tv_next.setOnClickListener(this)
        tv_save.setOnClickListener(this)
        et_max_night_stay.addTextChangedListener(this)

        AppUtils.hideKeyboard(this)
        et_sts_title.clearFocus()
        presenter.setSpinner(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }



    /**
     * Copies the nine field texts onto the shared event and posts it sticky, so a subscriber that
     * registers later, such as the main page, still receives it; a newer sticky event of the same
     * type replaces this one.
     */
    private fun setUpBus() {
        var description = et_sts_description.text.toString()
        eventbus.description = description


        var title = et_sts_title.text.toString()
        eventbus.title = title


        var min = et_min_night_stay.text.toString()
        eventbus.minNightStay = min

        var maxGuest = et_max_guest.text.toString()
        eventbus.maxGuest = maxGuest

        var maxNight = et_max_night_stay.text.toString()
        eventbus.maxNightStay = maxNight

        var dailyRental = et_daily_rental.text.toString()
        eventbus.dailyRental = dailyRental

        var weekly = et_weekly_rental.text.toString()
        eventbus.weeklyRental = weekly

        var deposit = et_deposit.text.toString()
        eventbus.deposit = deposit

        var inventory = et_total_inventory.text.toString()
        eventbus.totalInventory = inventory

        EventBus.getDefault().postSticky(eventbus)

    }

    /**
     * Because the subscription is sticky, registering in onStart immediately delivers the last
     * posted CreateSTSListingBus on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateSTSListingBus) {
        eventbus = event
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible again, and EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onStart; the screen stays subscribed while stopped in the
        // background until it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(p0: View?) {
        // Matches on the clicked view's identity against the synthetic view references.
        when (p0) {
            iv_back -> onBackPressed()
            tv_next -> presenter.addStsDetails(this, IS_NEXT)
            tv_save -> presenter.addStsDetails(this, IS_SAVE)
        }
    }

    fun changeFragment(fragment: Fragment) {
        frame_container.visibility = View.VISIBLE

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, fragment)
        // Adding to the back stack lets the back button pop the fragment instead of closing the
        // activity.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun moveNext() {
        // CLEAR_TOP removes any activities above an existing preferences screen; this screen
        // itself is not finished.
        startActivity(Intent(this, AddStsPrefsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun goMainPage() {
        val intent = Intent(this, AddStsMainPageActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The sticky event must be posted before the main page starts so that it is there when
        // that page registers.
        setUpBus()
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Reloads the draft on every resume, so fields are refreshed from the server after
        // returning from another screen.
        presenter.getDraftInfo(this, StsCreator.stsId.toString())
    }

    override fun onRoomDraftInfoSuccess(roomDraftResponse: StrDraftResponse) {
        // setUpDetails writes the stored title first; a suggestion only overwrites it when that
        // title is null or empty.
        presenter.setUpDetails(this, roomDraftResponse.data)
        if (roomDraftResponse.data.roomInformations.title.isNullOrEmpty()) {
            val location = roomDraftResponse.data.roomInformations.locpropName
            val roomType = roomDraftResponse.data.roomInformations.roomType
            presenter.suggestTitle(location, roomType, et_sts_title)
        }
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {}

    override fun onNothingSelected(p0: AdapterView<*>?) {}

    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Parses max nights for the visibility check: "" gives 0, "12" gives 12, "-3" gives -3,
        // "12a" gives 0, and an all-digit value too large for Int, such as "99999999999", gives
        // Int.MAX_VALUE so that weekly rental stays visible.
        val m = if(p0.toString().length == 0){ 0 } else {p0.toString().toIntOrNull() ?: if (p0.toString().all { it.isDigit() }) Int.MAX_VALUE else 0}
        presenter.checkWeeklyVisibility(this, m)
    }

}
