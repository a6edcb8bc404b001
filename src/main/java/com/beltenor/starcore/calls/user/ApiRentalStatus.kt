/*
 * Requests a user's step status for a room and routes the parsed result to a two-way callback.
 * onUserStepsSuccess receives the Data only when the reply carries non-null data. onStepsFailed
 * fires on a server error or on an exception while parsing or in the success handler. The
 * companion hands out one reused ApiRentalStatus and refreshes the shared ApiInterface on each
 * getInstance call. That call must come before getUserStepsStatus, since the method dereferences
 * the field with !!.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.roomrental.stepstatus.Data
import com.beltenor.starcore.models.user.roomrental.stepstatus.UserStepsStatus
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

class ApiRentalStatus {
    interface RentalUserStepsCallBack {
        fun onUserStepsSuccess(userSteps: Data?)
        fun onStepsFailed()
    }

    fun getUserStepsStatus(
        activity: Activity, roomId: String,
        userStepsCallBack: RentalUserStepsCallBack
    ) {
        // When offline the method returns at once, so neither callback method fires.
        if (!CoreUtils.isInternetAvailable(activity)) return
        val userSteps: Call<ResponseBody> = apiInterface!!.getUserStepsStatus(
            roomId, BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            userSteps,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // An empty reply, or a reply with null data, shows an error dialog and calls
                    // neither callback method. For null data the message is converted with
                    // toString, so a null message displays as the text null.
                    if (baseObject.isEmpty()) {
                        CoreUtils.showErrorDialog(activity)
                    } else {
                        try {
                            val response = CoreUtils.getGson().fromJson(
                                baseObject,
                                UserStepsStatus::class.java
                            )
                            if (response.data != null) {
                                userStepsCallBack.onUserStepsSuccess(response.data)
                            } else {
                                CoreUtils.showErrorDialog(
                                    activity,
                                    response.message.toString()
                                )
                            }
                        } catch (e: Exception) {
                            // In this handler, only an exception while parsing or in the success
                            // callback reaches onStepsFailed.
                            userStepsCallBack.onStepsFailed()
                            e.printStackTrace()
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                    // Runs after the debug dialog is shown, so the caller learns of server errors
                    // only through this call.
                    userStepsCallBack.onStepsFailed()
                }
            })
    }

    /**
     * Keeps one lazily created ApiRentalStatus and the ApiInterface that getInstance rebuilds on
     * each call.
     */
    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiRentalStatus: ApiRentalStatus? = null
        fun getInstance(): ApiRentalStatus {
            // The API client is rebuilt on every call; the instance itself is reused.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit()
                .create(ApiInterface::class.java)
            if (apiRentalStatus == null) {
                apiRentalStatus = ApiRentalStatus()
            }
            return apiRentalStatus!!
        }
    }
}
