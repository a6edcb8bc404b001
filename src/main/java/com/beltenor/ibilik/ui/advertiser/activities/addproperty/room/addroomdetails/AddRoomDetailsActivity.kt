/*
 * This room details screen loads the room's draft on each resume to fill in the title,
 * description, monthly rental and address. When Next or Save draft is tapped, it sends the edited
 * values to the presenter. The presenter reports success through onAddRoomRentalDetailsSuccess,
 * passing back the move flag it was given, and that flag decides whether to return to the main
 * page or go on to preferences. A CreateRoomListingBus object is shared as a sticky EventBus
 * event. This activity takes in the sticky one when it registers, fills in its fields, and posts
 * it again before navigating.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomdetails

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage.AddRoomMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomprefs.AddRoomPrefsActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.RoomOptionsAdapter
import com.beltenor.ibilik.view.listeners.RoomOptionClickListener
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateRoomListingBus
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.details.EditRoomDetailsResponse
import kotlinx.android.synthetic.main.activity_add_room_rental_details.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddRoomDetailsActivity : BaseActivityMVP<AddRoomDetailsPresenter>(), AddRoomDetailsView,
    View.OnClickListener, RoomOptionClickListener {

    override fun onClick(v: View?) {
        when (v) {
            // Next and Save draft send the same field values. Only the move flag differs, and it
            // comes back unchanged in the success callback to pick where to go.
            findViewById<TextView>(R.id.tv_next) -> {

                // Commas are removed from the monthly rental before sending, so a typed value such
                // as 1,500 is sent as 1500.
                presenter.editRoomRentalDetails(
                    activity = this,
                    roomID = RoomRentalCreator.roomId.toString(),
                    title = et_room_title.text.toString(),
                    description = et_room_description.text.toString(),
                    monthly = et_monthly_rental.text.toString().replace(",", ""),
                    move = RoomRentalCreator.IS_NEXT
                )
            }
            findViewById<TextView>(R.id.tv_save_draft) -> {
                presenter.editRoomRentalDetails(
                    activity = this,
                    roomID = RoomRentalCreator.roomId.toString(),
                    title = et_room_title.text.toString(),
                    description = et_room_description.text.toString(),
                    monthly = et_monthly_rental.text.toString().replace(",", ""),
                    move = RoomRentalCreator.IS_SAVE
                )
            }
            findViewById<ImageView>(R.id.iv_back) -> {
                // The back icon posts the current bus object again as sticky before leaving, so
                // subscribers that register later still receive it.
                EventBus.getDefault().postSticky(eventbus)
                onBackPressed()
            }
        }
    }

    /**
     * This starts as a new object and is replaced by whichever sticky CreateRoomListingBus is
     * delivered. That way, setUpBus writes into the instance other screens posted.
     */
    private var eventbus: CreateRoomListingBus = CreateRoomListingBus()

    /**
     * Because the event is sticky, the last posted CreateRoomListingBus is delivered as soon as
     * register runs in onStart, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateRoomListingBus) {
        eventbus = event
    }

    /**
     * Copies the room type, the share type and the raw field text into the bus. Unlike the
     * request, the monthly value here keeps its commas.
     */
    private fun setUpBus() {
        eventbus.roomType = this.roomType
        eventbus.roomOption = this.shareType
        eventbus.title = et_room_title.text.toString()
        eventbus.description = et_room_description.text.toString()
        eventbus.monthly = et_monthly_rental.text.toString()

        EventBus.getDefault().postSticky(eventbus)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every stop, so this check prevents registering twice.
        // Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_add_room_rental_details

    override fun instantiatePresenter(): AddRoomDetailsPresenter {
        return AddRoomDetailsPresenter(this)
    }

    var propertyType = ""
    @JvmName("changePropertyType") fun setPropertyType(value: String) { propertyType = value }
    /**
     * roomType and shareType start as empty strings, and setUpBus copies them into the bus.
     */
    var roomType = ""
    var shareType = ""

    override fun afterViews() {
        iv_back.setOnClickListener(this)
        tv_next.setOnClickListener(this)
        tv_save_draft.setOnClickListener(this)

        presenter.setSeparators(this)

        // The lease options from RoomRentalCreator.roomLeaseList are laid out three per row, with
        // this activity as the click listener.
        rv_lease_term.layoutManager = GridLayoutManager(this, 3)
        rv_lease_term.adapter = RoomOptionsAdapter(RoomRentalCreator.roomLeaseList, this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

    }

    fun changeFragment(fragment: Fragment) {
        // The detail frame is made visible before each replace, and every change adds an unnamed
        // back-stack entry.
        frame_room_detail.visibility = View.VISIBLE
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frame_room_detail, fragment)

        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun popBackStackTillEntry() {

        // With an empty back stack there is nothing to pop, and setTypeValue is skipped too.
        if (supportFragmentManager.backStackEntryCount <= 0) {
            return
        }

        // Popping the first entry inclusively removes it and every entry above it. For example,
        // three stacked fragments added through changeFragment are all cleared in one call.
        val entry = supportFragmentManager.getBackStackEntryAt(0)
        if (entry != null) {
            supportFragmentManager.popBackStackImmediate(
                entry.id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        setTypeValue()
    }

    fun setTypeValue() {

    }

    override fun onAddRoomRentalDetailsSuccess(
        editRoomDetailsResponse: EditRoomDetailsResponse,
        move: String
    ) {

        // Save clears any activities above an existing main page and finishes this screen. Next
        // opens preferences and leaves this screen on the stack. Any other move value does
        // nothing.
        if (move == RoomRentalCreator.IS_SAVE) {
            val intent = Intent(this, AddRoomMainPageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // setUpBus runs before startActivity, so the sticky bus already holds these values
            // when the next screen starts.
            setUpBus()
            startActivity(intent)
            finish()
        } else if (move == RoomRentalCreator.IS_NEXT) {
            val intent = Intent(this, AddRoomPrefsActivity::class.java)
            setUpBus()
            startActivity(intent)
        }

    }

    override fun onRoomDraftInfoSuccess(roomDraftResponse: RoomDraftResponse) {

        if (roomDraftResponse.status) {

            val roomValueModal = roomDraftResponse.data.roomInformations
            et_room_title.setText(roomValueModal.title)
            et_room_description.setText(roomValueModal.description)
            et_monthly_rental.setText(roomValueModal.rental)
            tv_room_location_value.setText(roomValueModal.address)

            var title = roomValueModal.title

            // If the draft title is missing or empty, the presenter suggests one into the title
            // field based on the address and room type. An existing title is kept.
            if (title == null || title.isEmpty()) {

                presenter.suggestTitle(
                    roomValueModal.address,
                    roomValueModal.roomType,
                    et_room_title
                )
            }
        }
    }

    override fun onOptionClicked(selectedOption: RoomOptionsViewModel, button: CompoundButton) {

        if (selectedOption.mType == RoomRentalCreator.ROOM_LEASE) {
            // Only lease options refresh the grid, and they rebind every item after a click.
            rv_lease_term.adapter!!.notifyDataSetChanged()
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from preferences refills the fields from the
        // loaded draft and overwrites any text that was not sent.
        presenter.getDraftInfo(
            this,
            RoomRentalCreator.roomId.toString()
        )
    }
}
