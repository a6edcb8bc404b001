/*
 * Callbacks the presenter uses to deliver the loaded draft and to leave the screen once
 * preferences are saved.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomprefs

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse

interface AddRoomPrefsView: BaseView {
    fun onRoomDraftInfoSuccess(draftInfo: RoomDraftResponse)
    fun moveNext()
    fun moveMainPage()
}
