/*
 * Fetches the short-term rental search filter selections and passes the parsed model to a callback
 * that has only a success method. getInstance must be called first to set the companion's
 * apiInterface, which getSearchFilters dereferences with !!. The request runs through
 * ApiCallClass.callApi with false as its first argument, and the listener parses the body with
 * Gson.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection.StrFilterSelectionResponse
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

class ApiStrSearchOptions {

    /**
     * Has no failure method, so failures are handled by dialogs inside getSearchFilters rather
     * than being reported to the caller.
     */
    interface SearchFilterOptionCallback {
        fun onSearchFilter(searchFilterSelectionResponse: StrFilterSelectionResponse)
    }

    fun getSearchFilters(
        activity: Activity,
        searchFilterOptionCallback: SearchFilterOptionCallback
    ) {
        // Returning here silently is one of the paths where searchFilterOptionCallback never
        // fires.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val call: Call<ResponseBody> = apiInterface!!.getStrSearchFilterSelection(
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            false,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val searchFilterSelectionResponse: StrFilterSelectionResponse? = CoreUtils.gson.fromJson(
                        baseObject,
                        StrFilterSelectionResponse::class.java
                    )
                    // When Gson yields null, as it does for an empty body, the generic error
                    // dialog is shown and the callback is not invoked.
                    if (searchFilterSelectionResponse != null)
                        searchFilterOptionCallback.onSearchFilter(searchFilterSelectionResponse)
                    else
                        CoreUtils.showErrorDialog(activity)
                }

                override fun onWebServiceError(baseObject: String) {
                    // Only the debug dialog is shown here, and the callback is not told about the
                    // error.
                    CoreUtils.showDebugDialog(activity, baseObject.toString());
                }

            }
        )
    }

    companion object {
        private var apiStrSearchOptions: ApiStrSearchOptions? = null
        /**
         * Set on each getInstance call and shared across all uses of the singleton.
         */
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiStrSearchOptions {
            // The API client is rebuilt on every call; only the wrapper is a singleton
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit()
                .create(ApiInterface::class.java)
            if (apiStrSearchOptions == null) apiStrSearchOptions = ApiStrSearchOptions()
            return apiStrSearchOptions!!
        }
    }
}
