/*
 * Submits a rating and review for a booking and hands the server's message to
 * ReviewSubmitCallBack. getInstance refreshes the shared ApiInterface and returns one kept
 * instance, which submitReview uses with ApiCallClass.callApi. Only a parsed response with a true
 * status reaches the callback; every other outcome ends in a dialog.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

class ApiReviewRating {

    companion object {

        private var apiInterface : ApiInterface? = null
        private var apiReview : ApiReviewRating? = null

        fun getInstance() : ApiReviewRating {

            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)

            if( apiReview ==null){  //if there is no instance available... create new one
                apiReview = ApiReviewRating()
            }

            return apiReview!!
        }

    }


    interface ReviewSubmitCallBack{
        fun onSubmitted(msg:String)
    }

    /**
     * getInstance must have run so apiInterface is set, or the !! below throws; with no connection
     * the method returns silently with no callback.
     */
    fun submitReview(activity: Activity, rate:String, review: String, bookingId:String, callBack: ReviewSubmitCallBack){

        if(!CoreUtils.isInternetAvailable(activity)){
            return
        }

        val submitReview = apiInterface?.submitReview(rate,review, bookingId, BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(false, activity, submitReview!!, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {

                if (baseObject.length == 0) {
                    //failsafe
                    CoreUtils.showErrorDialog(activity)

                } else {
                    try {
                        // The reply is read as EditRoomLocationResponse, using only its status and
                        // message; any exception from parsing or reading them lands in the catch
                        // and shows the same error dialog.
                        val response = CoreUtils.getGson().fromJson(baseObject, EditRoomLocationResponse::class.java)
                        if (response.status) {
                            callBack.onSubmitted(response.message)
                        } else {
                            CoreUtils.showErrorDialog(activity)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CoreUtils.showErrorDialog(activity)
                    }
                }

            }

            // Network or server errors only show a debug dialog; callBack is never told.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }
}
