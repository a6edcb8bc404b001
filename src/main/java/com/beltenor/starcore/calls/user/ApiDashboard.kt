/*
 * Fetches the dashboard content in one request and turns the String body into a DashboardResponse
 * with Gson. getInstance must be called first, because it sets the companion apiInterface that
 * getDashboardContent dereferences. Both a null parse and a web-service error reach the caller
 * through onDashboardFailed, the latter after a debug dialog. Only the offline check returns
 * silently.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity
import com.beltenor.starcore.ApiCallClass.Companion.callApi
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.dashboard.DashboardResponse
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.CoreUtils.Companion.showDebugDialog

class ApiDashboard {

    interface dashboardCallback {
        fun onDashboardSuccess(dashboardResponse: DashboardResponse)
        fun onDashboardFailed(message: String)
    }

    fun getDashboardContent(
        showProgress: Boolean,
        activity: Activity,
        dashboardCallback: dashboardCallback
    ) {
        // When offline the method returns with neither callback invoked.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val apiCall = apiInterface!!.dashboardContent(
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        callApi(
            showProgress,
            activity,
            apiCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val dashboardResponse =
                        CoreUtils.gson.fromJson<DashboardResponse?>(
                            baseObject,
                            DashboardResponse::class.java
                        )

                    if(dashboardResponse != null){
                        dashboardCallback.onDashboardSuccess(dashboardResponse)
                    } else {
                        // A null parse passes the raw body with " ." appended, so an empty body,
                        // which parses to null, arrives as " .".
                        dashboardCallback.onDashboardFailed(baseObject + " .")
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    showDebugDialog(activity, baseObject.toString())
                    // The dialog is shown first, then the failure callback gets the unmodified
                    // error text.
                    dashboardCallback.onDashboardFailed(baseObject)
                }
            })
    }

    companion object {
        private var apiDashboard: ApiDashboard? = null
        private var apiInterface: ApiInterface? = null

        // The Retrofit service is rebuilt on every call; the instance itself is created once.
        fun getInstance(): ApiDashboard {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(
                ApiInterface::class.java)
            if (apiDashboard == null) {
                apiDashboard = ApiDashboard()
            }
            // The !! cannot fail, because the field was assigned just above whenever it was null.
            return apiDashboard!!
        }
    }

}
