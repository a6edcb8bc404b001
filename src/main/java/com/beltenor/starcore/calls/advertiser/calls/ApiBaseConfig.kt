/*
 * Fetches the base configuration by sending the fields of a BaseConfigModel through the shared
 * ApiInterface, and reports the parsed BaseConfigResponse through BaseConfigCallBack. getInstance
 * creates the single ApiBaseConfig once, but it rebuilds the Dagger component and reassigns
 * apiInterface on every call, so it must run before getBaseConfig. Each outcome after the request
 * is sent other than a non-null data reaches onBaseConfigFailed, never a dialog.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.annotation.SuppressLint
import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.advertiser.models.baseconfig.BaseConfigResponse
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

class ApiBaseConfig {
    companion object {

        private var apiBaseConfig: ApiBaseConfig? = null

        @SuppressLint("StaticFieldLeak")
        private lateinit var apiInterface: ApiInterface

        fun getInstance(): ApiBaseConfig {
            val component = DaggerApiClientComponent.create()
            apiInterface = component.exposeRetrofit().create(ApiInterface::class.java)
            if (apiBaseConfig == null)
                apiBaseConfig = ApiBaseConfig()
            return apiBaseConfig!!
        }
    }

    interface BaseConfigCallBack {
        fun onBaseConfigSuccess(configResponse: BaseConfigResponse)

        /**
         * msg is nullable because the parse-failure path forwards Exception.message, which can be
         * null.
         */
        fun onBaseConfigFailed(msg: String?)
    }

    fun getBaseConfig(
            activity: Activity,
            model: BaseConfigModel,
            callBack: BaseConfigCallBack
    ) {
        // With no connection this returns silently, and neither callback runs.
        if (!CoreUtils.isInternetAvailable(activity)) return

        // The arguments are positional, so reordering them changes which model field fills each
        // request parameter.
        val call: Call<ResponseBody> = `ApiBaseConfig`.Companion.apiInterface.getBaseConfig(
                model.mDate,
                model.mVc,
                model.mDeviceId,
                model.mDeviceManufacture,
                model.mDeviceModel,
                model.mOS,
                model.mOsVersion,
                model.mVersionName
        )

        ApiCallClass.callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body and a parsed body whose data is null both report the placeholder
                // message "-".
                if (baseObject.isEmpty()) {
                    callBack.onBaseConfigFailed("-")
                } else {
                    try {
                        val response = CoreUtils.gson.fromJson(
                                baseObject,
                                BaseConfigResponse::class.java
                        )
                        if (response.data != null) {
                            callBack.onBaseConfigSuccess(response)
                        } else {
                            callBack.onBaseConfigFailed("-")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callBack.onBaseConfigFailed(e.message)
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                // On a web-service error the string that ApiCallClass hands back is passed on
                // unchanged as the message.
                callBack.onBaseConfigFailed(baseObject)
            }
        })
    }
}
