/*
 * Contract for the ad credits screen: loading toggles and errors, with resource ids resolved
 * through getContext().
 */
package com.beltenor.ibilik.ui.advertiser.fragments.adcredits

import com.beltenor.ibilik.ui.user.base.BaseView

interface AdCreditsView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }
    fun showError(error: String)
}
