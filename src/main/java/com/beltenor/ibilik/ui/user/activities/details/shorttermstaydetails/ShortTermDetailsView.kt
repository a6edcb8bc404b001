/*
 * Callbacks through which the presenter hands the screen its loaded stay details, its nearby
 * amenities, or a failure message, which may be empty.
 */
package com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.StrDetailViewModel
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities

interface ShortTermDetailsView : BaseView {
    fun getStrdetail(strModel: StrDetailViewModel)
    fun getNearByAmenities(amenities: NearbyAmenities)
    fun getStrFailed(errorMsg: String)
}
