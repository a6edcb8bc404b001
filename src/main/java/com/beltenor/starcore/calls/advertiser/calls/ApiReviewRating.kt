/*
 * Sends a host's reply to a review, changes a review's visibility and loads pending reviews, each
 * through callApi and the shared ApiInterface set by getInstance, which must run first. Every
 * response body is parsed with Gson and gated on its status flag. A true status leads to the
 * caller's callback, while an empty body, a false status or any exception shows the generic error
 * dialog instead. Network-level errors are shown through showDebugDialog with the error text. When
 * offline, each method returns before building a request, and no callback or dialog follows.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity
import com.beltenor.starcore.ApiCallClass.Companion.callApi
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener.OnWebServiceCompleteListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.pendingreviews.Data
import com.beltenor.starcore.models.advertiser.models.pendingreviews.PendingReviews
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.CoreUtils.Companion.isInternetAvailable
import com.beltenor.starcore.utils.CoreUtils.Companion.showDebugDialog
import com.beltenor.starcore.utils.CoreUtils.Companion.showErrorDialog
import okhttp3.ResponseBody
import retrofit2.Call

class ApiReviewRating {
    companion object {
        private var apiReview: ApiReviewRating? = null
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiReviewRating {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiReview == null) {
                apiReview = ApiReviewRating()
            }
            return apiReview!!
        }
    }


    /**
     * The reply and visibility calls handle responses identically; only the ApiInterface method
     * and its second argument differ.
     */
    fun submitReplyReview(activity: Activity, bookingId: String, review: String, callBack: ReviewSubmitCallBack) {
        if (!isInternetAvailable(activity))
            return
        val call: Call<ResponseBody> = apiInterface!!.submitHostReply(bookingId, review, BaseConfigModel().mDate, BaseConfigModel().mVc)

        // These two writes pass false as callApi's first argument, whereas getPendingReviews
        // passes true.
        callApi(false, activity, call, object : OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // Gson returns null for an empty string, so checking first avoids reading status
                // from a null result.
                if (baseObject.isEmpty()) showErrorDialog(activity) else {
                    try {
                        // The reply response is read through EditRoomLocationResponse, and only
                        // its status field is used.
                        val resp: EditRoomLocationResponse = CoreUtils.gson.fromJson(baseObject, EditRoomLocationResponse::class.java)
                        if (resp.status) {
                            // Because onSubmitted runs inside this try, an exception thrown by the
                            // caller's callback is also caught and shown as the error dialog.
                            callBack.onSubmitted()
                        } else {
                            showErrorDialog(activity)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showErrorDialog(activity)
                    }
                }
            }

            override fun onWebServiceError(error: String) {
                // error is already a String, so toString returns the same text.
                showDebugDialog(activity, error.toString())
            }
        })
    }

    fun updateReviewVisibility(activity: Activity, bookingId: String, visible: String, callBack: ReviewSubmitCallBack) {
        if (!isInternetAvailable(activity))
            return
        val call: Call<ResponseBody> = apiInterface!!.changeReviewVisibility(bookingId, visible, BaseConfigModel().mDate, BaseConfigModel().mVc)

        callApi(false, activity, call, object : OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) showErrorDialog(activity) else {
                    try {
                        val resp: EditRoomLocationResponse = CoreUtils.gson.fromJson(baseObject, EditRoomLocationResponse::class.java)
                        if (resp.status) {
                            callBack.onSubmitted()
                        } else {
                            showErrorDialog(activity)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showErrorDialog(activity)
                    }
                }
            }

            override fun onWebServiceError(error: String) {
                showDebugDialog(activity, error.toString())
            }
        })
    }

    /**
     * Takes no filter arguments. On success the callback receives resp.data, the list of Data
     * items.
     */
    fun getPendingReviews(activity: Activity, callback: PendingReviewsCallBack) {
        if (!isInternetAvailable(activity))
            return
        val call: Call<ResponseBody> = apiInterface!!.getPendingReviews(BaseConfigModel().mDate, BaseConfigModel().mVc)

        callApi(true, activity, call, object : OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) showErrorDialog(activity) else {
                    try {
                        val resp: PendingReviews = CoreUtils.gson.fromJson(baseObject, PendingReviews::class.java)
                        if (resp.status) {
                            // Only the data list is forwarded; the status and any other fields of
                            // PendingReviews are dropped here.
                            callback.gotReviews(resp.data)
                        } else {
                            showErrorDialog(activity)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showErrorDialog(activity)
                    }
                }
            }

            override fun onWebServiceError(error: String) {
                showDebugDialog(activity, error)
            }
        })
    }

    interface ReviewSubmitCallBack {
        fun onSubmitted()
    }

    interface PendingReviewsCallBack {
        fun gotReviews(reviewList: List<Data>)
    }

}
