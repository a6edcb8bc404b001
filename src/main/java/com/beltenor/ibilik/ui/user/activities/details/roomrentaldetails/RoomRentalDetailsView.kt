/*
 * Callbacks the presenter calls when room details load or fail to load, and when nearby amenities
 * arrive after a successful search.
 */
package com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.RoomDetailsViewModel
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities

interface RoomRentalDetailsView: BaseView {
    fun getRoomDetail(roomDetail: RoomDetailsViewModel)
    fun getRoomDetailFailed(errorMessage: String)
    fun getNearByAmenities(amenities: NearbyAmenities)
}
