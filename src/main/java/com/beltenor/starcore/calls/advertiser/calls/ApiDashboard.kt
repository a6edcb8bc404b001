/*
 * Fetches the agent dashboard from the server and returns the parsed DashboardResponseX through
 * DashboardCallback when its status is true. getInstance must be called first because it sets the
 * companion's apiInterface, which getDashboard dereferences with !!. It rebuilds that interface on
 * every call while keeping a single ApiDashboard instance. Empty bodies, false statuses and
 * request errors are shown in dialogs instead of reaching the callback.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity
import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.dashboard.DashboardResponseX
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

class ApiDashboard {
    interface DashboardCallback {
        fun onDashboardSuccess(dashboardResponse: DashboardResponseX)
    }

    companion object {
        private var apiDashboard: ApiDashboard? = null
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiDashboard {
            apiInterface =
                DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiDashboard == null)
                apiDashboard = ApiDashboard()
            return apiDashboard!!
        }
    }

    fun getDashboard(activity: Activity, dashboardCallback: DashboardCallback) {
        // With no connection the method returns silently and the callback never fires.
        if (!CoreUtils.isInternetAvailable(activity)) return
        // Only mDate and mVc go with this request, each read from its own new BaseConfigModel.
        val call = apiInterface!!.getAgentDashboard(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(
            true, activity, call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val response =
                        CoreUtils.gson.fromJson(baseObject, DashboardResponseX::class.java)
                    // Only a true status reaches the callback; otherwise the message appears in a
                    // single-button dialog titled with the app name.
                    if (response.status)
                        dashboardCallback.onDashboardSuccess(response)
                    else
                        DialogUtils.singleButtonDialog(
                            activity,
                            activity.getString(R.string.app_name),
                            response.message.toString()!!,
                            0
                        )
                }

                override fun onWebServiceError(baseObject: String) {
                   CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }
}
