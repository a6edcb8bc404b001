/*
 * Requests random numbers from the advertiser ApiKYC and hands a successful response to the view.
 * getInstance()!! throws if no instance exists, and only a success callback is given, so the view
 * is called only on success.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiKYC
import com.beltenor.starcore.models.advertiser.models.kyc.getRNG.RandomResponse

class TakeVideoPresenter(takeVideoView: TakeVideoView) : BasePresenter<TakeVideoView>(takeVideoView) {
    fun getRandoms(activity: Activity){
        ApiKYC.getInstance()!!.getRNG(activity, object : ApiKYC.GetRNG{
            override fun onSuccess(randomResponse: RandomResponse) {
                view.onRandomNumberSuccess(randomResponse)
            }
        })
    }
}
