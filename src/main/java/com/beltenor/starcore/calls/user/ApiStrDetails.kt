/*
 * Loads the details of one short-stay listing by id and delivers them to a caller-supplied
 * callback as a parsed model. getInstance must run first, because it sets the companion's
 * apiInterface, which getStrDetails dereferences with !!. The request goes through
 * ApiCallClass.callApi with true as its first argument, and the listener parses the body with
 * Gson.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.shorttermrental.details.ShortStaysDetailsResponse
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

class ApiStrDetails {

    interface StrDetailsCallback {
        fun onDetailsSuccess(shortStaysDetailsResponse: ShortStaysDetailsResponse)
        fun onDetailsFailed(message: String)
    }

    fun getStrDetails(
        activity: Activity,
        id: String,
        strDetailsCallback: StrDetailsCallback
    ) {
        // Without a connection nothing is sent and neither onDetailsSuccess nor onDetailsFailed is
        // called, so a caller waiting on the callback gets no answer.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val call: Call<ResponseBody> = apiInterface!!.getShortStaysDetails(
            id,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val shortStaysDetailsResponse: ShortStaysDetailsResponse? = CoreUtils.gson.fromJson(
                        baseObject,
                        ShortStaysDetailsResponse::class.java
                    )
                    // A null parse, which Gson gives for an empty body, is reported as a failure
                    // carrying the raw body text.
                    if (shortStaysDetailsResponse != null)
                        strDetailsCallback.onDetailsSuccess(shortStaysDetailsResponse)
                    else
                        strDetailsCallback.onDetailsFailed(baseObject)
                }

                override fun onWebServiceError(baseObject: String) {
                    // The error is both shown in a debug dialog and passed to onDetailsFailed.
                    CoreUtils.showDebugDialog(activity, baseObject.toString());
                    strDetailsCallback.onDetailsFailed(baseObject)
                }
            }
        )
    }

    companion object {
        private var apiStrDetails: ApiStrDetails? = null
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiStrDetails {
            // The API client is rebuilt on every call; only the wrapper is a singleton
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit()
                .create(ApiInterface::class.java)
            if (apiStrDetails == null) apiStrDetails = ApiStrDetails()
            return apiStrDetails!!
        }
    }
}
