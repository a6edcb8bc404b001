/*
 * Callback the presenter invokes once random numbers arrive, carrying the raw response.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.kyc.getRNG.RandomResponse

interface TakeVideoView : BaseView{
    fun onRandomNumberSuccess(randomResponse: RandomResponse)
}
