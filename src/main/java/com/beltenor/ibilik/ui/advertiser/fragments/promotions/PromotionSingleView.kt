/*
 * Declares the one callback the detail presenter uses to hand a fetched promotion to its screen.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.promotions

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.promotion_detail.PromotionDetailResponse

interface PromotionSingleView : BaseView {

    fun onSuccess(promotionDetailResponse: PromotionDetailResponse)
}
