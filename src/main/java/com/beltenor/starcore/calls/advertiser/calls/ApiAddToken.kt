/*
 * Registers a token with the server through one shared ApiAddToken and reports the outcome through
 * AddTokenCallBack. getInstance must run first. It builds a fresh Dagger component and reassigns
 * the shared ApiInterface on every call, but it creates the instance itself only once. addToken
 * hands the Retrofit call to ApiCallClass.callApi, and the listener parses the body into
 * AddTokenResponse before calling back.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.annotation.SuppressLint
import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.addtoken.AddTokenResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

class ApiAddToken {

    companion object {

        @Suppress("StaticFieldLeak")
        private var apiAddToken: ApiAddToken? = null

        @SuppressLint("StaticFieldLeak")
        private lateinit var apiInterface: ApiInterface

        /**
         * JvmName keeps this getter from clashing on the JVM with getInstance(), which has the
         * same JVM name; the getter still calls getInstance, so each read rebuilds the interface.
         */
        @get:JvmName("instanceProperty") val instance get() = getInstance()
        fun getInstance(): ApiAddToken {
            val component = DaggerApiClientComponent.create()
            apiInterface = component.exposeRetrofit().create(ApiInterface::class.java)
            if (apiAddToken == null) {
                apiAddToken = ApiAddToken()
            }
            return apiAddToken!!
        }
    }

    interface AddTokenCallBack {
        fun addTokenSuccess(status: Boolean)
        fun addTokenFailed()
    }

    fun addToken(
            activity: Activity,
            token: String,
            deviceType: String,
            addTokenCallBack: AddTokenCallBack
    ) {
        // With no connection the method returns without calling either callback, so the caller
        // hears nothing.
        if (!CoreUtils.isInternetAvailable(activity)) return

        val call: Call<ResponseBody> =
                `ApiAddToken`.Companion.apiInterface.addToken(
                        token,
                        "android_phone",
                        "android_id",
                        BaseConfigModel().mDate,
                        BaseConfigModel().mVc
                )
        ApiCallClass.callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body shows the error dialog but calls neither callback.
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        val response = CoreUtils.gson.fromJson(
                                baseObject,
                                AddTokenResponse::class.java
                        )
                        // addTokenSuccess only means the body parsed; the server's status flag is
                        // passed on as is, so a false status still arrives here.
                        addTokenCallBack.addTokenSuccess(response.status)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        addTokenCallBack.addTokenFailed()
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                addTokenCallBack.addTokenFailed()
            }
        })
    }
}
