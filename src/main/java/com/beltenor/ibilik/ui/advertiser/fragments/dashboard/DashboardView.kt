/*
 * Contract for the dashboard screen: loading and error display, plus delivery of the fetched
 * dashboard data.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.dashboard

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.dashboard.DashboardResponseX

interface DashboardView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(error: String)

    /**
     * Resolves the string resource through context, then calls the String overload.
     */
    fun showError(errorResId: Int) {
        val error = context.getString(errorResId)
        showError(error = error)
    }

    fun dashboardSuccess(dashboardResponse: DashboardResponseX)
}
