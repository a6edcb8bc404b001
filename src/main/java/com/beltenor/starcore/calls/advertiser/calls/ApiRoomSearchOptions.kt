/*
 * Requests two kinds of search filter options, room and sts, from the backend and hands the parsed
 * result to a callback supplied by the caller. getInstance must run first because it sets the
 * shared ApiInterface that both request methods dereference. Each request checks connectivity and
 * builds a call with mDate and mVc taken from new BaseConfigModel objects. It then passes the call
 * to ApiCallClass.callApi, whose listener either parses the body or shows the error dialog.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.roomoptions.RoomSearchOptionsResponse
import com.beltenor.starcore.models.advertiser.models.stsoptions.StsOptionsResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

class ApiRoomSearchOptions {
    companion object {
        /**
         * Shared by every instance and replaced with a newly built client on each getInstance
         * call, so the request methods use whichever client was built most recently.
         */
        private var apiInterface: ApiInterface? = null
        private var apiRoomSearchOptions: ApiRoomSearchOptions? = null

        /**
         * The renamed getter avoids a JVM signature clash with getInstance(). Every read runs
         * getInstance and so rebuilds the client.
         */
        @get:JvmName("instanceProperty") val instance get() = getInstance()
        /**
         * The singleton is created lazily only once, but the ApiInterface is rebuilt from a new
         * Dagger component on every call, before the null check.
         */
        fun getInstance(): ApiRoomSearchOptions {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiRoomSearchOptions == null) {
                apiRoomSearchOptions = ApiRoomSearchOptions()
            }
            return apiRoomSearchOptions!!
        }
    }

    //Get room search filters
    fun getSearchFilters(activity: Activity, searchFilterOptionCallback: SearchFilterOptionCallback) {
        // When offline the method returns without a callback or a dialog, so the caller gets no
        // signal on this path.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val call = apiInterface!!.getAgentRoomSearchFilterSelection(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // A body that does not parse is treated like a failure and only shows the error
                // dialog.
                val searchFilterSelectionResponse =
                    CoreUtils.parseOrShowError(activity, baseObject, RoomSearchOptionsResponse::class.java) ?: return
                searchFilterOptionCallback.onSearchFilter(searchFilterSelectionResponse)
            }

            // Errors only show the dialog and the callback is never invoked, so a caller waiting
            // on it receives nothing.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showErrorDialog(activity)
            }
        })
    }

    //Get sts search filters
    fun getStsSearchFilters(activity: Activity, searchFilterOptionCallback: StsSearchFilterOptionCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        // Same flow as getSearchFilters, but it uses the sts endpoint and parses into
        // StsOptionsResponse.
        val call = apiInterface!!.getStsSearchFilterSelection(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // As in getSearchFilters, a body that does not parse only shows the error dialog.
                val searchFilterSelectionResponse =
                    CoreUtils.parseOrShowError(activity, baseObject, StsOptionsResponse::class.java) ?: return
                searchFilterOptionCallback.onSearchFilter(searchFilterSelectionResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showErrorDialog(activity)
            }
        })
    }

    /**
     * Both callbacks carry success only, because every failure path in this class ends in the
     * error dialog or returns silently.
     */
    interface SearchFilterOptionCallback {
        fun onSearchFilter(searchFilterSelectionResponse: RoomSearchOptionsResponse)
    }

    interface StsSearchFilterOptionCallback {
        fun onSearchFilter(stsOptions: StsOptionsResponse)
    }
}
