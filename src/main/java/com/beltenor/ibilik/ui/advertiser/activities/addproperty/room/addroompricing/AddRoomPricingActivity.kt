/*
 * Collects a room's monthly rental, deposit and utilities amounts, sends them to the server
 * through the presenter, and carries them between listing screens in a sticky CreateRoomListingBus
 * event. Registering with EventBus in onStart delivers the last sticky event to onMessageEvent,
 * which keeps it and has the presenter fill the three fields. Next, Save draft and back each post
 * the event again before leaving, so the screen reached next can read the same values. The server
 * reply comes back through onAddRoomPricingSuccess.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroompricing

import android.content.Intent
import android.view.View
import android.view.Window

import androidx.core.content.ContextCompat

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage.AddRoomMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomprefs.AddRoomPrefsActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateRoomListingBus
import com.beltenor.starcore.models.advertiser.models.roomedit.rental.EditRoomRentalResponse

import kotlinx.android.synthetic.main.activity_room_rental_pricing.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddRoomPricingActivity : BaseActivityMVP<AddRoomPricingPresenter>(), AddRoomPricingView, View.OnClickListener {

    /**
     * Shared listing values; replaced by each sticky event that arrives and reposted when leaving.
     */
    private var eventbus = CreateRoomListingBus()
    /**
     * Amounts with grouping commas removed, e.g. "1,500" becomes "1500"; set only when Next or
     * Save draft is pressed.
     */
    private var monthly: String = ""
    private var deposit: String = ""
    private var utilities: String = ""

    override fun instantiatePresenter(): AddRoomPricingPresenter {
        return AddRoomPricingPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_rental_pricing
    }

    override fun afterViews() {
        iv_back.setOnClickListener(this)
        tv_next.setOnClickListener(this)
        tv_save_draft.setOnClickListener(this)

        presenter.setSeparators(this)

        val window: Window = this.window
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun onClick(view: View) {
        when(view) {
            tv_next -> {

                // Next does nothing unless all three fields hold text; Save draft below skips this
                // check.
                if (et_monthly_rental.text.isNullOrEmpty()) {
                    return
                }
                if (et_room_utilities.text.isNullOrEmpty()) {
                    return
                }
                if (et_room_deposit.text.isNullOrEmpty()) {
                    return
                }

                monthly = et_monthly_rental.text.toString().replace(",", "")
                deposit = et_room_deposit.text.toString().replace(",", "")
                utilities = et_room_utilities.text.toString().replace(",", "")

                // The request is not awaited: the next screen opens at once and the reply arrives
                // later through onAddRoomPricingSuccess.
                presenter.editRoomPricing(this, RoomRentalCreator.getRoomId().toString(), monthly, deposit, utilities)

                val intent = Intent(this, AddRoomPrefsActivity::class.java)

                setUpBus()
                startActivity(intent)
            }

            tv_save_draft -> {
                monthly = et_monthly_rental.text.toString().replace(",", "")
                deposit = et_room_deposit.text.toString().replace(",", "")
                utilities = et_room_utilities.text.toString().replace(",", "")

                presenter.editRoomPricing(this, RoomRentalCreator.getRoomId().toString(), monthly, deposit, utilities)

                val intent = Intent(this, AddRoomMainPageActivity::class.java)
                // Clears screens above an existing main page, and finish() removes this one as
                // well.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                setUpBus()
                startActivity(intent)
                finish()
            }

            iv_back -> {
                // Reposts the event without the current field values, so the previous screen sees
                // only what was last received or sent.
                EventBus.getDefault().postSticky(eventbus)
                onBackPressed()
            }
        }
    }

    /**
     * Sticky, so an event posted before this screen registered is still delivered on registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: CreateRoomListingBus) {
        eventbus = event
        presenter.setupPrices(this, eventbus)

    }

    private fun setUpBus() {
        eventbus.monthly = this.monthly
        eventbus.deposit = this.deposit
        eventbus.utilities = this.utilities
        EventBus.getDefault().postSticky(eventbus)
    }

    override fun onStart() {
        super.onStart()
        // onStart can run more than once per instance, so the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onAddRoomPricingSuccess(editRoomRentalResponse: EditRoomRentalResponse) {
        // A false status has no effect; on true, the returned data is stored as the room id for
        // later requests.
        if (editRoomRentalResponse.status) {
            RoomRentalCreator.saveRoomId(editRoomRentalResponse.data.toString())
            AppUtils.showSnack(
                this,
                "Pricing Successfully Updated"
            )
        }
    }
}
