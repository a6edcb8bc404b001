/*
 * Contract the popular-location screen implements for loading, error and result callbacks. The Int
 * overload of showError resolves a string resource through getContext and reuses the String
 * version.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.insight.popularlocation

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.popularlocation.PopularLocationResponse

interface PopularLocationView : BaseView {

    fun showLoading()

    fun hideLoading()

    fun showError(error: String)

    fun popularLocationSuccess(popularLocationResponse: PopularLocationResponse)

    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }
}
