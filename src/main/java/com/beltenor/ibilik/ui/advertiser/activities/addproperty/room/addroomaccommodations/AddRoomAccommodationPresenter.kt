/*
 * Loads the draft of a room through ApiRoomRental and passes a successful response to the bound
 * view.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomaccommodations

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomRental
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse

class AddRoomAccommodationPresenter(addAccommodationView: AddRoomAccommodationView) :
    BasePresenter<AddRoomAccommodationView>(addAccommodationView) {

    fun getDraftInfo(activity: AddRoomAccommodationsActivity, roomId: String) {
        // Only the success callback is overridden, so the view hears back only when a draft
        // arrives. The activity is passed through to the API call.
        ApiRoomRental.getInstance().getRoomDraft(activity,roomId,object: ApiRoomRental.roomDraftCallback{
            override fun onGetRoomDraftSuccess(roomDraftResponse: RoomDraftResponse) {
                view.onRoomDraftInfoSuccess(roomDraftResponse)
            }

        })
    }

}
