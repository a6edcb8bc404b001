/*
 * Callbacks that the room details presenter uses to hand the screen a successful edit, together
 * with its pass-through move value, and a loaded room draft.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomdetails

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.details.EditRoomDetailsResponse

interface AddRoomDetailsView : BaseView {
    fun onAddRoomRentalDetailsSuccess(editRoomDetailsResponse: EditRoomDetailsResponse, move: String)

    fun onRoomDraftInfoSuccess(roomDraftResponse: RoomDraftResponse)
}
