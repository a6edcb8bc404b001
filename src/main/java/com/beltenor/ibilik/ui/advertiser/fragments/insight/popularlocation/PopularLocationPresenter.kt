/*
 * Fetches popular locations through the ApiInsight singleton and forwards a successful response to
 * the attached view. The activity is passed in on each call, and only the success callback reaches
 * the view.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.insight.popularlocation

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiInsight
import com.beltenor.starcore.models.advertiser.models.popularlocation.PopularLocationResponse

class PopularLocationPresenter(popularLocationView: PopularLocationView) :
        BasePresenter<PopularLocationView>(popularLocationView) {

fun getPopularLocation(activity: Activity){
  ApiInsight.getInstance()!!.getPopularLocation(activity, 100, object : ApiInsight.GetPopularLocationCallback {
    override fun getPopularLocationSuccess(popularLocationResponse: PopularLocationResponse) {
      view.popularLocationSuccess(popularLocationResponse)
    }
  })
}
}
