/*
 * Fetches a single promotion's details for the detail screen and routes the outcome. A failure
 * message becomes a short toast, and a successful response goes to the view's onSuccess.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.promotions

import android.app.Activity
import android.widget.Toast
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiGetPromotion
import com.beltenor.starcore.models.advertiser.models.promotion_detail.PromotionDetailResponse

class PromotionSinglePresenter(promotionSingleView: PromotionSingleView) :
        BasePresenter<PromotionSingleView>(promotionSingleView) {

    fun getPromotionDetail(activity: Activity) {

        val getPromotionDetailApi = ApiGetPromotion.getInstance()!!

        // The id is the "promotion_id" string extra that the list screen puts on the intent. If it
        // is absent, the !! throws before any request starts.
        getPromotionDetailApi.getPromotionDetail(activity, activity.intent.getStringExtra("promotion_id")!!,
                object : ApiGetPromotion.PromotionDetailCallBack {
                    override fun onPromotionDetailFailed(msg: String) {

                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                    }

                    override fun onPromotionDetailSuccess(promotions: PromotionDetailResponse) {

                        view.onSuccess(promotions)
                    }
                })
    }
}
