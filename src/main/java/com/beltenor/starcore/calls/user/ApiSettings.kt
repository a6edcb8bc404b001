/*
 * Reads and updates the user's notification setting on the server and reports the outcome through
 * success and failed callbacks. getInstance sets the shared apiInterface, and both methods need it
 * to have run first. A request then goes through ApiCallClass.callApi, and its listener parses the
 * body with CoreUtils.gson inside a try block, so a bad reply reaches the caller as a failed
 * callback instead of an exception.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity
import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.settings.GetSettingsResponse
import com.beltenor.starcore.models.user.settings.UpdateSettingResponse
import com.beltenor.starcore.utils.CoreUtils

class ApiSettings {

    companion object {
        /**
         * Dereferenced with !! by both request methods, so it stays unusable until getInstance has
         * assigned it.
         */
        private var apiInterface: ApiInterface? = null
        private var apiSettings: ApiSettings? = null

        /**
         * Reading this property calls getInstance, so it also rebuilds the client. The JvmName is
         * needed because the property's default getter would otherwise have the same JVM signature
         * as getInstance().
         */
        @get:JvmName("instanceProperty") val instance get() = getInstance()

        fun getInstance(): ApiSettings {
            // The API client is rebuilt on every call, the instance itself is kept
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)

            if (apiSettings == null)
                apiSettings = ApiSettings()

            return apiSettings!!
        }
    }

    /**
     * Fetches the current notification setting and passes it to the callback as a Boolean.
     */
    fun getSettings(activity: Activity,
                    getSettingsCallBack: GetSettingsCallBack) {
        // With no connection, neither callback is called.
        if (!CoreUtils.isInternetAvailable(activity))
            return

        val mCall = apiInterface!!.getSetting(BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(false,
            activity,
            mCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty())
                        CoreUtils.showErrorDialog(activity)
                    else {
                        try {
                            val response = CoreUtils.gson.fromJson<GetSettingsResponse>(baseObject,
                                GetSettingsResponse::class.java)

                            if (response.data != null)
                                // Only a notification value of exactly 1 becomes true; 0, 2 or any
                                // other value becomes false.
                                getSettingsCallBack.onGetSettingsSuccess(response.data.notification == 1)
                            else {
                                CoreUtils.showErrorDialog(activity)
                                getSettingsCallBack.onGetSettingsFailed()
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            getSettingsCallBack.onGetSettingsFailed()
                        }
                    }
                }

                // A transport error shows the debug dialog and also reports failure, so the caller
                // can reset its state.
                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                    getSettingsCallBack.onGetSettingsFailed()
                }
            })
    }

    /**
     * Sends notificationStatus to the server unchanged as an Int and reports whether the server
     * accepted it.
     */
    fun updateSettings(activity: Activity,
                       notificationStatus: Int,
                       updateSettings: UpdateSettingsCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
            return

        val mCall = apiInterface!!.updateSetting(notificationStatus, BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(false,
            activity,
            mCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty())
                        CoreUtils.showErrorDialog(activity)
                    else {
                        try {
                            val response = CoreUtils.gson.fromJson<UpdateSettingResponse>(
                                baseObject,
                                UpdateSettingResponse::class.java
                            )

                            // Success needs both non-null data and a true status. Otherwise
                            // the failed method is called.
                            if (response.data != null && response.status)
                                updateSettings.onUpdateSettingsSuccess()
                            else
                                updateSettings.onUpdateSettingsFailed()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            updateSettings.onUpdateSettingsFailed()
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                    updateSettings.onUpdateSettingsFailed()
                }
            })
    }

    /**
     * onGetSettingsFailed covers null data, parse errors and transport errors alike.
     */
    interface GetSettingsCallBack {
        fun onGetSettingsSuccess(notificationStatus: Boolean)
        fun onGetSettingsFailed()
    }

    interface UpdateSettingsCallBack {
        fun onUpdateSettingsSuccess()
        fun onUpdateSettingsFailed()
    }
}
