/*
 * Runs the room location step of adding a room listing. It fetches auto-suggestions for a typed
 * name, saves the location, room type and share type through ApiRoomRental, and loads a saved
 * draft. It also restores the room type list and the share type checkboxes from values held on
 * AddRoomLocationActivity. Results go back to AddRoomLocationView, and a failed save status shows
 * an error dialog instead.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomlocation

import android.app.Activity
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.advertiser.adapter.RoomOptionsAdapter
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomRental
import com.beltenor.starcore.models.advertiser.models.propertySuggest.room.RoomSuggestResponse
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.utils.CoreUtils

class AddRoomLocationPresenter(addRoomLocationView: AddRoomLocationView) :
    BasePresenter<AddRoomLocationView>(addRoomLocationView) {
    /**
     * Each suggestion response is forwarded to the view as is, with no status check.
     */
    fun getRoomSuggest(activity: Activity, name: String) {
        ApiRoomRental.getInstance().roomAutoSuggest(
            activity, name,
            object : ApiRoomRental.RoomAutoSuggestCallBack {
                override fun onGetRoomAutoSuggestSuccess(roomSuggestResponse: RoomSuggestResponse) {
                    view.onRoomSuggestSuccess(roomSuggestResponse)
                }
            })
    }

    /**
     * saveOption is not sent to the server; it is returned to the view only when the save reports
     * a true status, and otherwise the server's message is shown in a dialog.
     */
    fun editRoomLocationDetails(
        activity: Activity, locPropId: String, roomid: String,
        roomType: String, shareType: String, saveOption: String
    ) {
        ApiRoomRental.getInstance().editRoomLocation(
            activity, locPropId, roomid, roomType, shareType,
            object : ApiRoomRental.EditRoomLocationCallback {
                override fun onEditRoomLocationSuccess(editRoomLocationResponse: EditRoomLocationResponse) {
                    if (editRoomLocationResponse.status) {
                        view.onAddLocationDetailsSuccess(editRoomLocationResponse, saveOption)
                    } else {
                        CoreUtils.showErrorDialog(activity, editRoomLocationResponse.message)
                    }
                }
            }
        )
    }

    /**
     * Expects rv_room_type to be present with a RoomOptionsAdapter attached, because the cast
     * throws otherwise. resetAdapter runs even when no room type is stored.
     */
    fun setBasicDetails(activity: AddRoomLocationActivity) {
        // select room type
        (activity.findViewById<RecyclerView>(R.id.rv_room_type)?.adapter as RoomOptionsAdapter).resetAdapter()
        if (activity.roomType.isNotEmpty()) {
            for (model in (activity.findViewById<RecyclerView>(R.id.rv_room_type)?.adapter as RoomOptionsAdapter).roomOptions) {
                // An option is marked when its mId equals activity.roomType, and the list is
                // refreshed after each match.
                if (model.mId == activity.roomType) {
                    model.mIsChecked = true
                    activity.findViewById<RecyclerView>(R.id.rv_room_type)?.adapter?.notifyDataSetChanged()
                }
            }
        }

        // select room share type
        if (activity.shareType.isNotEmpty()) {
            // Only the exact strings "Private Room" and "Shared Room" match. Each branch sets both
            // checkboxes so that just one is checked, and any other value leaves them as they
            // were.
            when (activity.shareType) {
                "Private Room" -> {
                    activity.findViewById<CheckBox>(R.id.rb_private_room).isChecked = true
                    activity.findViewById<CheckBox>(R.id.rb_shared_room).isChecked = false
                }
                "Shared Room" -> {
                    activity.findViewById<CheckBox>(R.id.rb_shared_room).isChecked = true
                    activity.findViewById<CheckBox>(R.id.rb_private_room).isChecked = false
                }
            }
        }
    }

    /**
     * Makes the same draft lookup as the details step, and the response reaches the view without a
     * status check.
     */
    fun getDraftInfo(activity: Activity, roomId: String) {
        ApiRoomRental.getInstance().getRoomDraft(
            activity, roomId,
            object : ApiRoomRental.roomDraftCallback {
                override fun onGetRoomDraftSuccess(roomDraftResponse: RoomDraftResponse) {
                    view.onRoomDraftInfoSuccess(roomDraftResponse)
                }
            }
        )
    }
}
