/*
 * Sets the contract the insight presenter uses to reach its screen, covering loading, errors and
 * the loaded insight response.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.insight

import androidx.annotation.StringRes

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.insight.InsightResponse

interface InsightView  : BaseView{
    /**
     * Resolves the resource through the view's context and sends the text to the string overload.
     */
    fun showError(@StringRes errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showLoading()
    fun hideLoading()
    fun showError(error: String)
    fun insightSuccess(insightResponse: InsightResponse)

}
