/*
 * Fetches location keywords for a search term from the remote API and hands the parsed
 * LocationKeywordsResponse to a LocationKeywordsCallBack. getInstance fills the companion's shared
 * ApiInterface and returns one reused instance. getLocationKeywords then sends the request through
 * ApiCallClass and routes the result either to the callback or to an error dialog.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.keywords.LocationKeywordsResponse
import com.beltenor.starcore.utils.CoreUtils

public class ApiKeywords {
    companion object {
        private var apiKeywords: ApiKeywords? = null

        private var apiInterface: ApiInterface? = null

        fun getInstance(): ApiKeywords {
            // The shared apiInterface is rebuilt on every call, even when the instance already
            // exists; getLocationKeywords relies on this having run at least once.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit()
                    .create(ApiInterface::class.java)
            apiKeywords = if (apiKeywords == null) {
                ApiKeywords()
            } else {
                apiKeywords
            }
            return apiKeywords!!
        }
    }

    interface LocationKeywordsCallBack {
        fun onLocationKeywordsSuccess(keywords: LocationKeywordsResponse)
        fun onKeywordsFailed()
    }

    fun getLocationKeywords(activity: Activity, searchTerm: String, locationKeywordsCallback: LocationKeywordsCallBack) {
        // With no connection the method returns without calling either callback method, so the
        // caller gets no notice.
        if (!CoreUtils.isInternetAvailable(activity)) return
        val locationKeywords = apiInterface!!.getLocationKeywords(searchTerm, BaseConfigModel().mDate, BaseConfigModel().mVc)
        // The false flag sends the request without a progress indicator.
        ApiCallClass.callApi(false, activity, locationKeywords, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body only shows an error dialog; neither callback method runs.
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                    return
                }

                try {
                    val responseModel = CoreUtils.gson.fromJson(baseObject, LocationKeywordsResponse::class.java)

                    // A parsed response with null data likewise shows the dialog and leaves the
                    // callback uninformed.
                    if (responseModel.data != null)
                        locationKeywordsCallback.onLocationKeywordsSuccess(responseModel)
                    else
                        CoreUtils.showErrorDialog(activity)
                } catch (e: Exception) {
                    // This catch also covers an exception thrown inside onLocationKeywordsSuccess,
                    // so the caller may then see onKeywordsFailed after a success call.
                    e.printStackTrace()
                    locationKeywordsCallback.onKeywordsFailed()
                }
            }

            // Errors are shown in a dialog and the callback is informed of the failure.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
                locationKeywordsCallback.onKeywordsFailed()
            }

        })
    }
}
