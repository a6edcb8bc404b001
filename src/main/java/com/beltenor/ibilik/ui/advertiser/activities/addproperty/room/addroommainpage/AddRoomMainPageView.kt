/*
 * Contract for the room main page: it receives the room draft response fetched by
 * AddRoomMainPagePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse

interface AddRoomMainPageView : BaseView {
    fun onRoomDraftInfoSuccess(roomDraftResponse: RoomDraftResponse)
}
