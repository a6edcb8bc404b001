/*
 * Fetches an advertiser's incoming bookings, fetches one booking's details, and rejects a booking
 * with a reason. Each goes through the shared Retrofit ApiInterface and ApiCallClass.callApi with
 * its first argument true. getInstance must run before any request, as it assigns the apiInterface
 * that every method dereferences with !!; it rebuilds that service on each call, while the
 * ApiIncomingBooking object is created once. All three methods check connectivity, build the Call
 * with BaseConfigModel's mDate and mVc, and parse a non-empty body with Gson. They call back only
 * when the parsed status is true. Empty bodies, false status and parse failures show CoreUtils'
 * error dialog, while onWebServiceError shows the debug dialog with the error text.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.incomingbooking.IncomingBookingsResponse
import com.beltenor.starcore.models.advertiser.models.incomingbooking.info.IncomingBookingInfoResopnse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

class ApiIncomingBooking {
    /**
     * Called only with a response whose status is true; every other outcome ends in a dialog
     * instead.
     */
    interface IncomingBookingsCallback {
        fun onGetIncomingBookings(data: IncomingBookingsResponse)
    }

    /**
     * Same contract as IncomingBookingsCallback, for the single-booking details response.
     */
    interface IncomingBookingInfoCallback {
        fun onGetIncomingBookingInfo(data: IncomingBookingInfoResopnse)
    }

    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiIncomingBookings: ApiIncomingBooking? = null

        /**
         * Reassigns apiInterface from a fresh Dagger component on every call; only the
         * ApiIncomingBooking object is created once and reused.
         */
        fun getInstance(): ApiIncomingBooking {
            apiInterface =
                DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiIncomingBookings == null) {
                apiIncomingBookings =
                    ApiIncomingBooking()
            }
            return apiIncomingBookings!!
        }
    }

    fun getIncomingBookings(activity: Activity, callback: IncomingBookingsCallback) {
        // With no connection the method returns immediately, sending no request and showing no
        // callback result or dialog.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call =
            apiInterface!!.getIncomingBookings(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) {
                        CoreUtils.showErrorDialog(activity)
                    } else {
                        // The parse, the status check and the callback all sit in this try. A
                        // malformed body, or an exception thrown by the callback itself, is
                        // printed and the error dialog is shown.
                        try {
                            val resopnse =
                                CoreUtils.getGson().fromJson(
                                    baseObject,
                                    IncomingBookingsResponse::class.java
                                )
                            // A body that parses but carries status false is treated like an empty
                            // one and shows the generic error dialog.
                            if (resopnse.status) {
                                callback.onGetIncomingBookings(resopnse)
                            } else {
                                CoreUtils.showErrorDialog(activity)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CoreUtils.showErrorDialog(activity)
                        }
                    }
                }

                // Transport or server errors go to the debug dialog with the raw error text,
                // unlike the parse and status failures above, which show the generic error dialog.
                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    /**
     * Follows the same flow as getIncomingBookings with bookingId added to the request; the result
     * is parsed as IncomingBookingInfoResopnse.
     */
    fun getIncomingBookingInfo(
        activity: Activity,
        bookingId: String,
        callback: IncomingBookingInfoCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call =
            apiInterface!!.getIncomingBookingInfo(
                bookingId,
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
            )
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) {
                        CoreUtils.showErrorDialog(activity)
                    } else {
                        try {
                            val resopnse =
                                CoreUtils.getGson().fromJson(
                                    baseObject,
                                    IncomingBookingInfoResopnse::class.java
                                )
                            // Only status true reaches the callback, and an exception thrown
                            // inside onGetIncomingBookingInfo is also caught below and shown as
                            // the error dialog.
                            if (resopnse.status) {
                                callback.onGetIncomingBookingInfo(resopnse)
                            } else {
                                CoreUtils.showErrorDialog(activity)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CoreUtils.showErrorDialog(activity)
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    /**
     * bookingId may be null and is passed to rejectIncoming unchanged; the reply is reported
     * through ApiSTSPhotos.SaveCallBack rather than a callback defined in this class.
     */
    fun rejectIncomingBooking(
        activity: Activity,
        bookingId: String?,
        reason: String,
        callback: ApiSTSPhotos.SaveCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call =
            apiInterface!!.rejectIncoming(
                bookingId,
                reason,
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
            )
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) {
                        CoreUtils.showErrorDialog(activity)
                    } else {
                        try {
                            // The reply is parsed as EditRoomLocationResponse, and onSaved
                            // receives that object when its status is true.
                            val response =
                                CoreUtils.getGson().fromJson(
                                    baseObject,
                                    EditRoomLocationResponse::class.java
                                )
                            if (response.status) {
                                callback.onSaved(response)
                            } else {
                                CoreUtils.showErrorDialog(activity)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CoreUtils.showErrorDialog(activity)
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }
}
