/*
 * Wraps the short-term rental calendar endpoints of the shared Retrofit ApiInterface. It can fetch
 * and remove blocked dates and high-price dates, and save new ranges of each. Callers get the
 * object through getInstance, which must run first because every request method dereferences the
 * companion apiInterface with !!. Each request method takes the same path: it returns silently
 * when there is no connection, builds a call with the id plus mDate and mVc from a fresh
 * BaseConfigModel, hands it to ApiCallClass.callApi, and parses the String reply into a typed
 * response for the caller's callback. All four write methods report through saveInfoCallBack with
 * an EditRoomLocationResponse.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.advertiser.models.strcalendar.blockdates.StrBlockedDatesListResponse
import com.beltenor.starcore.models.advertiser.models.strcalendar.highprices.StrHighPriceDatesResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

class ApiStrCalendar {
    companion object {
        /**
         * Shared by every instance and null until getInstance runs, so calling a request method on
         * an instance built directly with the constructor throws on the !! dereference.
         */
        private var apiInterface: ApiInterface? = null

        /**
         * Cached instance handed out by getInstance, created on the first call only.
         */
        private var apiSts: ApiStrCalendar? = null
        /**
         * Rebuilds the ApiInterface through the Dagger component on every call, even when the
         * cached instance already exists, then always returns that same cached ApiStrCalendar.
         */
        fun getInstance(): ApiStrCalendar {
            apiInterface =
                DaggerApiClientComponent.create()
                    .exposeRetrofit()
                    .create(ApiInterface::class.java)
            if (apiSts == null) {
                apiSts = ApiStrCalendar()
            }
            return apiSts!!
        }
    }

    fun getStrBlockDatesList(
        activity: Activity,
        strId: String,
        callback: blockDatesCallBack
    ) {

        // Without a connection the method returns before any request and never calls the callback,
        // so the caller gets no signal that nothing was sent.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // Each of the two config values comes from its own new BaseConfigModel, so every request
        // creates two of them.
        val call = apiInterface!!.getStsBlockedDates(
            strId,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // parseOrShowError yields null when the reply cannot become a
                    // StrBlockedDatesListResponse, and the early return means the callback fires
                    // only for a parsed response.
                    val holidays = CoreUtils.parseOrShowError(activity, baseObject, StrBlockedDatesListResponse::class.java) ?: return
                    callback.onGetBlockDates(
                        holidays
                    )
                }

                // Errors go only to a debug dialog and the callback is not notified, so a screen
                // waiting on it receives nothing.
                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    fun removeBlockDates(
        activity: Activity,
        strId: String,
        blockDates: String,
        callback: saveInfoCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // The interface takes the dates string before the id, the reverse of this method's
        // parameter order, so keep the arguments in this order when editing.
        val call = apiInterface!!.removeBlockedDates(
            blockDates,
            strId,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // The removal reply is parsed as EditRoomLocationResponse, the same type every
                    // write method here hands to saveInfoCallBack.
                    val holidays = CoreUtils.parseOrShowError(activity, baseObject, EditRoomLocationResponse::class.java) ?: return
                    callback.onSavedInfo(
                        holidays
                    )
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    fun getStrHighPriceList(
        activity: Activity,
        strId: String,
        callback: highPriceDatesCallBack
    ) {

        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call = apiInterface!!.getStsHighPriceDates(
            strId,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // Same parse-or-return rule as the blocked-dates fetch, but the reply becomes
                    // a StrHighPriceDatesResponse for highPriceDatesCallBack.
                    val holidays = CoreUtils.parseOrShowError(activity, baseObject, StrHighPriceDatesResponse::class.java) ?: return
                    callback.onGetHighPriceDates(
                        holidays
                    )
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    fun removeHighPriceDates(
        activity: Activity,
        strId: String,
        highPriceDartes: String,
        callback: saveInfoCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // Same argument order as removeBlockDates: the dates string first, then the id.
        val call = apiInterface!!.removeHighPriceDates(
            highPriceDartes,
            strId,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val holidays = CoreUtils.parseOrShowError(activity, baseObject, EditRoomLocationResponse::class.java) ?: return
                    callback.onSavedInfo(
                        holidays
                    )
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    fun saveBlockDates(
        activity: Activity,
        strId: String,
        from: String,
        to: String,
        callback: saveInfoCallBack
    ) {

        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // from and to are passed on exactly as received, and this method does not check that they
        // form a valid range.
        val call = apiInterface!!.saveBlockedDates(
            from,
            to,
            strId,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val holidays = CoreUtils.parseOrShowError(activity, baseObject, EditRoomLocationResponse::class.java) ?: return
                    callback.onSavedInfo(
                        holidays
                    )
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    fun saveHighPriceDates(
        activity: Activity,
        strId: String,
        from: String,
        to: String,
        rental: String,
        callback: saveInfoCallBack
    ) {

        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // The rental value travels as a String, placed after from and to and before the id.
        val call = apiInterface!!.saveHighPriceDates(
            from,
            to,
            rental,
            strId,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val holidays = CoreUtils.parseOrShowError(activity, baseObject, EditRoomLocationResponse::class.java) ?: return
                    callback.onSavedInfo(
                        holidays
                    )
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    /**
     * All four write methods share this callback, so an implementation cannot tell from the
     * argument which operation completed.
     */
    interface saveInfoCallBack {
        fun onSavedInfo(editRoomLocationResponse: EditRoomLocationResponse)
    }

    /**
     * Receives the parsed reply of getStrBlockDatesList, and only when the parse succeeded.
     */
    interface blockDatesCallBack {
        fun onGetBlockDates(holidayDates: StrBlockedDatesListResponse)
    }

    /**
     * Receives the parsed reply of getStrHighPriceList, and only when the parse succeeded.
     */
    interface highPriceDatesCallBack {
        fun onGetHighPriceDates(holidayDates: StrHighPriceDatesResponse)
    }
}
