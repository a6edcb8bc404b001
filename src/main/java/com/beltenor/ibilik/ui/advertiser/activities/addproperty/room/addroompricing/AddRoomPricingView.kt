/*
 * Callback the presenter uses to hand a successful pricing-edit reply to the screen.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroompricing

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.roomedit.rental.EditRoomRentalResponse

interface AddRoomPricingView : BaseView {
    fun onAddRoomPricingSuccess(editRoomRentalResponse: EditRoomRentalResponse)
}
