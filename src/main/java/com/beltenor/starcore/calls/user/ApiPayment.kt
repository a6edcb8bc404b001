/*
 * Wraps the payment endpoints. Each request first checks connectivity, then builds a Retrofit call
 * with fresh date and version values from BaseConfigModel and hands it to ApiCallClass.callApi.
 * The string reply is parsed with the shared Gson into a typed model and passed to the caller's
 * callback. Error replies go to a debug dialog. Instances come from the companion, which creates
 * one ApiPayment lazily and reassigns the shared ApiInterface on each access. Callers must
 * therefore go through getInstance or instance before any request method, because every request
 * dereferences that field with !!.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.bookingtracer.BookingTraceResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.payment.paymentinfo.PaymentInformationResponse
import com.beltenor.starcore.models.user.payment.paymentrelease.ReleasePaymentResponse
import com.beltenor.starcore.models.user.payment.paymentstatus.RentalPaymentStatus
import com.beltenor.starcore.models.user.payment.transactionslip.TransactionSlipResponse
import com.beltenor.starcore.models.user.payment.uploadreceipt.UploadReceiptResponse
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONException

import retrofit2.Call

class ApiPayment {
    interface PaymentInformationCallback {
        fun onSuccess(paymentInformationResponse: PaymentInformationResponse)
    }

    interface TransactionInformationCallback {
        fun onSuccess(transactionSlipResponse: TransactionSlipResponse)
    }

    /**
     * Unlike the other callbacks here, this one has a failure method. uploadReceipt uses it only
     * when the try block throws; an empty reply or a false status shows an error dialog and
     * reaches neither method.
     */
    interface UploadReceiptCallback {
        fun onUploadSuccess(uploadOk: UploadReceiptResponse)
        fun onUploadFailed(msg: String)
    }

    interface ReleasePaymentCallback {
        fun onSuccess(releasePaymentResponse: ReleasePaymentResponse)
    }
    interface RentalPaymentStatusCallBack {
        fun onSuccess(releasePaymentResponse: RentalPaymentStatus)
    }
    /**
     * Carries no data: addTrace calls it only when the parsed BookingTraceResponse has status
     * true.
     */
    interface TraceAddedCallBack {
        fun onTraceAdded()
    }

    /**
     * Fetches payment information for roomId. The callback fires only when a reply arrives and
     * parses to a non-null PaymentInformationResponse; being offline, an error reply or a null
     * parse all leave the caller with no call at all.
     */
    fun getPaymentInfo(
        activity: Activity,
        roomId: String,
        paymentInformationCallback: PaymentInformationCallback
    ) {
        // When offline the method returns before any request is built, and no callback fires.
        if (!CoreUtils.isInternetAvailable(activity)) return
        // Two separate BaseConfigModel instances are built, one per value, so the request carries
        // whatever each constructor sets for mDate and mVc at call time.
        val paymentInfo: Call<ResponseBody> = apiInterface!!.getPaymentInfo(
            roomId, BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, paymentInfo, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // Gson yields null for an empty body, and the elvis return then drops the reply
                // without notifying the caller.
                val infoResponse =
                    CoreUtils.getGson().fromJson(baseObject, PaymentInformationResponse::class.java) ?: return
                paymentInformationCallback.onSuccess(infoResponse)
            }

            // The raw body goes only to a debug dialog, because the callback interface has no
            // error method to forward it to.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }

    /**
     * Same flow as getPaymentInfo but with no identifier: only the date and version values reach
     * getTransactionInfo.
     */
    fun getTransactionSlip(
        activity: Activity,
        transactionInformationCallback: TransactionInformationCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val transactionInfo: Call<ResponseBody> = apiInterface!!.getTransactionInfo(
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, transactionInfo, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val slipResponse =
                        CoreUtils.getGson().fromJson(baseObject, TransactionSlipResponse::class.java) ?: return
                    transactionInformationCallback.onSuccess(slipResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    @Throws(JSONException::class)
    fun uploadReceipt(
        activity: Activity,
        rentalId: String,
        receipt: String,
        uploadReceiptCallback: UploadReceiptCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // The receipt string is converted by CoreUtils.getDecodedImage and sent as a body labelled
        // application/json, with rentalId passed alongside it.
        val body: Call<ResponseBody> = apiInterface!!.uploadReceipt(
            rentalId,
            RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                CoreUtils.getDecodedImage(receipt)
            ),
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            body,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // There are three outcomes. An empty reply shows a generic error dialog, and a
                    // false status shows the server's message. Only an exception from parsing, or
                    // one thrown inside onUploadSuccess, reaches onUploadFailed.
                    if (baseObject.isEmpty()) {
                        CoreUtils.showErrorDialog(activity)
                    } else {
                        try {
                            val response =
                                CoreUtils.getGson()
                                    .fromJson(baseObject, UploadReceiptResponse::class.java)
                            if (response.status) {
                                uploadReceiptCallback.onUploadSuccess(response)
                            } else {
                                CoreUtils.showErrorDialog(activity, response.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // localizedMessage can be null, so the exception's toString is the
                            // fallback text handed to the caller.
                            uploadReceiptCallback.onUploadFailed(e.localizedMessage ?: e.toString())
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    /**
     * Posts the release request for roomId and passes the parsed ReleasePaymentResponse straight
     * to the callback.
     */
    fun releasePayment(
        activity: Activity,
        roomId: String,
        releasePaymentCallback: ReleasePaymentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val body: Call<ResponseBody> = apiInterface!!.releasePayment(
            roomId,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            body,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val releaseResponse = CoreUtils.getGson()
                        .fromJson(baseObject, ReleasePaymentResponse::class.java)
                    releasePaymentCallback.onSuccess(releaseResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    /**
     * Reads the rental payment status for roomId. As in getPaymentInfo, a null parse result ends
     * the handler without a callback.
     */
    fun rentalPaymentStatus(
        activity: Activity,
        roomId: String,
        releasePaymentCallback: RentalPaymentStatusCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val releasePayment: Call<ResponseBody> = apiInterface!!.getRentalStatus(
            roomId, BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            releasePayment,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val releaseResponse =
                        CoreUtils.getGson().fromJson(baseObject, RentalPaymentStatus::class.java) ?: return
                    releasePaymentCallback.onSuccess(releaseResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    /**
     * Records a payment trace for bookingId. It passes false as callApi's first argument, where
     * every other request here passes true, and the caller hears back only on a true status.
     */
    fun addTrace(activity: Activity, bookingId: String, callBack: TraceAddedCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val traceResult: Call<ResponseBody> = apiInterface!!.addPaymentTrace(
            bookingId,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            false,
            activity,
            traceResult,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val bookingTraceResponse =
                        CoreUtils.getGson()
                            .fromJson(baseObject, BookingTraceResponse::class.java)
                    // A false status ends here silently, since the callback has no failure method.
                    if (bookingTraceResponse.status) {
                        callBack.onTraceAdded()
                    }
                }

                override fun onWebServiceError(baseObject: String) {

                }
            })
    }

    /**
     * Holds state shared by all callers: the last-built ApiInterface and the single ApiPayment,
     * created lazily.
     */
    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiPayment: ApiPayment? = null

        /**
         * Delegates to the instance getter, so callers of either form rebuild the API client
         * through it.
         */
        fun getInstance() = instance
        /**
         * The JvmName annotation renames the property getter. Otherwise it would compile to
         * getInstance() and clash on the JVM with the function above.
         */
        @get:JvmName("instanceProperty") val instance: ApiPayment
            get() {
                // The API client is rebuilt on every access; the instance itself is reused.
                apiInterface = DaggerApiClientComponent.create().exposeRetrofit()
                    .create(ApiInterface::class.java)
                // The object is created on first access only. Later accesses return the same
                // object, whose client field has just been replaced.
                if (apiPayment == null) {
                    apiPayment = ApiPayment()
                }
                return apiPayment as ApiPayment
            }
    }
}
