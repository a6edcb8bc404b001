package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.user.appointment.acceptappointment.AcceptAppointmentResponse
import com.beltenor.starcore.models.user.appointment.createappointment.CreateAppointmentResponse
import com.beltenor.starcore.models.user.appointment.declineappointment.DeclineAppoinmentResponse
import com.beltenor.starcore.models.user.appointment.getappointment.GetAppointmentResponse
import com.beltenor.starcore.models.user.appointment.getappointmentbychat.GetAppointmentByChatResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.parser.AppointmentParser
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Appointment requests for the user side. Each method checks connectivity, sends one request
 * through ApiCallClass and parses the reply with Gson. It then hands the result to the matching
 * callback. The singleton is reached through getInstance.
 */
class ApiAppointment {

    /**
     * These callbacks have only a success path. A caller gets nothing back when the device is
     * offline or the request fails, because failures end in a dialog shown by this class.
     */
    interface GetAppointmentCallback {
        fun onSuccess(getAppointmentResponse: GetAppointmentResponse)
    }

    interface GetAppointmentByChatCallback {
        fun onSuccess(getAppointmentByChatResponse: GetAppointmentByChatResponse)
    }

    interface CreateAppointmentCallback {
        fun onSuccess(createAppointmentResponse: CreateAppointmentResponse)
    }

    interface AcceptAppointmentCallback {
        fun onSuccess(acceptAppointmentResponse: AcceptAppointmentResponse)
    }

    interface DeclineAppointmentCallback {
        fun onSuccess(declineAppoinmentResponse: DeclineAppoinmentResponse)
    }

    interface CreateRentalAppointmentCallback {
        fun onSuccess(createAppointmentResponse: CreateAppointmentResponse)
    }

    interface AcceptRentalAppointmentCallback {
        fun onSuccess(acceptAppointmentResponse: AcceptAppointmentResponse)
    }

    interface DeclineRentalAppointmentCallback {
        fun onSuccess(declineAppoinmentResponse: DeclineAppoinmentResponse)
    }

    companion object {

        private var apiAppointment: ApiAppointment? = null

        private var apiInterface: ApiInterface? = null

        /**
         * Must run before any request method, because apiInterface is only assigned here and every
         * request method dereferences it with !!.
         */
        fun getInstance(): ApiAppointment? {
            // This is rebuilt on every call, even when the instance already exists, so all
            // requests use the client from the most recent getInstance call.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit()
                    .create(ApiInterface::class.java)
            if (apiAppointment == null) apiAppointment =
                    ApiAppointment()
            return apiAppointment
        }

    }

    fun GetAppointment(
            activity: Activity,
            appointId: String,
            groupId: String,
            getAppointmentCallback: GetAppointmentCallback
    ) {
        // When offline this returns silently: no request is sent, no dialog is shown and no
        // callback runs.
        if (!CoreUtils.isInternetAvailable(activity)) return
        val call =
                apiInterface!!.getAppointment(appointId, groupId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // A reply that Gson cannot read as this type makes fromJson throw here, before the
                // callback runs.
                val getAppointmentResponse = CoreUtils.getGson().fromJson(
                        baseObject,
                        GetAppointmentResponse::class.java
                )
                if (getAppointmentResponse != null) getAppointmentCallback.onSuccess(getAppointmentResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                // Shows the error text passed in from ApiCallClass as is.
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }

    fun getAppointmentByChat(
            activity: Activity,
            groupId: String,
            getAppointmentByChatCallback: GetAppointmentByChatCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val call =
                apiInterface!!.getAppointmentByChat(groupId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val getAppointmentByChatResponse = CoreUtils.getGson().fromJson(
                        baseObject,
                        GetAppointmentByChatResponse::class.java
                )
                getAppointmentByChatCallback.onSuccess(getAppointmentByChatResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                // Unlike the other requests, this one shows a fixed app-level error message and
                // drops the text returned with the error.
                DialogUtils.singleButtonDialog(
                        activity,
                        activity.getString(R.string.app_name),
                        activity.getString(R.string.error_api),
                        0
                )
            }
        })
    }

    fun createAppointment(
            activity: Activity, userId: String, advertId: String, groupId: String,
            adId: String, scheduledAt: String, createAppointmentCallback: CreateAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // scheduledAt is passed through as given, with no format check here.
        val call = apiInterface!!.createAppointment(
                userId, advertId, groupId, adId, scheduledAt, BaseConfigModel().mDate,
                BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val createAppointmentResponse = CoreUtils.getGson().fromJson(
                        baseObject,
                        CreateAppointmentResponse::class.java
                )
                createAppointmentCallback.onSuccess(createAppointmentResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }

    fun acceptAppointment(
            activity: Activity, appointId: String, groupId: String,
            acceptAppointmentCallback: AcceptAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val call =
                apiInterface!!.acceptAppointment(appointId, groupId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val acceptAppointmentResponse = CoreUtils.getGson().fromJson(
                        baseObject,
                        AcceptAppointmentResponse::class.java
                )
                acceptAppointmentCallback.onSuccess(acceptAppointmentResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }

    fun declineAppointment(
            activity: Activity, appointId: String, groupId: String,
            declineAppointmentCallback: DeclineAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val call =
                apiInterface!!.declineAppointment(appointId, groupId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val declineAppoinmentResponse = CoreUtils.getGson().fromJson(
                        baseObject,
                        DeclineAppoinmentResponse::class.java
                )
                declineAppointmentCallback.onSuccess(declineAppoinmentResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }

    //Rental
    fun createRentalAppointment(
            activity: Activity, userId: String, advertId: String, groupId: String,
            adId: String, createAppointmentCallback: CreateRentalAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // Rental requests send one JSON body instead of separate fields. The parser takes advertId
        // before userId, the reverse of this method's parameter order. No scheduled time is sent
        // for rentals.
        val body: String = AppointmentParser.createAppointment(advertId, userId, groupId, adId)
        val call = apiInterface!!.createRentalAppointment(
                body.toRequestBody("application/json".toMediaTypeOrNull()),
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val createAppointmentResponse = CoreUtils.getGson().fromJson(
                        baseObject,
                        CreateAppointmentResponse::class.java
                )
                // Rental creation is parsed into the same CreateAppointmentResponse type as the
                // non-rental create.
                createAppointmentCallback.onSuccess(createAppointmentResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }

    fun acceptRentalAppointment(
            activity: Activity, appointId: String, groupId: String,
            acceptAppointmentCallback: AcceptRentalAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // Accept and decline build the same body from appointId and groupId; only the endpoint
        // differs.
        val body: String = AppointmentParser.acceptDeclineAppointment(appointId, groupId)
        val call =
                apiInterface!!.acceptRentalAppointment(
                        body.toRequestBody("application/json".toMediaTypeOrNull()),
                        BaseConfigModel().mDate,
                        BaseConfigModel().mVc
                )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val acceptAppointmentResponse = CoreUtils.getGson().fromJson(
                        baseObject,
                        AcceptAppointmentResponse::class.java
                )
                acceptAppointmentCallback.onSuccess(acceptAppointmentResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }

    fun declineRentalAppointment(
            activity: Activity, appointId: String, groupId: String,
            declineAppointmentCallback: DeclineRentalAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val body: String = AppointmentParser.acceptDeclineAppointment(appointId, groupId)
        val call =
                apiInterface!!.declineRentalAppointment(
                        body.toRequestBody("application/json".toMediaTypeOrNull()),
                        BaseConfigModel().mDate,
                        BaseConfigModel().mVc
                )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val declineAppoinmentResponse = CoreUtils.getGson().fromJson(
                        baseObject,
                        DeclineAppoinmentResponse::class.java
                )
                declineAppointmentCallback.onSuccess(declineAppoinmentResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }
}
