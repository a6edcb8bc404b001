/*
 * On each resume, this screen asks its presenter for the draft of the room whose id
 * RoomRentalCreator holds, then shows that draft's accommodations in a fragment. When the response
 * status is true, it stores the photo limits in RoomRentalCreator, keeps the accommodation values
 * and replaces the frame's fragment. When the status is false, the screen stays as it was. Both
 * the back icon and the back key end with finish().
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomaccommodations

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.roomoptions.accommodations.RoomAccommodationsFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse

class AddRoomAccommodationsActivity : BaseActivityMVP<AddRoomAccommodationPresenter>(),
    AddRoomAccommodationView, View.OnClickListener {

    /**
     * This starts empty, and each successful draft load replaces it outright rather than merging
     * into it.
     */
    var accommodationList = listOf<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_add_room_accommodations
    }

    override fun instantiatePresenter(): AddRoomAccommodationPresenter {
        return AddRoomAccommodationPresenter(this)
    }

    override fun afterViews() {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimary)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen reloads the draft and puts in a
        // new fragment.
        presenter.getDraftInfo(this, RoomRentalCreator.roomId.toString())
    }

    override fun onRoomDraftInfoSuccess(draftInfo: RoomDraftResponse) {
        if (draftInfo.status) {
            val roomDetails = draftInfo.data.roomInformations

            // The photo limits are stored as strings, converted with toString() from the draft's
            // values.
            RoomRentalCreator.saveMaxPics(roomDetails.maxPhoto.toString())
            RoomRentalCreator.saveMinPics(roomDetails.minPhoto.toString())
            accommodationList = roomDetails.accomodationsValue

            changeFragment(RoomAccommodationsFragment.getInstance(accommodationList))

        }
    }

    fun changeFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frame_accommodations, fragment)
        // Each load adds an unnamed back-stack entry around the replaced fragment.
        transaction.addToBackStack(null)
        transaction.commit()

    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.iv_back) -> finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finish()

    }

}
