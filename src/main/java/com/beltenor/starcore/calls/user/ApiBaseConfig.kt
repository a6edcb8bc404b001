/*
 * Requests the app's base configuration and reports the result through BaseConfigCallBack. It
 * passes the date, mVc and the device, OS and version fields taken from the caller's
 * BaseConfigModel. Unlike the other calls here, it shows no dialogs: every failure path after the
 * connectivity check calls onBaseConfigFailed. getInstance must be called first because it assigns
 * the shared apiInterface used with !!.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.baseconfig.BaseConfigResponseIbilik
import com.beltenor.starcore.utils.CoreUtils

class ApiBaseConfig {
    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiBaseConfig: ApiBaseConfig? = null
        fun getInstance(): ApiBaseConfig {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiBaseConfig == null) {
                apiBaseConfig = ApiBaseConfig()
            }
            return apiBaseConfig!!
        }
    }


    interface BaseConfigCallBack {
        fun onBaseConfigSuccess(configResponse: BaseConfigResponseIbilik)
        fun onBaseConfigFailed(msg: String?)
    }


    fun getBaseConfig(activity: Activity, model: BaseConfigModel, callBack: BaseConfigCallBack) {
        // When offline, the method returns without calling either callback, so a caller waiting
        // for onBaseConfigFailed gets nothing.
        if (!CoreUtils.isInternetAvailable(activity)) return
        val baseConfig = apiInterface!!.getBaseConfig(
            model.mDate,
            model.mVc,
            model.mDeviceId,
            model.mDeviceManufacture,
            model.mDeviceModel,
            model.mOS,
            model.mOsVersion,
            model.mVersionName
        )

        ApiCallClass.callApi(false, activity, baseConfig, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // Failure messages differ by cause: "-" for an empty body or a response whose data
                // is null, the exception message (possibly null) for a parse failure, and the raw
                // error string for a web-service error.
                if (baseObject.isNullOrEmpty()) {
                    callBack.onBaseConfigFailed("-")
                } else {
                    try {
                        val responseFromJson =
                            CoreUtils.gson.fromJson(baseObject, BaseConfigResponseIbilik::class.java)
                        // Success depends only on data being non-null; no status field is checked.
                        if (responseFromJson.data != null) {
                            callBack.onBaseConfigSuccess(responseFromJson)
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
                callBack.onBaseConfigFailed(baseObject)
            }

        })
    }
}
