/*
 * Callbacks through which the room location presenter hands the screen room suggestions, a
 * successful location save with its saveOption, and a loaded room draft.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomlocation

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.propertySuggest.room.RoomSuggestResponse
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse

interface AddRoomLocationView : BaseView {
    fun onRoomSuggestSuccess(roomSuggestResponse: RoomSuggestResponse?)
    /**
     * saveOption is declared nullable here, but the presenter always passes the non-null String it
     * was given.
     */
    fun onAddLocationDetailsSuccess(
        editRoomLocationResponse: EditRoomLocationResponse,
        saveOption: String?
    )
    fun onRoomDraftInfoSuccess(roomDraftResponse: RoomDraftResponse)
}
