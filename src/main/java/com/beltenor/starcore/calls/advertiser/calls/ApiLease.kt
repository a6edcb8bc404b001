/*
 * Fetches lease data for the caller: getInstance prepares the shared ApiInterface, then getLeasing
 * checks connectivity and issues getLease with BaseConfigModel's mDate and mVc through
 * ApiCallClass.callApi. The returned string is parsed with Gson into a LeaseResponse for the
 * LeaseCallBack, and errors end in a DialogUtils dialog on the activity.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity
import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.lease.LeaseResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

class ApiLease {

    companion object {
        private var apiLease: ApiLease? = null
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiLease {
            val apiClientComponent = DaggerApiClientComponent.create()
            // Reassigned on each call even though the ApiLease instance is created once, so
            // getLeasing must come after at least one getInstance or apiInterface!! throws.
            apiInterface = apiClientComponent.exposeRetrofit().create(ApiInterface::class.java)
            if (apiLease == null) {
                apiLease = ApiLease()
            }
            return apiLease!!
        }
    }

    fun getLeasing(activity: Activity, leaseCallBack: LeaseCallBack) {
        // When offline nothing is sent and onLeaseSuccess is never called.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val call = apiInterface!!.getLease(
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // Whatever string callApi delivers goes straight to Gson and then to the
                    // callback.
                    val leaseRs = CoreUtils.gson.fromJson(
                        baseObject,
                        LeaseResponse::class.java
                    )
                    leaseCallBack.onLeaseSuccess(leaseRs)
                }

                override fun onWebServiceError(baseObject: String) {
                    DialogUtils.singleButtonDialog(
                        activity,
                        activity.getString(R.string.app_name),
                        activity.getString(R.string.error_api),
                        0
                    )
                }
            })
    }

    /**
     * Only success is reported; errors are shown to the user but not passed to the caller.
     */
    interface LeaseCallBack {
        fun onLeaseSuccess(leaseResponse: LeaseResponse)
    }
}
