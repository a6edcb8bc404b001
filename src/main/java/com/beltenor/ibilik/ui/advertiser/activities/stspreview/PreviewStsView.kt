/*
 * Callbacks the presenter uses to deliver the fetched draft listing and the nearby amenities to
 * the screen.
 */
package com.beltenor.ibilik.ui.advertiser.activities.stspreview

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.PreviewStsListingViewModel
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities

interface PreviewStsView : BaseView {
    fun getNearByAmenities(amenities: NearbyAmenities)
    fun onStrDetail(strDraft: PreviewStsListingViewModel)

}
