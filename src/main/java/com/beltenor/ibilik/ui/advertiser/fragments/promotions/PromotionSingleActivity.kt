/*
 * Shows one promotion's details. Once the views are ready, it sets up click handling and asks the
 * presenter to fetch the promotion. The presenter later calls onSuccess with the response, which
 * fills the cover image, title and description. The presenter reads the promotion id from this
 * activity's intent, so the activity must be started with that extra.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.promotions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.starcore.models.advertiser.models.promotion_detail.PromotionDetailResponse
import com.beltenor.starcore.utils.AppCore

class PromotionSingleActivity : BaseActivityMVP<PromotionSinglePresenter>(), PromotionSingleView, View.OnClickListener {

    /**
     * Called from the presenter's success callback. All three values come from
     * data.promotionDetails of the same response.
     */
    override fun onSuccess(promotionDetailResponse: PromotionDetailResponse) {

        // Glide is given the AppCore instance as its context rather than this activity.
        Glide.with(AppCore.getInstance()!!)
                .load(promotionDetailResponse.data.promotionDetails.image)
                .into(findViewById<ImageView>(R.id.iv_promotion_cover))

        findViewById<TextView>(R.id.tv_promotion_title).text =
                promotionDetailResponse.data.promotionDetails.title

        findViewById<TextView>(R.id.tv_promotion_desc).text =
                promotionDetailResponse.data.promotionDetails.description
    }

    override fun instantiatePresenter(): PromotionSinglePresenter {
        return PromotionSinglePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detail_promotion
    }

    override fun afterViews() {
        val backBtn = findViewById<ImageView>(R.id.iv_back)
        backBtn.setOnClickListener(this)
        findViewById<TextView>(R.id.btn_promotion_purchase).setOnClickListener(this)

        presenter.getPromotionDetail(this)
    }

    override fun onClick(forClick: View?) {

        // The back ImageView is looked up by id and compared by identity with the clicked view.
        if (forClick == findViewById<ImageView>(R.id.iv_back)) {
            finish()
        }
    }
}
