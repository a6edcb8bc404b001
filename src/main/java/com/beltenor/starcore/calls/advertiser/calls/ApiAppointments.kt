/*
 * Wraps the appointment endpoints of the REST API so that screens can request, create, accept and
 * decline appointments, with separate variants for rentals. Every request method checks
 * connectivity, builds a Retrofit call through the shared companion ApiInterface and hands it to
 * ApiCallClass.callApi. It then decodes the String body with CoreUtils.gson into a typed response
 * and passes that to a callback with a single method. getInstance must run before any request
 * method, because each method dereferences apiInterface with !!. Failures never reach the
 * callbacks: a missing connection returns silently, an empty body shows CoreUtils' error dialog,
 * and a service error shows a generic dialog.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.appointments.AppointmentResponse
import com.beltenor.starcore.models.advertiser.models.appointments.acceptappointment.AcceptAppointmentResponse
import com.beltenor.starcore.models.advertiser.models.appointments.createappointment.CreateAppointmentResponse
import com.beltenor.starcore.models.advertiser.models.appointments.declineappointment.DeclineAppoinmentResponse
import com.beltenor.starcore.models.advertiser.models.appointments.getappointment.GetAppointmentResponse
import com.beltenor.starcore.models.advertiser.models.appointments.getappointmentbychat.GetAppointmentByChatResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.parser.AppointmentParser
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ApiAppointments {
    companion object {
        /**
         * Created lazily on the first getInstance call and then reused, so every caller shares one
         * ApiAppointments object.
         */
        private var apiAppointment: ApiAppointments? = null
        /**
         * Shared by all request methods and null until getInstance has run once; calling a request
         * method before that throws at the !! dereference.
         */
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiAppointments {
            // Runs on every getInstance call, not only the first, so each call builds a new Dagger
            // component and replaces apiInterface even when the singleton already exists.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiAppointment == null) {
                apiAppointment = ApiAppointments()
            }
            // The field was set just above if it was null, so this cast always finds an
            // ApiAppointments.
            return apiAppointment as ApiAppointments
        }
    }

    interface AppointmentsCallback {
        fun onAppointmentsSuccess(appointmentResponse: AppointmentResponse)
    }

    /**
     * Each callback here has only a success method, because errors are turned into dialogs inside
     * this class; a caller gets no notification when a request fails.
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

    /**
     * The rental callbacks carry the same response models as their non-rental counterparts, so one
     * parsed type serves both endpoints.
     */
    interface CreateRentalAppointmentCallback {
        fun onSuccess(createAppointmentResponse: CreateAppointmentResponse)
    }

    interface AcceptRentalAppointmentCallback {
        fun onSuccess(acceptAppointmentResponse: AcceptAppointmentResponse)
    }

    interface DeclineRentalAppointmentCallback {
        fun onSuccess(declineAppoinmentResponse: DeclineAppoinmentResponse)
    }

    /**
     * Fetches one appointment identified by both appointment id and group id, and delivers the
     * parsed GetAppointmentResponse to the callback.
     */
    fun GetAppointment(
        activity: Activity,
        appointId: String, groupId: String,
        getAppointmentCallback: GetAppointmentCallback
    ) {
        // Without connectivity the method returns before any request is built; the callback is
        // never invoked and this class shows no dialog.
        if (!CoreUtils.isInternetAvailable(activity)) return
        // mDate and mVc come from two separately constructed BaseConfigModel instances; the same
        // pair is appended to every request in this class.
        val callGetAppointment =
            apiInterface!!.getAppointment(appointId, groupId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        // The listener is typed on String, so callApi delivers the raw response body, and each
        // method does its own JSON decoding.
        ApiCallClass.callApi(
            true,
            activity,
            callGetAppointment,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                        // Gson throws on malformed JSON. An empty body shows the error dialog
                        // above instead.
                        var getAppointmentResponse: GetAppointmentResponse = CoreUtils.gson.fromJson(baseObject, GetAppointmentResponse::class.java)
                        getAppointmentCallback.onSuccess(getAppointmentResponse)
                }

                // The error text passed in baseObject is ignored; the dialog always shows the
                // app_name title and the error_api message.
                override fun onWebServiceError(baseObject: String) {
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.error_api), 0)
                }
            })
    }

    /**
     * Looks up the appointment for a chat using only the group id, with no appointment id.
     */
    fun getAppointmentByChat(
        activity: Activity,
        groupId: String,
        getAppointmentByChatCallback: GetAppointmentByChatCallback
    ) {
        // Same early return as in GetAppointment: no connection means no request, no dialog and no
        // callback.
        if (!CoreUtils.isInternetAvailable(activity)) return
        val callGetAppointmentByChat =
            apiInterface!!.getAppointmentByChat(groupId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(
            true,
            activity,
            callGetAppointmentByChat,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // An empty body shows the shared error dialog and returns, so the callback
                    // only ever receives a decoded object.
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    // Gson throws on malformed JSON here, and the exception propagates out of the
                    // listener rather than reaching the callback.
                    var getAppointmentByChatResponse: GetAppointmentByChatResponse =
                        CoreUtils.gson.fromJson(
                            baseObject,
                            GetAppointmentByChatResponse::class.java
                        )
                    getAppointmentByChatCallback.onSuccess(getAppointmentByChatResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    // Same generic dialog as the other methods, whatever the service reported.
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.error_api), 0)
                }
            })
    }

    /**
     * Creates an appointment from separate identifiers and a scheduledAt string, which is
     * forwarded unchanged; its format is not checked here.
     */
    fun createAppointment(
        activity: Activity,
        userId: String,
        advertId: String, groupId: String,
        adId: String,
        scheduledAt: String,
        createAppointmentCallback: CreateAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // The identifiers go out as individual arguments in the order userId, advertId, groupId,
        // adId, scheduledAt, followed by the two config values.
        val callCreateAppointment = apiInterface!!.createAppointment(userId, advertId, groupId,
            adId, scheduledAt,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            callCreateAppointment,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    var createAppointmentResponse: CreateAppointmentResponse =
                        CoreUtils.gson.fromJson(
                            baseObject,
                            CreateAppointmentResponse::class.java
                        )
                    // Only reached for a non-empty body that Gson decoded.
                    createAppointmentCallback.onSuccess(createAppointmentResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.error_api), 0)
                }
            })
    }

    /**
     * acceptAppointment and declineAppointment take identical arguments; only the ApiInterface
     * method and the response model differ.
     */
    fun acceptAppointment(
        activity: Activity,
        appointId: String, groupId: String,
        acceptAppointmentCallback: AcceptAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val callAcceptAppointment =
            apiInterface!!.acceptAppointment(appointId, groupId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(
            true,
            activity,
            callAcceptAppointment,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // An empty body is treated as a failure, even though the endpoint was reached.
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    var acceptAppointmentResponse: AcceptAppointmentResponse =
                        CoreUtils.gson.fromJson(
                            baseObject,
                            AcceptAppointmentResponse::class.java
                        )
                    acceptAppointmentCallback.onSuccess(acceptAppointmentResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.error_api), 0)
                }
            })
    }

    /**
     * Mirrors acceptAppointment and sends the same appointment and group ids to the decline
     * endpoint.
     */
    fun declineAppointment(
        activity: Activity,
        appointId: String, groupId: String,
        declineAppointmentCallback: DeclineAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val callDeclineAppointment =
            apiInterface!!.declineAppointment(appointId, groupId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(
            true,
            activity,
            callDeclineAppointment,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // The same empty-body guard as in the other methods keeps an unparsed result
                    // from reaching the callback.
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    var declineAppoinmentResponse: DeclineAppoinmentResponse =
                        CoreUtils.gson.fromJson(
                            baseObject,
                            DeclineAppoinmentResponse::class.java
                        )
                    declineAppointmentCallback.onSuccess(declineAppoinmentResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.error_api), 0)
                }
            })
    }

    /**
     * Unlike createAppointment, the rental version takes no scheduled time and sends its
     * identifiers as a JSON body rather than as separate arguments.
     */
    fun createRentalAppointment(
        activity: Activity, userId: String, advertId: String,
        groupId: String, adId: String,
        createAppointmentCallback: CreateRentalAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // AppointmentParser.createAppointment receives advertId before userId, the reverse of this
        // method's parameter order, so keep the two orders matched when editing either side.
        val jsonRequest = AppointmentParser.createAppointment(advertId, userId, groupId, adId)
        // The JSON string is wrapped as an application/json request body, while mDate and mVc are
        // still passed as separate arguments outside the body.
        val callCreateAppointment = apiInterface!!.createRentalAppointment(
            RequestBody.create("application/json".toMediaTypeOrNull(), jsonRequest), BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            callCreateAppointment,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    var createAppointmentResponse: CreateAppointmentResponse =
                        CoreUtils.gson.fromJson(
                            baseObject,
                            CreateAppointmentResponse::class.java
                        )
                    // The rental create result is decoded into the same CreateAppointmentResponse
                    // model as a normal create.
                    createAppointmentCallback.onSuccess(createAppointmentResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.error_api), 0)
                }
            })
    }

    /**
     * Accepts a rental appointment by sending its appointment and group ids in a JSON body.
     */
    fun acceptRentalAppointment(
        activity: Activity,
        appointId: String,
        groupId: String, acceptAppointmentCallback: AcceptRentalAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // Accept and decline share AppointmentParser.acceptDeclineAppointment, so both send the
        // same body for the same ids, and only the endpoint chosen below decides the action.
        val jsonRequest = AppointmentParser.acceptDeclineAppointment(appointId, groupId)
        val callAcceptAppointment = apiInterface!!.acceptRentalAppointment(
            RequestBody.create("application/json".toMediaTypeOrNull(), jsonRequest), BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            callAcceptAppointment,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    var acceptAppointmentResponse: AcceptAppointmentResponse =
                        CoreUtils.gson.fromJson(
                            baseObject,
                            AcceptAppointmentResponse::class.java
                        )
                    // The callback receives the same AcceptAppointmentResponse model that
                    // acceptAppointment produces.
                    acceptAppointmentCallback.onSuccess(acceptAppointmentResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.error_api), 0)
                }
            })
    }

    /**
     * Declines a rental appointment with the same body as acceptRentalAppointment, sent to the
     * decline endpoint.
     */
    fun declineRentalAppointment(
        activity: Activity,
        appointId: String,
        groupId: String, declineAppointmentCallback: DeclineRentalAppointmentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val jsonRequest = AppointmentParser.acceptDeclineAppointment(appointId, groupId)
        // Only this ApiInterface method distinguishes the request from an accept, since the body
        // comes from the same parser call.
        val callDeclineAppointment = apiInterface!!.declineRentalAppointment(
            RequestBody.create("application/json".toMediaTypeOrNull(), jsonRequest), BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            callDeclineAppointment,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    var declineAppoinmentResponse: DeclineAppoinmentResponse =
                        CoreUtils.gson.fromJson(
                            baseObject,
                            DeclineAppoinmentResponse::class.java
                        )
                    // As with the other methods, a failed request never reaches this callback; the
                    // dialogs above are the only feedback.
                    declineAppointmentCallback.onSuccess(declineAppoinmentResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.error_api), 0)
                }
            })
    }
}
