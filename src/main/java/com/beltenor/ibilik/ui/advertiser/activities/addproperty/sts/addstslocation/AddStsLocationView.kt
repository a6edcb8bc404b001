/*
 * Callbacks the presenter uses to return room suggestions and the outcome of saving location
 * details, together with the save option that was requested.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstslocation

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.propertySuggest.room.RoomSuggestResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse

interface AddStsLocationView : BaseView {
    fun onRoomSuggestSuccess(roomSuggestResponse: RoomSuggestResponse)

    fun onAddLocationDetailsSuccess(editRoomLocationResponse: EditRoomLocationResponse, saveOption: String)
}
