/*
 * Fetches dashboard data through the ApiDashboard singleton for the given activity and passes a
 * successful response to the view's dashboardSuccess. Only the success callback is handled, so
 * this presenter makes no loading or error calls.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.dashboard

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiDashboard
import com.beltenor.starcore.models.advertiser.models.dashboard.DashboardResponseX

class DashboardPresenter(dashboardView: DashboardView) :
    BasePresenter<DashboardView>(dashboardView) {

    fun getDashboard(activity: Activity) {
        ApiDashboard.getInstance()!!.getDashboard(
            activity,
            object : ApiDashboard.DashboardCallback {
                override fun onDashboardSuccess(dashboardResponse: DashboardResponseX) {
                    view.dashboardSuccess(dashboardResponse)
                }
            })
    }
}
