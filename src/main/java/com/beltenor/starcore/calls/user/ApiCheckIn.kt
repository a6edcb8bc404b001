/*
 * Sends check-in requests and hands the parsed JSON reply to a caller-supplied callback.
 * getInstance must run before either check-in method, because it assigns the shared apiInterface
 * that both dereference with !!. Each method returns at once when CoreUtils reports no connection.
 * Otherwise it builds a call that carries the date and version values of a fresh BaseConfigModel,
 * and passes that call to ApiCallClass.callApi with a listener. On error the listener shows a
 * debug dialog, and the callback is never invoked.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.checkin.appointmentcheckin.AppointmentCheckInResponse
import com.beltenor.starcore.models.user.checkin.directcheckin.DirectCheckInResponse
import com.beltenor.starcore.utils.CoreUtils

class ApiCheckIn {
    companion object {
        /**
         * Shared by every caller and null until getInstance first runs, so any check-in made
         * before that fails on the !! dereference.
         */
        private var apiInterface: ApiInterface? = null
        private var apiCheckIn: ApiCheckIn? = null

        fun getInstance(): ApiCheckIn {
            // The API client is rebuilt on every call; the instance itself is reused
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)

            if (apiCheckIn == null) {
                apiCheckIn = ApiCheckIn()
            }
            return apiCheckIn!!
        }
    }

    /**
     * Has only a success method, so callers get no signal on network errors, server errors or an
     * offline return.
     */
    interface DirectCheckInCallback {
        fun onSuccess(directCheckInResponse: DirectCheckInResponse)
    }

    interface AppointmentCheckInCallback {
        fun onSuccess(appointmentCheckInResponse: AppointmentCheckInResponse)
    }

    fun DirectCheckIn(activity: Activity, groupId: String, lat: Double, longitude: Double, roomId: String, directCheckInCallback: DirectCheckInCallback) {
        // With no connection nothing is sent and the callback never fires.
        if (!CoreUtils.isInternetAvailable(activity)) return

        val call = apiInterface!!.directCheckIn(groupId, lat, longitude, roomId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val directCheckInResponse = CoreUtils.gson.fromJson(baseObject, DirectCheckInResponse::class.java)
                // Gson yields null for an empty body, and that case is dropped here without
                // calling the callback.
                if (directCheckInResponse != null) directCheckInCallback.onSuccess(directCheckInResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }

    /**
     * Same flow as DirectCheckIn, plus appointId and dist, but the parsed response reaches the
     * callback without a null check.
     */
    fun AppointmentCheckIn(activity: Activity, appointId: String, groupId: String, lat: Double, longitude: Double, dist: Int, appointmentCheckInCallback: AppointmentCheckInCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val call = apiInterface!!.appointmentCheckIn(appointId, groupId, lat, longitude, dist, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val appointmentCheckInResponse = CoreUtils.gson.fromJson(baseObject, AppointmentCheckInResponse::class.java)
                appointmentCheckInCallback.onSuccess(appointmentCheckInResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }
}
