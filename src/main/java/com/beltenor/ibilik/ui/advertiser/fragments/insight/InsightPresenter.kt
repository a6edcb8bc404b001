/*
 * Fetches insight data through the ApiInsight singleton and hands the successful response to the
 * attached InsightView.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.insight

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiInsight
import com.beltenor.starcore.models.advertiser.models.insight.InsightResponse

class InsightPresenter(insightView: InsightView) : BasePresenter<InsightView>(insightView) {

    fun getInsight(activity: Activity){
        // getInstance() must return non-null; the response is forwarded unchanged to
        // view.insightSuccess.
        ApiInsight.getInstance()!!.getInsight(activity, object : ApiInsight.GetOnsightCallback{
            override fun getInsightSuccess(insightResponse: InsightResponse) {
                view.insightSuccess(insightResponse)
            }
        })
    }

}
