/*
 * Declares the callbacks the dashboard presenter drives: loading state, errors and the assembled
 * content.
 */
package com.beltenor.ibilik.ui.user.fragments.dashboard

import com.beltenor.ibilik.model.user.DashboardViewModel
import com.beltenor.ibilik.ui.user.base.BaseView

interface DashboardView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(error: String)
    /**
     * Resolves the resource through BaseView's context and forwards to the string overload.
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
    fun getDashboardContent(dashboardContent: DashboardViewModel)

}
