/*
 * Requests nearby places for a location, radius, type and keyword, and delivers the parsed
 * NearBySearchResponse to a NearBySearchCallBack. getInstance fills the companion's ApiInterface
 * and returns one reused instance. getNearByPlaces then runs the request through ApiCallClass with
 * a progress flag that the caller chooses. Unlike the keywords call, every failure after the
 * request is sent goes to onNearByFailed, and this class shows no dialog itself.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.nearbysearch.NearBySearchResponse
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

public class ApiNearBySearch {
    companion object {
        private var apiNearBySearch: ApiNearBySearch? = null

        private var apiInterface: ApiInterface? = null

        fun getInstance(): ApiNearBySearch {
            // The shared apiInterface is replaced on every call; getNearByPlaces needs it to be
            // set first.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit()
                    .create(ApiInterface::class.java)
            apiNearBySearch = if (apiNearBySearch == null) {
                ApiNearBySearch()
            } else {
                apiNearBySearch
            }
            return apiNearBySearch!!
        }
    }

    interface NearBySearchCallBack {
        fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse)
        fun onNearByFailed(message: String)
    }

    fun getNearByPlaces(showProgress: Boolean, activity: Activity, location: String, radius: String, type: String,
                        keyword: String, nearbySearchCallBack: NearBySearchCallBack) {
        // Offline calls return silently, so neither callback method runs.
        if (!CoreUtils.isInternetAvailable(activity)) return
        val apiCall: Call<ResponseBody> = apiInterface!!.starNearByLocations(location, radius, type, keyword, BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(showProgress, activity, apiCall, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty or unparseable body is reported through the failure callback.
                val details = CoreUtils.parseOrNull(baseObject, NearBySearchResponse::class.java)
                if (details == null) {
                    // The raw body, which may be empty, is passed on as the failure message.
                    nearbySearchCallBack.onNearByFailed(baseObject)
                    return
                }
                nearbySearchCallBack.onNearBySuccess(details)
            }

            override fun onWebServiceError(baseObject: String) {
                // The error text from ApiCallClass is forwarded unchanged.
                nearbySearchCallBack.onNearByFailed(baseObject)
            }

        })
    }
}
