/*
 * Queries nearby places through the app's Retrofit ApiInterface and hands the parsed
 * NearbyResponse to a caller-supplied NearbyCallBack. getInstance must run first, because it fills
 * the shared apiInterface that both request methods dereference with !!. Each request method
 * checks connectivity, builds a Retrofit Call from the caller's search parameters plus
 * BaseConfigModel's mDate and mVc, and passes it with a listener to ApiCallClass.callApi. That
 * listener turns an empty body or a reported error into the same one-button error dialog.
 * Otherwise it parses the body with Gson and calls onNearbySuccess.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.google.places.NearbyResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.AwsPreference
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

import okhttp3.ResponseBody

import retrofit2.Call

class ApiGoogle {
    /**
     * Receives only successful results; failures end in a dialog shown by this class and never
     * reach the callback.
     */
    interface NearbyCallBack {
        fun onNearbySuccess(nearbyResponse: NearbyResponse)
    }

    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiGoogle: ApiGoogle? = null

        /**
         * Rebuilds the Dagger component and the Retrofit ApiInterface on every call, replacing the
         * shared service, while the ApiGoogle object itself is created only on the first call and
         * then reused.
         */
        fun getInstance(): ApiGoogle {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(
                    ApiInterface::class.java
                )
            if (apiGoogle == null) {
                apiGoogle = ApiGoogle()
            }

            return apiGoogle!!
        }
    }

    fun getNearbyLocations(
        progress: Boolean,
        activity: Activity,
        location: String,
        radius: String,
        type: String,
        key: String,
        nearbyCallBack: NearbyCallBack
    ) {
        // Without a connection the method returns at once: nothing is sent, and neither the
        // callback nor this class's error dialog runs.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        AwsPreference.getInstance(activity)
        val call: Call<ResponseBody?>? =
            apiInterface!!.googleNearbyLocations(
                location,
                radius,
                type,
                true,
                key,
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
                )

        // The caller's progress flag goes straight through as callApi's first argument;
        // getNearbyLocationsByKeyword always passes false there instead.
        ApiCallClass.callApi(
            progress,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.length == 0) {
                        apiErrorResonse(activity)
                    } else {
                        // The parse is not inside a try, so a malformed body makes Gson throw out
                        // of this listener rather than reaching apiErrorResonse.
                        val response =
                            CoreUtils.getGson().fromJson(
                                baseObject,
                                NearbyResponse::class.java
                            )
                        nearbyCallBack.onNearbySuccess(response)
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    apiErrorResonse(activity)
                }
            })
    }

    /**
     * Follows the same flow as getNearbyLocations, but adds keyword to the request and fixes
     * callApi's first argument to false.
     */
    fun getNearbyLocationsByKeyword(activity: Activity, location: String, radius: String, type: String, key: String, keyword: String, nearbyCallBack: NearbyCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        AwsPreference.getInstance(activity)
        val call =
            apiInterface!!.googleNearbyLocationsByKeyword(
                location,
                radius,
                type,
                true,
                key,
                keyword,
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
                )
        ApiCallClass.callApi(
                false,
                activity,
                call,
                object : BaseListener.OnWebServiceCompleteListener<String> {
                    override fun onWebServiceComplete(baseObject: String) {
                        if (baseObject.isEmpty()) {
                            apiErrorResonse(activity)
                        } else {
                            val response =
                                CoreUtils.getGson().fromJson(
                                    baseObject,
                                    NearbyResponse::class.java
                                )
                            nearbyCallBack.onNearbySuccess(response)
                        }
                    }

                    override fun onWebServiceError(baseObject: String) {
                        apiErrorResonse(activity)
                    }
                })
    }

    /**
     * Shared by both request methods for an empty body and for onWebServiceError; the error text
     * passed to onWebServiceError is not shown.
     */
    private fun apiErrorResonse(currentActivity: Activity) {
        DialogUtils.singleButtonDialog(
                currentActivity,
                currentActivity.getString(R.string.app_name),
                currentActivity.getString(R.string.error_api),
                0
        )
    }
}
