/*
 * Requests nearby places from the backend for a location, radius, type and keyword, then hands the
 * parsed NearBySearchResponse or the error text to a NearBySearchCallBack. getInstance must run
 * first: it builds the Retrofit-backed ApiInterface into a companion field that getNearByPlaces
 * dereferences, and it returns one shared ApiNearBySearch. The request goes through
 * ApiCallClass.callApi, which reports back through an OnWebServiceCompleteListener whose success
 * value is the JSON body as a string.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.nearbysearch.NearBySearchResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

class ApiNearBySearch {

    fun getNearByPlaces(
        showProgress: Boolean,
        activity: Activity,
        location: String,
        radius: String,
        type: String,
        keyword: String,
        nearbySearchCallBack: NearBySearchCallBack
    ) {
        // With no connection the method returns before building a request and calls neither
        // callback method, so the caller gets no signal.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val apiCall: Call<ResponseBody> =
            apiInterface!!.starNearByLocations(
                location,
                radius,
                type,
                keyword,
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
            )
        ApiCallClass.callApi(
            showProgress,
            activity,
            apiCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val gson = CoreUtils.gson
                    // Parsing uses the shared CoreUtils.gson, and the result goes straight to
                    // onNearBySuccess without any status check.
                    val details = gson.fromJson(
                        baseObject, NearBySearchResponse::class.java
                    )
                    nearbySearchCallBack.onNearBySuccess(
                        details
                    )
                }

                override fun onWebServiceError(baseObject: String) {
                    nearbySearchCallBack.onNearByFailed(baseObject)
                }
            })
    }

    interface NearBySearchCallBack {
        fun onNearByFailed(message: String)
        fun onNearBySuccess(nearBySearchResponse: NearBySearchResponse)
    }

    companion object {
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiNearBySearch {
            // The ApiInterface is rebuilt on every getInstance call, while the ApiNearBySearch
            // object is created only on the first call.
            apiInterface =
                DaggerApiClientComponent.create().exposeRetrofit()
                    .create(ApiInterface::class.java)
            if (apiNearBySearch == null) {
                apiNearBySearch = ApiNearBySearch()
            }
            return apiNearBySearch!!
        }

        private var apiNearBySearch: ApiNearBySearch? = null
    }
}
