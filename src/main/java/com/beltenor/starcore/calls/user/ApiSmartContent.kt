/*
 * Fetches smart content and runs keyword searches over it through the shared API interface,
 * turning each raw response body into a typed model and handing it to a caller-supplied callback.
 * getInstance sets the companion's apiInterface before returning the single wrapper, so it must be
 * called before either fetch method, because both dereference that field with !!. Each fetch
 * checks connectivity, builds a Retrofit call and passes it to ApiCallClass.callApi, whose
 * listener parses the body with Gson and reports success or failure. With no connection the method
 * returns before any request is made, and neither callback method is invoked.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.smartcontent.SmartContentResponse
import com.beltenor.starcore.models.user.smartcontentsearch.SmartContentSearchResponse
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

class ApiSmartContent {

    /**
     * Receives the result of getSmartContent. The failure message is either the raw response body,
     * when it parses to null, or the error string from ApiCallClass.
     */
    interface SmartContentCallBack {
        fun onSmartContentSuccess(smartContent: SmartContentResponse)
        fun onSmartContentFailed(message: String)
    }

    interface SmartContenSearchCallBack {
        fun onSmartContentSearchSuccess(smartContentSearch: SmartContentSearchResponse)
        fun onSmartContentSearchFailed(message: String)
    }

    /**
     * Always passes true as callApi's first argument, where searchSmartContent forwards its
     * caller's showProgress flag.
     */
    fun getSmartContent(
        activity: Activity,
        smartContentCallBack: SmartContentCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val call: Call<ResponseBody> = apiInterface!!.getSmartContent(
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // Gson returns null for an empty body, and that case is routed to the failure
                    // callback below with the raw text.
                    val smartContentResponse: SmartContentResponse? = CoreUtils.gson.fromJson(
                        baseObject,
                        SmartContentResponse::class.java
                    )
                    if (smartContentResponse != null)
                        smartContentCallBack.onSmartContentSuccess(smartContentResponse)
                    else
                        smartContentCallBack.onSmartContentFailed(baseObject)
                }

                // Shows the error text in a debug dialog before reporting it, so the caller gets
                // the same string through the callback as well.
                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString());
                    smartContentCallBack.onSmartContentFailed(baseObject)
                }

            }
        )
    }

    fun searchSmartContent(
        activity: Activity,
        keyWord: String,
        showProgress: Boolean,
        smartContentSearchCallBack: SmartContenSearchCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        // The keyword is sent as given, alongside fixed string arguments and the date and version
        // fields read from newly constructed BaseConfigModel instances.
        val call: Call<ResponseBody> = apiInterface!!.searchSmartContent(
            keyWord,
            "15",
            "0",
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            showProgress,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val smartContentResponse: SmartContentSearchResponse? = CoreUtils.gson.fromJson(
                        baseObject,
                        SmartContentSearchResponse::class.java
                    )
                    if (smartContentResponse != null)
                        smartContentSearchCallBack.onSmartContentSearchSuccess(smartContentResponse)
                    else
                        smartContentSearchCallBack.onSmartContentSearchFailed(baseObject)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                    smartContentSearchCallBack.onSmartContentSearchFailed(baseObject)
                }
            }
        )
    }

    companion object {
        /**
         * Both fields are shared by every caller of the class, and apiInterface is overwritten
         * each time getInstance runs.
         */
        private var apiSmartContent: ApiSmartContent? = null
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiSmartContent {
            // The API client is rebuilt on every call; only the wrapper is a singleton
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit()
                .create(ApiInterface::class.java)
            if (apiSmartContent == null) apiSmartContent = ApiSmartContent()
            return apiSmartContent!!
        }
    }
}
