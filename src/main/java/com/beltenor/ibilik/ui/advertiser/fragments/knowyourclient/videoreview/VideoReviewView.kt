/*
 * The presenter uses these callbacks to deliver API results: an upload response, and the random
 * values that form the next code.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.videoreview

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.kyc.getRNG.RandomResponse
import com.beltenor.starcore.models.advertiser.models.kyc.postKYCVideo.UploadVideoResponse

interface VideoReviewView : BaseView {
    fun uploadVideoSuccess(uploadVideoResponse: UploadVideoResponse)
    fun onRandomNumberSuccess(randomResponse: RandomResponse)
}
