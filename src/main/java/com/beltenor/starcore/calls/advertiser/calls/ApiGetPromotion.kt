/*
 * Fetches one promotion's details by id and passes the parsed result to a callback. The flow
 * matches the package calls: return when offline, build a listener, get the call from the
 * companion's ApiInterface, and run it through ApiCallClass.callApi. Success is judged by a
 * non-null data field, and every failure path, transport errors included, shows the generic error
 * dialog.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.promotion_detail.PromotionDetailResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

class ApiGetPromotion {

    interface PromotionDetailCallBack {

        fun onPromotionDetailSuccess(promotions: PromotionDetailResponse)

        fun onPromotionDetailFailed(msg: String)
    }

    /**
     * Needs getInstance to have run first, because apiInterface is dereferenced with !!.
     */
    fun getPromotionDetail(activity: Activity, mId: String, prmotionCallBack: PromotionDetailCallBack) {

        if (!CoreUtils.isInternetAvailable(activity))
        {
            return
        }
        val apiCallListener = object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {

                // An empty body shows the error dialog, and the try below runs only for a
                // non-empty body.
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                }
                else
                try {
                    val response = CoreUtils.gson.fromJson(baseObject,
                        PromotionDetailResponse::class.java)
                    // A response that parses but has no data counts as failure.
                    if (response.data != null) {
                        prmotionCallBack.onPromotionDetailSuccess(response)
                    }
                    else {
                        CoreUtils.showErrorDialog(activity)
                    }
                } catch (
                    exception: Exception) {
                    // A parse or callback exception is printed and then treated as a failure.
                    exception.printStackTrace()
                    CoreUtils.showErrorDialog(activity)
                }
            }

            // Unlike ApiGetPackages, transport errors here show the generic error dialog rather
            // than a debug dialog.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showErrorDialog(activity)
            }
        }

        val call = apiInterface!!.getPromotionDetail(mId, BaseConfigModel().mDate,
            BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, apiCallListener )
    }

    companion object {
        private var apiPromotions: ApiGetPromotion? = null
        private var apiInterface: ApiInterface? = null
        /**
         * Returns a non-null type; the !! cannot throw, because the field is assigned just before
         * whenever it is null.
         */
        fun getInstance() : ApiGetPromotion {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(
                ApiInterface::class.java)
            if (apiPromotions == null) {
                apiPromotions =
                    ApiGetPromotion()
            }
            return apiPromotions!!
        }
    }
}
