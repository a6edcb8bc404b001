/*
 * Requests a route between two places through the app's Retrofit ApiInterface and hands the
 * Gson-parsed DirectionResponse to a DirectionCallBack. getInstance builds both the ApiInterface
 * and the singleton only on its first call, so later calls reuse that same service. getDirection
 * checks connectivity and sends origin and destination through ApiCallClass.callApi with its first
 * argument false. An empty body or a reported error becomes a one-button error dialog.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.googledirection.DirectionResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

import timber.log.Timber

class ApiGoogleDirection {
    interface DirectionCallBack {
        fun onDirectionSuccess(googleDirection: DirectionResponse)
    }

    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiGoogleDirection: ApiGoogleDirection? = null

        fun getInstance(): ApiGoogleDirection {
            if (apiGoogleDirection == null) {
                apiInterface =
                    DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
                apiGoogleDirection =
                    ApiGoogleDirection()
            }
            return apiGoogleDirection!!
        }
    }

    fun getDirection(
        activity: Activity,
        origin: String,
        distination: String,
        directionCallBack: DirectionCallBack
    ) {
        // With no connection the method returns silently; this class invokes neither the callback
        // nor a dialog.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call =
            apiInterface!!.googleDirections(
                origin,
                distination,
                "YOUR_GOOGLE_API_KEY",
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
            )
        ApiCallClass.callApi(
            false,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // Logs the full raw body through Timber before any check, even when it is
                    // empty.
                    Timber.d("Direction_Resp-->$baseObject")
                    if (baseObject.isEmpty()) {
                        apiErrorResonse(activity)
                    } else {
                        // No try surrounds this parse, so malformed JSON throws out of the
                        // listener instead of showing the error dialog.
                        val model =
                            CoreUtils.getGson().fromJson(
                                baseObject,
                                DirectionResponse::class.java
                            )
                        directionCallBack.onDirectionSuccess(model)
                    }
                }

                // The error text passed in is dropped; the user sees only the generic error_api
                // string.
                override fun onWebServiceError(baseObject: String) {
                    apiErrorResonse(activity)
                }
            })
    }

    private fun apiErrorResonse(currentActivity: Activity) {
        DialogUtils.singleButtonDialog(
            currentActivity,
            currentActivity.getString(R.string.app_name),
            currentActivity.getString(R.string.error_api),
            0
        )
    }
}
