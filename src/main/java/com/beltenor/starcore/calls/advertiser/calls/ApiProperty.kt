/*
 * Fetches property details and "about property" data from the backend, parses the returned JSON
 * text with Gson and reports results through listener interfaces nested in the class. The
 * companion's getInstance must run before any fetch, because it sets the shared ApiInterface that
 * the fetch methods dereference with !!. Each fetch first checks connectivity and returns silently
 * when offline, so no callback fires in that case. Failures for details reach the caller's
 * onDetailsFailed, while failures for "about property" are shown to the user as a dialog.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity
import com.beltenor.starcore.ApiCallClass.Companion.callApi
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener.OnWebServiceCompleteListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.details.PropertyDetailsResponse
import com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse
import com.beltenor.starcore.models.advertiser.models.propertySuggest.AutoSuggestResponse
import com.beltenor.starcore.models.advertiser.models.propertylocation.LocationResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils
import com.google.gson.JsonParseException

class ApiProperty {
    /**
     * Resolves through onDetailsSuccess or onDetailsFailed. The id must parse as a Long: "42"
     * works, but "42a" makes toLong throw NumberFormatException before any request is built.
     */
    fun getPropertDetails(activity: Activity, id: String, propertyDetailsCallBack: PropertyDetailsCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        // Each BaseConfigModel() is a new instance, read only for its mDate and mVc, which every
        // request in these classes passes as trailing arguments.
        val propertyDetails = apiInterface!!.getPropertyDetails(id.toLong(), BaseConfigModel().mDate, BaseConfigModel().mVc)
        callApi(true, activity, propertyDetails, object : OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // A JsonParseException becomes null, so malformed JSON and a body that Gson maps
                // to null, such as an empty string, both reach the same failure branch below.
                val propertyDetailsResponse: PropertyDetailsResponse? = try {
                    CoreUtils.gson.fromJson(baseObject, PropertyDetailsResponse::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                if (propertyDetailsResponse == null) {
                    // A parse failure reports the localized error_api text, not the raw body.
                    propertyDetailsCallBack.onDetailsFailed(activity.getString(R.string.error_api))
                    return
                }
                propertyDetailsCallBack.onDetailsSuccess(propertyDetailsResponse)
            }

            override fun onWebServiceError(error: String) {
                propertyDetailsCallBack.onDetailsFailed(error)
            }
        })

    }

    companion object {
        private var apiProperty: ApiProperty? = null
        private var apiInterface: ApiInterface? = null
        /**
         * The ApiInterface is rebuilt on every call, while the ApiProperty instance is created
         * only once and then reused.
         */
        fun getInstance(): ApiProperty {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiProperty == null) {
                apiProperty = ApiProperty()
            }
            return apiProperty!!
        }
    }

    /**
     * This callback has no failure method. Parse and network errors both show a single-button
     * dialog titled with app_name on the given activity, and the caller receives nothing.
     */
    fun getAboutProperty(activity: Activity, id: Int, aboutPropertyCallBack: AboutPropertyCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val aboutProperty = apiInterface!!.getAboutProperty(id, BaseConfigModel().mDate, BaseConfigModel().mVc)
        callApi(true, activity, aboutProperty, object : OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val aboutPropertyResponse: AboutPropertyResponse? = try {
                    CoreUtils.gson.fromJson(baseObject, AboutPropertyResponse::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                if (aboutPropertyResponse == null) {
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.error_api), 0)
                    return
                }
                aboutPropertyCallBack.onAboutPropertySuccess(aboutPropertyResponse)
            }

            override fun onWebServiceError(error: String) {
                DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.error_api), 0)
            }
        })

    }

    interface PropertyDetailsCallBack {
        fun onDetailsSuccess(propertyDetailsResponse: PropertyDetailsResponse)
        fun onDetailsFailed(message: String)
    }

    interface AboutPropertyCallBack {
        fun onAboutPropertySuccess(aboutProperty: AboutPropertyResponse)
    }

    interface PropertyAutoSuggestCallBack {
        fun onGetPropertyAutoSuggestSuccess(autoSuggestResponse: AutoSuggestResponse)
    }

    interface GetPropertyLocationCallBack {
        fun onGetPropertyLocationSuccess(locationResponse: LocationResponse)

    }
}
