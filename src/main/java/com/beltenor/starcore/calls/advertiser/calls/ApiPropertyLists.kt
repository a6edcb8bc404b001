/*
 * Fetches a property listing filtered by limit, type and status, and hands the parsed
 * PropertyListsResponse to a PropertyListCallBack. As with the other API classes here, getInstance
 * must be called first, because it sets the shared ApiInterface that getPropertyLists dereferences
 * with !!. A device without connectivity returns early, and neither callback method is invoked.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity
import com.beltenor.starcore.ApiCallClass.Companion.callApi
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener.OnWebServiceCompleteListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.propertyListing.PropertyListsResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.CoreUtils.Companion.isInternetAvailable

class ApiPropertyLists {
    companion object {
        private var apiLists: ApiPropertyLists? = null
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiPropertyLists {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiLists == null) {
                apiLists = ApiPropertyLists()
            }
            return apiLists!!
        }
    }

    /**
     * All three filters are forwarded as strings exactly as given, with no checking or conversion
     * here.
     */
    fun getPropertyLists(activity: Activity, limit: String, type: String, status: String, propertyListsCallBack: PropertyListCallBack) {
        if (!isInternetAvailable(activity))
            return
        val propertyList = apiInterface!!.getPropertyList(limit, type, status, BaseConfigModel().mDate, BaseConfigModel().mVc)
        callApi(true, activity, propertyList, object : OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // There is no try/catch around this parse, so a JsonParseException from malformed
                // JSON propagates out of the listener instead of reaching PropertyListfailed.
                val propertyListsResponse: PropertyListsResponse = CoreUtils.gson.fromJson(baseObject, PropertyListsResponse::class.java)
                propertyListsCallBack.PropertyListSuccess(propertyListsResponse)
            }

            override fun onWebServiceError(error: String) {
                // Only errors reported by callApi reach PropertyListfailed, and their message is
                // passed through unchanged.
                propertyListsCallBack.PropertyListfailed(error)
            }
        })
    }

    interface PropertyListCallBack {
        fun PropertyListSuccess(response: PropertyListsResponse)
        fun PropertyListfailed(msg: String)

    }
}
