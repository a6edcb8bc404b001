/*
 * Wraps four advertiser payment endpoints: fetching the selection options, fetching the stored
 * payment details, updating them, and removing their image. Callers get the shared object from
 * getInstance, which also builds the ApiInterface held in the companion, and only then call a
 * request method. Each request method turns its inputs into a call and hands it to
 * ApiCallClass.callApi, and its listener routes the parsed result to one method of a callback
 * interface the caller supplies. The update path also serializes the image through
 * updateJsonRequest into a JSON request body.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.payment.getpayment.PaymentGetResponse
import com.beltenor.starcore.models.advertiser.models.payment.selections.PaymentSelectionResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Every request below follows one pattern. It returns silently when offline, parses the body with
 * the shared gson, and calls back only when status is true; other outcomes show a dialog.
 */
class ApiPaymentDetail {

    interface PaymentSelectionsCallBack {
        fun getSelections(data: PaymentSelectionResponse)
    }

    interface GetPaymentCallback {
        fun getPaymentInfo(detail: PaymentGetResponse)
    }

    /**
     * Shared by updatePaymentInfo and removePaymentDetailImage, so an implementer receives both
     * outcomes. Each request fires only its own method: paymentUpdated for the update and
     * imageRemoved for the removal.
     */
    interface GetUpdatePaymentCallback {
        fun paymentUpdated(detail: EditRoomLocationResponse)
        fun imageRemoved(detail: EditRoomLocationResponse)
    }

    /**
     * Requests the option lists for the payment form. The apiInterface field is set only inside
     * getInstance, so this and every other request method needs getInstance to have run first, or
     * the !! throws a NullPointerException.
     */
    fun getPaymentSelections(activity: Activity, callBack: PaymentSelectionsCallBack) {
        val context = activity
        if (!CoreUtils.isInternetAvailable(context)) {
            return
        }

        val call = apiInterface!!.getPaymentSelections(BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(true, context, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }

            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    // The try also wraps the callback, so an exception thrown by the caller's
                    // getSelections is caught here and shown as the generic error dialog. A body
                    // that Gson reads as null, such as whitespace only, makes data.status throw
                    // and ends up in the same catch.
                    try {
                        val data = CoreUtils.gson.fromJson(baseObject, PaymentSelectionResponse::class.java)
                        if (data.status) {
                            callBack.getSelections(data)
                        } else {
                            CoreUtils.showErrorDialog(activity, data.message.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CoreUtils.showErrorDialog(activity)
                    }
                }
            }
        })
    }

    /**
     * Fetches the advertiser's current payment details. The flow matches getPaymentSelections,
     * with PaymentGetResponse as the parsed type.
     */
    fun getPaymentInfo(activity: Activity, callback: GetPaymentCallback) {
        val context = activity
        if (!CoreUtils.isInternetAvailable(context)) {
            return
        }

        val call = apiInterface!!.getPaymentInfo(BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(true, context, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }

            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        val data = CoreUtils.gson.fromJson(baseObject, PaymentGetResponse::class.java)
                        if (data.status) {
                            callback.getPaymentInfo(data)
                        } else {
                            CoreUtils.showErrorDialog(activity, data.message.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CoreUtils.showErrorDialog(activity)
                    }
                }
            }
        })
    }

    /**
     * Sends every payment field in one request. imageDeleted is passed through unchanged as an
     * Int, and monchaImage is not sent as a plain field: updateJsonRequest wraps it into a JSON
     * body with an application/json media type.
     */
    fun updatePaymentInfo(activity: Activity,imageDeleted:Int, country:String, channel:String,
                          monchaEmail:String, monchaImage:String,bankName:String,accountName:String,
                          accountNumber:String,callback: GetUpdatePaymentCallback){
        val context = activity
        if (!CoreUtils.isInternetAvailable(context)) {
            return
        }

        val call = apiInterface!!.updatePaymentInfo(imageDeleted,country,channel,monchaEmail,RequestBody.create(
            "application/json".toMediaTypeOrNull(),updateJsonRequest(monchaImage)),bankName,accountName,
            accountNumber,BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(true, context, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }

            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        // Success is parsed as EditRoomLocationResponse, the same type
                        // removePaymentDetailImage uses, and its message is passed to the dialog
                        // as is rather than through toString.
                        val data = CoreUtils.gson.fromJson(baseObject, EditRoomLocationResponse::class.java)
                        if (data.status) {
                            callback.paymentUpdated(data)
                        } else {
                            CoreUtils.showErrorDialog(activity, data.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CoreUtils.showErrorDialog(activity)
                    }
                }
            }
        })
    }

    /**
     * Takes no identifying arguments; the request carries only the mDate and mVc values, and
     * success is reported through imageRemoved.
     */
    fun removePaymentDetailImage(activity: Activity,callBack: GetUpdatePaymentCallback){
        val context = activity
        if (!CoreUtils.isInternetAvailable(context)) {
            return
        }

        val call = apiInterface!!.removePaymentDetailImage(BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(true, context, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }

            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        val data = CoreUtils.gson.fromJson(baseObject, EditRoomLocationResponse::class.java)
                        if (data.status) {
                            callBack.imageRemoved(data)
                        } else {
                            CoreUtils.showErrorDialog(activity, data.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CoreUtils.showErrorDialog(activity)
                    }
                }
            }
        })
    }

    /**
     * Builds a one-key JSON object, so an image value of abc becomes the text {"image":"abc"},
     * with any quotes or backslashes in the value escaped by JSONObject. If put throws, the
     * exception is only printed and the still-empty object is returned as {}.
     */
    fun updateJsonRequest(image:String): String{

        val jsonObject = JSONObject()

        try {

            jsonObject.put("image", image)

        }catch (e: JSONException){
            e.printStackTrace()
        }
        return jsonObject.toString()
    }


    companion object {
        /**
         * Holds the one ApiPaymentDetail handed out by getInstance; it is created lazily and is
         * never reset.
         */
        private var apiPaymentDetails: ApiPaymentDetail? = null
        /**
         * Read by every request method and assigned only in getInstance, so requests use the
         * client built by the most recent getInstance call.
         */
        private var apiInterface: ApiInterface? = null

        // The API client is rebuilt on every call; the instance itself is shared.
        fun getInstance(): ApiPaymentDetail {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create<ApiInterface>(ApiInterface::class.java)
            if (apiPaymentDetails == null) {
                apiPaymentDetails = ApiPaymentDetail()
            }
            return apiPaymentDetails!!
        }
    }
}
