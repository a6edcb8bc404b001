/*
 * Wraps each booking and guest endpoint of ApiInterface in a method that checks connectivity,
 * builds a Retrofit call with the mDate and mVc values of a fresh BaseConfigModel, and hands the
 * call to ApiCallClass.callApi. The raw response string comes back through a BaseListener
 * listener. It is parsed with the shared CoreUtils Gson instance into a response model and routed
 * to the success or failure method of a callback interface for that endpoint. Every method reads
 * the companion's apiInterface, so getInstance must run before any call. In every method a
 * transport error shows the debug dialog first, then passes the raw error text to the failure
 * callback.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity
import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.booking.details.BookingDetailsResponse
import com.beltenor.starcore.models.user.booking.review.BookingReviewResponse
import com.beltenor.starcore.models.user.booking.review.Data
import com.beltenor.starcore.models.user.booking.summary.BookingSummaryResponse
import com.beltenor.starcore.models.user.booking.bookstr.BookNowResponse
import com.beltenor.starcore.models.user.booking.guestinfo.GuestInfoResponse
import com.beltenor.starcore.models.user.booking.guestlist.GetGuestList
import com.beltenor.starcore.models.user.booking.paymentstatus.PaymentStatusResponse
import com.beltenor.starcore.models.user.booking.history.BookingHistoryResponse
import com.beltenor.starcore.utils.CoreUtils

class ApiBooking {

    /**
     * Fetches details for strId; checkIn and checkOut may be null and are handed to the endpoint
     * as given.
     */
    fun getBookingDetails(activity: Activity, strId: String, checkIn: String?, checkOut: String?, bookingDetailsCallback: BookingDetailsCallback) {
        // With no connection the method returns without calling either callback, so the caller
        // gets no reply at all; every method in this class does the same.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // apiInterface is non-null only after getInstance has run; two separate BaseConfigModel
        // instances supply mDate and mVc.
        val call = apiInterface!!.getBookingDetails(
            strId, checkIn, checkOut,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // Gson yields null for an empty body, which goes to onDetailsFailed as the raw
                // string; any reply that parses is reported as success, whatever its content.
                val model = CoreUtils.gson.fromJson(baseObject, BookingDetailsResponse::class.java)
                    ?: return bookingDetailsCallback.onDetailsFailed(baseObject)
                bookingDetailsCallback.onDetailsSuccess(model)

            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
                bookingDetailsCallback.onDetailsFailed(baseObject)
            }
        })
    }

    /**
     * Same flow as getBookingDetails: only an empty body counts as failure, and no status field is
     * checked.
     */
    fun getBookingSummary(activity: Activity, bookingId: String, bookingSummaryCallback: BookingSummaryCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call = apiInterface!!.getBookingSummary(
            bookingId, BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val model = CoreUtils.gson.fromJson(baseObject, BookingSummaryResponse::class.java)
                    ?: return bookingSummaryCallback.onSummaryFailed(baseObject)
                bookingSummaryCallback.onSummarySuccess(model)

            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
                bookingSummaryCallback.onSummaryFailed(baseObject)
            }
        })
    }

    /**
     * Unlike getBookingDetails, checkIn and checkOut are required here.
     */
    fun getBookingReview(activity: Activity, strId: String, checkIn: String, checkOut: String, bookingReviewCallBack: BookingReviewSummaryCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call = apiInterface!!.getBookingReview(
            strId, checkIn, checkOut,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                var model = CoreUtils.gson.fromJson(baseObject, BookingReviewResponse::class.java)
                    ?: return bookingReviewCallBack.onReviewFailed(baseObject)

                // Success needs both a data object and status true; for example, status true with
                // data null, or status false with data present, falls to the else branch.
                if (model.data != null &&  model.status)
                {
                    bookingReviewCallBack.onReviewSuccess(model.data!!)
                }
                else{
                    // This branch relies on message being present, and passes the server's message
                    // rather than the raw body.
                    bookingReviewCallBack.onReviewFailed(model.message!!)
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
                bookingReviewCallBack.onReviewFailed(baseObject)
            }
        })
    }

    /**
     * Fetches one guest by guestId and hands back only its data object.
     */
    fun getGuestInfo(activity: Activity, guestId: String, guestInfoCallBack: GuestInfoCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call = apiInterface!!.getGuestInfo(
            guestId, BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                var model = CoreUtils.gson.fromJson(baseObject, GuestInfoResponse::class.java)
                    ?: return guestInfoCallBack.onGuestFailed(baseObject)

                // Unlike getBookingReview, status is not checked here: any reply carrying data
                // counts as success.
                if (model.data != null )
                {
                    guestInfoCallBack.onGuestSuccess(model.data!!)
                }
                else{
                    guestInfoCallBack.onGuestFailed(model.message!!)
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
                guestInfoCallBack.onGuestFailed(baseObject)
            }
        })
    }

    /**
     * Takes no id; the request carries only the mDate and mVc values.
     */
    fun getGuestList(activity: Activity, guestListCallBack: GuestListCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call = apiInterface!!.getGuestList(
             BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                var model = CoreUtils.gson.fromJson(baseObject, GetGuestList::class.java)
                    ?: return guestListCallBack.onGuestListFailed(baseObject)

                // Only the presence of the data list decides success, so an empty list still goes
                // to onGuestListSuccess.
                if (model.data != null )
                {
                    guestListCallBack.onGuestListSuccess(model.data!!)
                }
                else{
                    guestListCallBack.onGuestListFailed(model.message!!)
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
                guestListCallBack.onGuestListFailed(baseObject)
            }
        })
    }
    /**
     * checkIn and checkOut may be null; the other strings are passed through unchanged.
     */
    fun bookNow(activity: Activity,  mobile: String, name: String, nric: String, email:String, checkIn: String?, checkOut: String?, strId:String, note: String, bookingfor: String, purpose: String,bookingCallBack:BookingCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // bookStr takes name before mobile, and note before the dates, an order that differs from
        // bookNow's own parameters, so any new argument must be placed by bookStr's signature.
        val call = apiInterface!!.bookStr(
            name, mobile, nric, email,
            note, checkIn, checkOut, strId, bookingfor,purpose,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                var model = CoreUtils.gson.fromJson(baseObject, BookNowResponse::class.java)
                    ?: return bookingCallBack.bookingFailed(baseObject)

                if (model.data != null )
                {
                   // Only the booking id from data reaches the caller, turned into a string with
                   // toString.
                   bookingCallBack.bookingSuccess(model.data!!.bookingId.toString())
                }
                else{
                    bookingCallBack.bookingFailed(model.message!!)
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
                bookingCallBack.bookingFailed(baseObject)
            }
        })
    }
    /**
     * Asks the getStrBookingStatus endpoint for the payment state of bookingId.
     */
    fun getPaymentStatus(activity: Activity, bookingId: String, bookingPaymentStatus: BookingPaymentStatus) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call = apiInterface!!.getStrBookingStatus(
            bookingId, BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val model = CoreUtils.gson.fromJson(baseObject, PaymentStatusResponse::class.java)
                    ?: return bookingPaymentStatus.bookingPaymentFailed(baseObject)

                // When status is false, the error dialog is the only report: bookingPaymentFailed
                // is not called, so the callback hears only of transport errors and an empty body.
                // When status is true, data must be present for the !!.
                if (model.status) { bookingPaymentStatus.bookingPaymentSuccess(model.data!!) }
                else { CoreUtils.showErrorDialog(activity, model.message.toString()) }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
                bookingPaymentStatus.bookingPaymentFailed(baseObject)
            }
        })
    }
    /**
     * Takes no id; the history list is requested with only the mDate and mVc values.
     */
    fun getBookingHistory(activity: Activity, bookinghistoryCallback: BookingHistoryCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call = apiInterface!!.getBookingHistory(
           BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val model = CoreUtils.gson.fromJson(baseObject, BookingHistoryResponse::class.java)
                    ?: return bookinghistoryCallback.bookingHistoryFailed(baseObject)

                // Same split as getPaymentStatus: status false shows the server message in an
                // error dialog and leaves bookingHistoryFailed uncalled, while status true needs
                // data for the !!.
                if (model.status) { bookinghistoryCallback.bookingHistorySuccess(model.data!!) }
                else { CoreUtils.showErrorDialog(activity, model.message.toString()) }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
                bookinghistoryCallback.bookingHistoryFailed(baseObject)
            }
        })
    }
    fun cancelBooking(activity: Activity, bookingId: String, reason: String,bookingCancelation: BookingCancelationCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val call = apiInterface!!.cancelBooking(bookingId, reason, BaseConfigModel().mDate,
                                               BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // The cancellation reply is parsed as a BookingSummaryResponse, and any reply that
                // parses goes to onCanceled; no field is checked here, so the callback must judge
                // the outcome.
                val model = CoreUtils.gson.fromJson(baseObject, BookingSummaryResponse::class.java)
                    ?: return bookingCancelation.onCancelFailed(baseObject)
                bookingCancelation.onCanceled(model)

            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
                bookingCancelation.onCancelFailed(baseObject)
            }
        })
    }

    companion object {
        /**
         * Single shared instance, created on the first getInstance call and returned on every
         * later one.
         */
        private var apiBooking: ApiBooking? = null
        /**
         * Shared by all instance methods through !!; it stays null until getInstance has run, so
         * an ApiBooking made with the public constructor before then fails on its first call.
         */
        private var apiInterface: ApiInterface? = null

        // The API interface is rebuilt on every call; the ApiBooking instance is created once.
        fun getInstance(): ApiBooking {
            // Creates a new Dagger component each time and asks the Retrofit object it exposes for
            // an ApiInterface implementation.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiBooking == null) {
                apiBooking = ApiBooking()
            }
            return apiBooking!!
        }
    }

    /**
     * In every callback below, the failure message is either the message field of a parsed
     * response or the raw body: the error text passed to onWebServiceError, or an empty body.
     */
    interface BookingDetailsCallback {
        fun onDetailsSuccess(bookingDetailsResponse: BookingDetailsResponse)

        fun onDetailsFailed(message: String)
    }
    interface BookingSummaryCallback {
        fun onSummarySuccess(bookingSummaryResponse: BookingSummaryResponse)

        fun onSummaryFailed(message: String)
    }
    interface BookingReviewSummaryCallBack {
        /**
         * Data here is the imported review model; the other callbacks name their Data types by
         * full package because each model package declares its own Data.
         */
        fun onReviewSuccess(bookingReview: Data)

        fun onReviewFailed(message: String)
    }
    interface GuestInfoCallBack {
        fun onGuestSuccess(guestInfo: com.beltenor.starcore.models.user.booking.guestinfo.Data)

        fun onGuestFailed(message: String)
    }
    interface  GuestListCallBack{
        /**
         * Receives the data list as parsed, which may be empty.
         */
        fun onGuestListSuccess(guestInfo: List<com.beltenor.starcore.models.user.booking.guestlist.Data>)

        fun onGuestListFailed(message: String)
    }
    interface BookingCallBack{
        /**
         * Receives only the id, already turned into a string by bookNow.
         */
        fun bookingSuccess(bookingId: String)

        fun bookingFailed(message: String)
    }
    interface BookingPaymentStatus{
        fun bookingPaymentSuccess(successMsg: com.beltenor.starcore.models.user.booking.paymentstatus.Data)

        fun bookingPaymentFailed(message: String)
    }
    interface BookingHistoryCallBack{
        fun bookingHistorySuccess(successMsg: List<com.beltenor.starcore.models.user.booking.history.Data>)

        fun bookingHistoryFailed(message: String)
    }
    interface BookingCancelationCallBack{
        /**
         * Receives the whole parsed cancellation reply, typed as a summary response, whatever it
         * contains.
         */
        fun onCanceled(bookingSummaryResponse: BookingSummaryResponse)

        fun onCancelFailed(message: String)
    }
}
