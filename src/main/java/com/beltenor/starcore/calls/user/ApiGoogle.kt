/*
 * Fetches nearby places through the shared ApiInterface and hands the parsed results to a
 * NearbyCallBack. Callers first get the single ApiGoogle from getInstance, which also builds the
 * ApiInterface that both request methods use. Each request returns silently when there is no
 * network. Otherwise it sends its call through ApiCallClass.callApi, and on completion either
 * parses the body with Gson or shows a dialog. An empty body shows a generic alert, while a
 * service error shows a debug dialog with the error text.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.places.NearbyResponse
import com.beltenor.starcore.utils.AwsPreference
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

class ApiGoogle {

    /**
     * Receives only parsed, non-empty results; no callback fires when there is no network, the
     * body is empty or the service reports an error.
     */
    interface NearbyCallBack {
        fun onNearbySuccess(nearbyResponse: NearbyResponse)
    }

    companion object {
        /**
         * Shared by every instance and null until getInstance has run; both request methods
         * dereference it with !!, so calling them first throws a NullPointerException.
         */
        private var apiInterface: ApiInterface? = null

        private var apiGoogle: ApiGoogle? = null

        /**
         * Rebuilds apiInterface through the Dagger component on every call, while the ApiGoogle
         * object is created only on the first call and reused after that.
         */
        fun getInstance(): ApiGoogle {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiGoogle == null) {
                apiGoogle = ApiGoogle()
            }
            return apiGoogle!!
        }
    }


    /**
     * Api call to get Nearby Locations
     *
     * @param activity -Class object of the activity
     */
    fun getNearbyLocations(progress: Boolean, activity: Activity, location: String, radius: String, type: String, key: String, nearbyCallBack: NearbyCallBack) {
        // Without a connection the method returns before any request is built, so nearbyCallBack
        // is never called.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        AwsPreference.getInstance(activity)

        //call value
        val call = apiInterface!!.googleNearbyLocations(location, radius, type, true, key, BaseConfigModel().mDate, BaseConfigModel().mVc)
        //call api here
        ApiCallClass.callApi(progress, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            // The body arrives as raw JSON text; an empty string is treated as a failed request
            // and shows the generic alert instead of being parsed.
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) {
                    apiErrorResonse(activity)
                } else {
                    // Reached only for a non-empty body; the parsed object goes straight to the
                    // caller's callback with no further checks.
                    val nearbyResponse = CoreUtils.gson.fromJson(baseObject, NearbyResponse::class.java)
                    //send response to callBack
                    nearbyCallBack.onNearbySuccess(nearbyResponse)
                }
            }

            // Shows the error text in a debug dialog; the callback is not invoked.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })

    }

    /**
     * Api call to get Nearby Locations by specific Keyword
     *
     * @param activity -Class object of the activity
     */
    fun getNearbyLocationsByKeyword(activity: Activity, location: String, radius: String, type: String, key: String, keyword: String, nearbyCallBack: NearbyCallBack) {
        // Follows the same steps as getNearbyLocations, except that keyword is also sent and
        // callApi always gets false for its progress flag, so callers cannot choose it.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        AwsPreference.getInstance(activity)

        //call value
        val call = apiInterface!!.googleNearbyLocationsByKeyword(location, radius, type, true, key, keyword, BaseConfigModel().mDate, BaseConfigModel().mVc)
        //call api here
        ApiCallClass.callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) {
                    apiErrorResonse(activity)
                } else {
                    val nearbyResponse = CoreUtils.gson.fromJson(baseObject, NearbyResponse::class.java)
                    //send response to callBack
                    nearbyCallBack.onNearbySuccess(nearbyResponse)
                }
            }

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
        // Used by both request methods for empty bodies; the dialog's title and message come from
        // string resources, not from the response.
        val appname = activity.getString(R.string.app_name)
        val message = activity.getString(R.string.error_api)
        DialogUtils.singleButtonDialog(activity, appname, message, 0)
    }

}
