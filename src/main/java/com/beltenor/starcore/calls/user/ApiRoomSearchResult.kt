/*
 * Sends a room search request and reports the parsed result through RoomSearchResultCallBack.
 * getInstance must run before getRoomSearchResults, because it sets the shared apiInterface that
 * the search dereferences with !!. The search first reduces the property id, location id and
 * coordinates to one mode: an id-based exact search or a coordinate-based nearby search. It then
 * optionally echoes the final query to the debug log and a developer dialog. The request goes
 * through ApiCallClass.callApi, and once a response or error arrives, its listener calls exactly
 * one of the two callback methods.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity
import android.util.Log
import android.widget.Toast

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.roomrental.searchresult.RoomSearchResultResponse
import com.beltenor.starcore.utils.AppCore
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

class ApiRoomSearchResult {

    /**
     * Receives the outcome of getRoomSearchResults: a parsed response with non-null data goes to
     * onRoomResultSuccess, and every other outcome goes to onRoomResultFailed.
     */
    interface RoomSearchResultCallBack {
        fun onRoomResultSuccess(roomResults: RoomSearchResultResponse)

        fun onRoomResultFailed()
    }

    companion object {
        /**
         * Every getInstance call rebuilds this from a new component, so it is replaced even when
         * the instance already exists.
         */
        private var apiInterface: ApiInterface? = null

        private var apiRoomResults: ApiRoomSearchResult? = null

        /**
         * Creates the ApiRoomSearchResult only once, but sets apiInterface anew on each call.
         */
        fun getInstance(): ApiRoomSearchResult {
            val coreComponent = DaggerApiClientComponent
                    .create()
            apiInterface = coreComponent.exposeRetrofit().create(ApiInterface::class.java)
            if (apiRoomResults == null) {
                apiRoomResults = ApiRoomSearchResult()
            }
            return apiRoomResults!!
        }
    }

    /**
     * Without an internet connection the method returns and neither callback runs. Only the ids
     * and coordinates are reworked below; the other filters go to the request unchanged, and
     * keywords may be null.
     */
    fun getRoomSearchResults(activity: Activity, propertyId: String, locationId: String,
                             latitude: String, longitude: String, radius: String, minPrice: String,
                             maxPrice: String, roomType: String, race: String, accommodations: String, leaseTerm: String,
                             aboutYourSelf: String, preferences: String, occupation: String, keywords: String?,
                             offset: String, groupSearch: String, sortType: String, roomSearchResultCallback: RoomSearchResultCallBack, isPinSearch: Boolean, nationality: String) {
        if (CoreUtils.isInternetAvailable(activity)) {
            // Empty strings stand for unused parameters, and each branch below fills only the ones
            // its search mode needs.
            var currentPropertyId = ""
            var currentLocationId = ""
            var currentLatitude = ""
            var currentLongitude = ""
            val searchType: String

            // Perform location based search
            if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                // This is a plain string comparison. Latitude "0.0" with longitude "151.2" falls
                // back to an exact search by the given ids with the coordinates cleared, while "0"
                // or "0.00" would not match and would go to nearby.
                if (latitude == "0.0" || longitude == "0.0") {
                    currentPropertyId = propertyId
                    currentLocationId = locationId
                    currentLatitude = ""
                    currentLongitude = ""
                    searchType = "exact"
                } else {
                    // Real coordinates take precedence over any ids: latitude "1.3", longitude
                    // "103.8" and locationId "7" send only the coordinates, with searchType
                    // nearby.
                    currentLatitude = latitude
                    currentLongitude = longitude
                    currentPropertyId = ""
                    currentLocationId = ""
                    searchType = "nearby"
                }
            } else if (locationId.isNotEmpty()) {
                // Without coordinates, a location id takes precedence over a property id, and the
                // property id is then left empty.
                currentLocationId = locationId
                searchType = "exact"
            } else if (propertyId.isNotEmpty()) {
                currentPropertyId = propertyId
                searchType = "exact"
            } else {
                // Neither coordinate pair nor ids are set: pass the given coordinates through as they are
                currentLatitude = latitude
                currentLongitude = longitude
                searchType = "exact"
            }

            // A pin search restores both ids after the mode is chosen, so a nearby search can send
            // coordinates and ids together while searchType stays nearby.
            if (isPinSearch) {
                currentPropertyId = propertyId
                currentLocationId = locationId
            }
            // Logs the values actually sent, after the mode selection, rather than the raw
            // parameters.
            if (AppCore.isDebugMode()) {
                Log.d("RoomQuery", "Query: minPrice:" + minPrice + "\n" +
                        "maxPrice:" + maxPrice + "\n" +
                        "propertyId:" + currentPropertyId + "\n" +
                        "locationId:" + currentLocationId + "\n" +
                        "latitude:" + currentLatitude + "\n" +
                        "longitude:" + currentLongitude + "\n" +
                        "searchType:" + searchType + "\n" +
                        "radius:" + radius + "\n" +
                        "leaseTerm:" + leaseTerm + "\n" +
                        "aboutYourself:" + aboutYourSelf + "\n" +
                        "preferences:" + preferences + "\n" +
                        "occupation:" + occupation + "\n" +
                        "roomType:" + roomType + "\n" +
                        "accommodation:" + accommodations + "\n" +
                        "groups_Search:" + groupSearch + "\n" +
                        "keywords:" + keywords + "\n" +
                        "nationality:" + nationality)
            }

            // Shows the same summary in a dialog when the show_dialog developer preference is on,
            // whether or not debug mode is active.
            if (CoreUtils.getDeveloperPreference(activity, "show_dialog"))
                DialogUtils.singleButtonDialog(activity, "Query: ", "minPrice:" + minPrice + "\n" +
                        "maxPrice:" + maxPrice + "\n" +
                        "propertyId:" + currentPropertyId + "\n" +
                        "locationId:" + currentLocationId + "\n" +
                        "latitude:" + currentLatitude + "\n" +
                        "longitude:" + currentLongitude + "\n" +
                        "searchType:" + searchType + "\n" +
                        "radius:" + radius + "\n" +
                        "leaseTerm:" + leaseTerm + "\n" +
                        "aboutYourself:" + aboutYourSelf + "\n" +
                        "preferences:" + preferences + "\n" +
                        "occupation:" + occupation + "\n" +
                        "roomType:" + roomType + "\n" +
                        "accommodation:" + accommodations + "\n" +
                        "groupSearch:" + groupSearch + "\n" +
                        "keywords:" + keywords + "\n" +
                        "nationality:" + nationality, Toast.LENGTH_SHORT)

            // The page size is fixed at "10", and offset selects the page. Each BaseConfigModel()
            // call builds a new model to supply mDate and mVc.
            val call = apiInterface!!.getRoomSearchResults(currentPropertyId, currentLocationId, currentLatitude, currentLongitude, searchType, radius, minPrice,
                    maxPrice, roomType, race, accommodations, leaseTerm, aboutYourSelf, preferences, occupation, keywords, offset, "10", groupSearch, sortType, nationality, BaseConfigModel().mDate, BaseConfigModel().mVc)
            ApiCallClass.callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // An empty body, a body that fails to parse and one without data (a false
                    // status) end in onRoomResultFailed.
                    if (baseObject.isEmpty()) {
                        roomSearchResultCallback.onRoomResultFailed()
                    } else {
                        // Gson exceptions are caught, so a malformed body reaches the failure
                        // callback instead of being thrown out of the listener.
                        val roomSearchResultResponse: RoomSearchResultResponse? = try {
                            CoreUtils.getGson().fromJson(baseObject, RoomSearchResultResponse::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (roomSearchResultResponse?.data != null) {
                            roomSearchResultCallback.onRoomResultSuccess(roomSearchResultResponse)
                        } else {
                            roomSearchResultCallback.onRoomResultFailed()
                        }

                    }
                }

                // The error body is shown in the debug dialog before the failure callback runs.
                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                    roomSearchResultCallback.onRoomResultFailed()
                }
            })
        }
    }

}
