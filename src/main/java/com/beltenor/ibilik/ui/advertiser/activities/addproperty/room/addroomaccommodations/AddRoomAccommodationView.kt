/*
 * This is the callback the accommodations presenter uses to hand a loaded room draft back to the
 * screen. It extends BaseView.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomaccommodations

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse

interface AddRoomAccommodationView : BaseView {

    fun onRoomDraftInfoSuccess(draftInfo: RoomDraftResponse)

}
