/*
 * Requests a route between origin and distination and delivers the parsed DirectionResponse to a
 * DirectionCallBack. getInstance must run first, because it creates the ApiInterface that
 * getDirection dereferences. Unlike the nearby calls, the API key comes from the direction_api_key
 * string resource rather than from the caller, and callApi's progress flag is fixed at false. An
 * empty body shows a generic alert and a service error shows a debug dialog; only a parsed result
 * reaches the callback.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.googledirection.DirectionResponse
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

/**
 * A class related to get Direction-Calls from the server
 */
class ApiGoogleDirection {

    /**
     * Called only after a non-empty body has been parsed.
     */
    interface DirectionCallBack {
        fun onDirectionSuccess(googleDirection: DirectionResponse)
    }


    companion object {
        /**
         * Null until getInstance runs; getInstance replaces it on every call, while the
         * ApiGoogleDirection object is created once.
         */
        private var apiInterface: ApiInterface? = null

        private var apiGoogleDirection: ApiGoogleDirection? = null

        fun getInstance(): ApiGoogleDirection {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiGoogleDirection == null) {
                apiGoogleDirection = ApiGoogleDirection()
            }
            return apiGoogleDirection!!
        }


    }

    /**
     * Api call for get Direction
     *
     * @param activity         -Class object of the activity
     * @param directionCallBack -CallBack object of the caller
     */
    fun getDirection(activity: Activity, origin: String, distination: String, directionCallBack: DirectionCallBack) {
        // Returns with neither a request nor a callback when no connection is available.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        //call value
        val call = apiInterface!!.googleDirections(origin, distination, activity.getString(R.string.direction_api_key), BaseConfigModel().mDate, BaseConfigModel().mVc)
        //call api here
        ApiCallClass.callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body counts as a failure and goes to apiErrorResonse instead of being
                // parsed.
                if (baseObject.isEmpty()) {
                    apiErrorResonse(activity)
                } else {
                    val googleDirection = CoreUtils.gson.fromJson(baseObject, DirectionResponse::class.java)
                    //send response to callBack
                    directionCallBack.onDirectionSuccess(googleDirection)
                }
            }

            // Shows the error text only; directionCallBack is not called.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })

    }

    /**
     * Common Api Handling Funtion for displaying error alert
     *
     * @param activity -Class object of the activity
     */
    private fun apiErrorResonse(activity: Activity) {
        // Both the title and the message come from string resources, so the dialog never shows
        // details from the response.
        val appname = activity.getString(R.string.app_name)
        val message = activity.getString(R.string.error_api)
        DialogUtils.singleButtonDialog(activity, appname, message, 0)
    }

}
