/*
 * Reads and updates a notification setting through the shared ApiInterface, reporting each outcome
 * through a paired success/failure callback. Both methods run the same sequence: connectivity
 * check, a call built with two BaseConfigModel values, callApi with false as its first flag, then
 * body parsing inside try/catch so a parse exception reports failure instead of escaping the
 * listener. getInstance must be called first because it sets apiInterface, which the methods
 * dereference with !!.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass.Companion.callApi
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.settings.GetSettingsResponse
import com.beltenor.starcore.models.advertiser.models.settings.UpdateSettingResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils.Companion.getGson
import com.beltenor.starcore.utils.CoreUtils.Companion.isInternetAvailable
import com.beltenor.starcore.utils.CoreUtils.Companion.showErrorDialog

class ApiSettings {

    companion object {
        private var apiSettings: ApiSettings? = null
        private var apiInterface: ApiInterface? = null

        fun getInstance(): ApiSettings {
            // A new ApiInterface replaces the old one on each getInstance call, while the
            // ApiSettings instance is created once and reused.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiSettings == null)
                apiSettings = ApiSettings()
            return apiSettings!!
        }
    }


    fun getSettings(activity: Activity, getSettingsCallBack: GetSettingsCallBack) {
        // Offline, neither onGetSettingsSuccess nor onGetSettingsFailed is called.
        if (!isInternetAvailable(activity))
            return

        val call = apiInterface!!.getSetting(BaseConfigModel().mDate, BaseConfigModel().mVc)
        callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            // The error dialog is shown and then failure is reported, the same pair used for an
            // empty body and for null data below.
            override fun onWebServiceError(baseObject: String) {
                showErrorDialog(activity)
                getSettingsCallBack.onGetSettingsFailed()
            }

            override fun onWebServiceComplete(baseObject: String) {
                // An empty body shows the dialog and reports failure.
                if (baseObject.isEmpty()) {
                    showErrorDialog(activity)
                    getSettingsCallBack.onGetSettingsFailed()
                } else {
                    try {
                        val getSettingsResponse = getGson().fromJson(baseObject, GetSettingsResponse::class.java)
                        if (getSettingsResponse.data != null)
                            // notification maps to true only when it equals 1; 0, 2 or any other
                            // value gives false.
                            getSettingsCallBack.onGetSettingsSuccess(getSettingsResponse.data.notification == 1)
                        else {
                            showErrorDialog(activity)
                            getSettingsCallBack.onGetSettingsFailed()
                        }
                    } catch (e: Exception) {
                        // Parse exceptions are printed and reported as failure without the error
                        // dialog.
                        e.printStackTrace()
                        getSettingsCallBack.onGetSettingsFailed()
                    }

                }
            }
        })
    }

    fun updateSettings(activity: Activity, notificationStatus: Int, back: UpdateSettingsCallBack) {
        // Offline, no callback fires, so a caller waiting on back gets neither outcome.
        if (!isInternetAvailable(activity))
            return

        // notificationStatus is forwarded as given; nothing here restricts it to 0 or 1.
        val call = apiInterface!!.updateSetting(notificationStatus, BaseConfigModel().mDate, BaseConfigModel().mVc)
        callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceError(baseObject: String) {
                showErrorDialog(activity)
                back.onUpdateSettingsFailed()
            }

            // Unlike the error callback and the empty body, a reply with status false or no data
            // reports failure without showing a dialog.
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body shows the dialog and reports failure.
                if (baseObject.isEmpty()) {
                    showErrorDialog(activity)
                    back.onUpdateSettingsFailed()
                } else {
                    try {
                        val updateSettingResponse = getGson().fromJson(baseObject, UpdateSettingResponse::class.java)
                        // When data is null, or status is false, failure is reported.
                        if (updateSettingResponse.data != null && updateSettingResponse.status)
                            back.onUpdateSettingsSuccess()
                        else
                            back.onUpdateSettingsFailed()
                    } catch (e: Exception) {
                        // As in getSettings, a parse exception is printed and reported as failure
                        // with no dialog.
                        e.printStackTrace()
                        back.onUpdateSettingsFailed()
                    }
                }
            }
        })
    }


    /**
     * Success carries the notification flag already converted to a Boolean.
     */
    interface GetSettingsCallBack {
        fun onGetSettingsSuccess(notificationStatus: Boolean)
        fun onGetSettingsFailed()
    }

    /**
     * Exactly one of the two methods is called per completed request that gets past the
     * connectivity check.
     */
    interface UpdateSettingsCallBack {
        fun onUpdateSettingsSuccess()
        fun onUpdateSettingsFailed()
    }
}
