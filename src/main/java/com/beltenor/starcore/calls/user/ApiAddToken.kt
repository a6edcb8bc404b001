/*
 * Sends a token and device id to the addToken endpoint, tagged with the fixed device type
 * "android_phone", and reports the parsed status through AddTokenCallBack. getInstance must run
 * first because it sets the shared apiInterface used with !!. The request is skipped silently when
 * offline.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.addtoken.AddTokenResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

class ApiAddToken {
    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiAddToken: ApiAddToken? = null
        fun getInstance(): ApiAddToken {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiAddToken == null) apiAddToken = ApiAddToken()
            return apiAddToken!!
        }
    }

    interface AddTokenCallBack {
        fun addTokenSuccess(status: Boolean)
        fun addTokenFailed()
    }

    fun addToken(activity: Activity, token: String, deviceId: String, addTokenCallBack: AddTokenCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val call = apiInterface!!.addToken(
            token,
            "android_phone",
            deviceId,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        // The first callApi argument is false here, unlike the true used in ApiTrusted. An empty
        // body shows an error dialog with no callback, while a parse exception or a web-service
        // error both end in addTokenFailed.
        ApiCallClass.callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isNullOrEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        val responseFromJson: AddTokenResponse =
                            CoreUtils.gson.fromJson(
                                baseObject,
                                AddTokenResponse::class.java
                            )
                        // The server's status is passed through as is, so addTokenSuccess can
                        // receive false and callers must check the flag.
                        addTokenCallBack.addTokenSuccess(responseFromJson.status)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        addTokenCallBack.addTokenFailed()
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
                addTokenCallBack.addTokenFailed()
            }

        })
    }
}
