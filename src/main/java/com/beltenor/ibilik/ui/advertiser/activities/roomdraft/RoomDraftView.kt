/*
 * Callbacks through which the room draft presenter delivers the loaded draft and the nearby
 * amenities to the screen.
 */
package com.beltenor.ibilik.ui.advertiser.activities.roomdraft

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities

interface RoomDraftView : BaseView {
    fun onRoomDraftSuccess(roomDraftResponse: RoomDraftResponse)
    fun getNearByAmenities(amenities: NearbyAmenities)
}
