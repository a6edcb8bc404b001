/*
 * Sends an enquiry built from five caller-supplied fields and delivers the parsed
 * EnquireNowResponse to the caller. ProfileParser.enquireNow makes the body, which is posted as
 * application/json through apiInterface; getInstance must have set apiInterface beforehand. There
 * is no failure callback: when offline the method returns silently, and a null parse or a
 * web-service error only shows a debug dialog.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity
import com.beltenor.starcore.ApiCallClass.Companion.callApi
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.enquireNow.EnquireNowResponse
import com.beltenor.starcore.parser.ProfileParser
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.CoreUtils.Companion.showDebugDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ApiEnquiry {

    interface EnquireNowCallBack{
        fun onEnquireNowSuccess(enquireNowResponse: EnquireNowResponse)
    }

    /**
     * The request sent is enquireNow, and all five string fields go into its JSON body. No
     * BaseConfigModel date or vc values are passed, unlike the contract and dashboard requests.
     */
    fun verifyMobileNo(
        activity: Activity,
        developerId: String,
        name: String,
        email: String,
        mobile_no: String,
        desc: String,
        enquireNowCallBack: EnquireNowCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // apiInterface is filled only by getInstance; without it the !! throws
        // NullPointerException.
        val apiCall = apiInterface!!.enquireNow(
            ProfileParser.enquireNow(developerId, name, email, mobile_no, desc).toRequestBody("application/json".toMediaTypeOrNull())
        )
        callApi(
            true,
            activity,
            apiCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val enquireNowResponse: EnquireNowResponse? = CoreUtils.gson.fromJson<EnquireNowResponse>(
                        baseObject,
                        EnquireNowResponse::class.java
                    )
                    // A null parse, such as from an empty body, shows the raw body in a debug
                    // dialog and skips the callback.
                    if (enquireNowResponse == null) {
                        showDebugDialog(activity, baseObject)
                        return
                    }

                    enquireNowCallBack.onEnquireNowSuccess(enquireNowResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    showDebugDialog(activity, baseObject.toString())
                }
            })
    }


    companion object {
        private var apiEnquiry: ApiEnquiry? = null
        private var apiInterface: ApiInterface? = null

        // The Retrofit service is rebuilt on every call; the instance itself is created once.
        fun getInstance(): ApiEnquiry {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(
                ApiInterface::class.java)
            if (apiEnquiry == null) {
                apiEnquiry = ApiEnquiry()
            }
            // The !! holds because the field is assigned just above whenever it was null.
            return apiEnquiry!!
        }
    }

}
