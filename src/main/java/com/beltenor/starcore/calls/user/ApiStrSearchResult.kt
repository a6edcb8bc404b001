/*
 * Sends a short-term rental search through Retrofit and reports the parsed result through
 * StrSearchResultCallback. getInstance must run before getStrSearchResults, because it is what
 * fills the shared apiInterface; it rebuilds that interface on every call but keeps a single
 * ApiStrSearchResult. The search method decides which of coordinates, location id and property id
 * to send. It writes the final query to the debug log or a developer dialog when enabled, then
 * hands the call to ApiCallClass.callApi. The reply is parsed with Gson, and only a response with
 * non-null data reaches onStrResultSuccess; when offline the method returns without calling either
 * callback.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity
import android.util.Log
import android.view.Gravity
import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.shorttermrental.searchresult.ShortTermResultsResponse
import com.beltenor.starcore.utils.AppCore
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils
import okhttp3.ResponseBody
import retrofit2.Call

class ApiStrSearchResult {
    companion object {
        /**
         * Shared by all callers and null until getInstance runs; getStrSearchResults dereferences
         * it with !!, so calling that first would throw.
         */
        private var apiInterface: ApiInterface? = null
        private var apiStrSearchResult: ApiStrSearchResult? = null

        /**
         * Builds a fresh ApiInterface from the Dagger component on each call, while the
         * ApiStrSearchResult itself is created only once and then reused.
         */
        fun getInstance(): ApiStrSearchResult {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit()!!.create(
                ApiInterface::class.java
            )

            if (apiStrSearchResult == null) {
                apiStrSearchResult =
                    ApiStrSearchResult()
            }
            return apiStrSearchResult!!
        }
    }

    /**
     * Both methods are invoked only from the ApiCallClass listener at the end of
     * getStrSearchResults.
     */
    interface StrSearchResultCallback {
        fun onStrResultSuccess(shortTermResultsResponse : ShortTermResultsResponse)
        fun onStrResultFailed()
    }

    fun getStrSearchResults(
        activity: Activity,
        propertyId : String,
        locationId : String,
        latitude : String,
        longitude : String,
        radius : String,
        minPrice : String,
        maxPrice : String,
        roomType : String,
        checkIn : String,
        checkOut : String,
        preferences : String,
        facilities : String,
        offset : String,
        groupSearch : String,
        pax : String,
        sortType : String,
        strSearchResultCallback: StrSearchResultCallback,
        isPinSearch : Boolean
    ) {
        // Without connectivity the request is dropped and neither callback fires, so a caller
        // waiting on the callback hears nothing.
        if (!CoreUtils.isInternetAvailable(activity))
            return
        var latitudeTemp = latitude
        var longitudeTemp = longitude
        var propertyIdTemp = propertyId
        var locationIdTemp = locationId
        var searchType = "exact"

        // Coordinates take priority, then locationId, then propertyId. For example, latitude "3.1"
        // with longitude "101.6" gives searchType "nearby" with both ids cleared, while latitude
        // "0.0" blanks the coordinates, keeps both ids and stays "exact".
        if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
            // This is a string comparison, so only the exact text "0.0" counts as no position.
            if (latitude != "0.0" && longitude != "0.0") {
                searchType = "nearby"
                locationIdTemp = ""
                propertyIdTemp = ""
            } else {
                locationIdTemp = locationId
                latitudeTemp = ""
                longitudeTemp = ""
            }
        } else if (locationId.isNotEmpty()) {
            latitudeTemp = ""
            longitudeTemp = ""
            locationIdTemp = locationId
            propertyIdTemp = ""
        } else if (propertyId.isNotEmpty()) {
            latitudeTemp = ""
            longitudeTemp = ""
            locationIdTemp = ""
        }

        // Runs after the branch above and restores both ids, so a pin search with real coordinates
        // sends the ids, the coordinates and "nearby" together.
        if (isPinSearch) {
            locationIdTemp = locationId
            propertyIdTemp = propertyId
        }


        // Only builds the Retrofit call; nothing is sent until ApiCallClass.callApi runs it. The
        // adjusted Temp values go here, while the other filters pass through unchanged.
        val apiCall : Call<ResponseBody> = apiInterface!!.getShortStaysSearchResults(
            propertyIdTemp,
            locationIdTemp,
            latitudeTemp,
            longitudeTemp,
            searchType,
            radius,
            minPrice,
            maxPrice,
            roomType,
            checkIn,
            checkOut,
            facilities,
            pax,
            preferences,
            offset,
            "10",
            groupSearch,
            sortType,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        if(AppCore.isDebugMode()) {
            Log.d(
                "StrQuery",
                "Query: minPrice:" + minPrice + "\n" +
                        "maxPrice:" + maxPrice + "\n" +
                        "propertyId:" + propertyIdTemp + "\n" +
                        "locationId:" + locationIdTemp + "\n" +
                        "latitude:" + latitudeTemp + "\n" +
                        "longitude:" + longitudeTemp + "\n" +
                        "searchType:" + searchType + "\n" +
                        "radius:" + radius + "\n" +
                        "checkIn:" + checkIn + "\n" +
                        "CheckOut:" + checkOut + "\n" +
                        "preferences:" + preferences + "\n" +
                        "facilities:" + facilities + "\n" +
                        "pax:" + pax + "\n" +
                        "roomType:" + roomType
            )
        }

        // Shows the same query text as the debug log in a dialog whenever this developer
        // preference is set, regardless of debug mode.
        if (CoreUtils.getDeveloperPreference(activity,"show_dialog")){
            DialogUtils.singleButtonDialog(
                activity,
                "StrQuery",
                "Query: minPrice:" + minPrice + "\n" +
                        "maxPrice:" + maxPrice + "\n" +
                        "propertyId:" + propertyIdTemp + "\n" +
                        "locationId:" + locationIdTemp + "\n" +
                        "latitude:" + latitudeTemp + "\n" +
                        "longitude:" + longitudeTemp + "\n" +
                        "searchType:" + searchType + "\n" +
                        "radius:" + radius + "\n" +
                        "checkIn:" + checkIn + "\n" +
                        "CheckOut:" + checkOut + "\n" +
                        "preferences:" + preferences + "\n" +
                        "facilities:" + facilities + "\n" +
                        "pax:" + pax + "\n" +
                        "roomType:" + roomType,
                Gravity.NO_GRAVITY
            )
        }

        ApiCallClass.callApi(
            true,
            activity,
            apiCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // An empty body counts as failure without any attempt to parse it.
                    if (baseObject.isEmpty())
                        strSearchResultCallback.onStrResultFailed()
                    else {
                        // Malformed JSON is caught, so a parse error, like a response without
                        // data, reaches onStrResultFailed instead of crashing.
                        val response: ShortTermResultsResponse? = try {
                            CoreUtils.getGson().fromJson(
                                baseObject,
                                ShortTermResultsResponse::class.java
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        // Both a null from the catch above and a parsed response lacking data end
                        // in onStrResultFailed.
                        if (response?.data != null)
                            strSearchResultCallback.onStrResultSuccess(response)
                        else
                            strSearchResultCallback.onStrResultFailed()
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    // The error text goes to the debug dialog before the caller is told of the
                    // failure.
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                    strSearchResultCallback.onStrResultFailed()
                }
            }
        )
    }
}
