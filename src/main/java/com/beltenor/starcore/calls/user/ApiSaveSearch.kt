/*
 * Saves room-rental and short-term-rental searches and loads saved-search history through a
 * Retrofit ApiInterface, reporting results through the two callback interfaces at the end.
 * getInstance must run before any request method, because those methods read the companion's
 * apiInterface with a non-null assertion. Each request first returns silently when offline. It
 * then picks which location fields to send, builds the call and hands it to ApiCallClass.callApi,
 * whose listener routes success and error into the caller's callback. getSaveSearchJson separately
 * turns a SearchEventBus into a JSON string using its own location rules.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity
import android.util.Log
import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.savesearch.SaveSearchResponse
import com.beltenor.starcore.models.user.savesearch.SearchEventBus
import com.beltenor.starcore.models.user.savesearch.rental.RentalSaveSearchResponse
import com.beltenor.starcore.models.user.savesearch.str.StrSaveSearchResponse
import com.beltenor.starcore.utils.AppCore
import com.beltenor.starcore.utils.CoreUtils
import org.json.JSONException
import org.json.JSONObject

class ApiSaveSearch {

    companion object {

        /**
         * Shared instance, created on the first getInstance call and returned unchanged after
         * that.
         */
        private var apiSaveSearch: ApiSaveSearch? = null
        /**
         * Replaced on every getInstance call. Until the first call it is null, so a request method
         * invoked before then throws NullPointerException at its !! dereference.
         */
        private var apiInterface: ApiInterface? = null

        fun getInstance(): ApiSaveSearch {
            // A new Dagger component and Retrofit proxy are built on each call, even when the
            // instance already exists.
            ApiSaveSearch.apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiSaveSearch == null) {
                apiSaveSearch = ApiSaveSearch()
            }

            return apiSaveSearch!!
        }
    }

    /**
     * Sends a room-rental search to bookmarkRoomSearch. Coordinates "3.1" and "101.6" give
     * searchType "nearby" with both ids blanked. Latitude "3.1" with longitude "" and no ids falls
     * to the last branch, which sends latitude "3.1", longitude "" and type "exact".
     */
    fun saveRoomSearch(activity: Activity, propertyId: String, locationId: String,
                       latitude: String, longitude: String, radius: String, minPrice: String, maxPrice: String,
                       roomType: String, race: String, accommodations: String, leaseTerm: String,
                       aboutYourSelf: String, preferences: String, occupation: String,
                       keywords: String?, offset: String, groupSearch: String, sortType: String, nationality: String,
                       saveSearchCallBack: SaveSearchCallBack) {
        // Offline calls return without invoking either callback method, so the caller gets no
        // failure notice.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        var mPropId = propertyId
        var mlocId = locationId
        // Latitude starts empty, so it is sent only by the nearby branch or the final fallback.
        var mLatitude = ""
        var mLong = longitude
        var searchType = "exact"
        // Valid coordinates search nearby; otherwise the location id, then the property id, is used
        if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
            // The check compares text, so only the exact string "0.0" counts as zero. A zero
            // coordinate blanks the longitude and keeps both ids, with searchType left as "exact".
            if (latitude == "0.0" || longitude == "0.0") {
                mLong = ""
            } else {
                searchType = "nearby"
                mPropId = ""
                mlocId = ""
                mLatitude = latitude
            }
        } else if (locationId.isNotEmpty()) {
            mPropId = ""
            mLong = ""
        } else if (propertyId.isNotEmpty()) {
            mLong = ""
        } else {
            mLatitude = latitude
        }

        // The type "rental" and the literal "10" are fixed here, while offset comes from the
        // caller. Each BaseConfigModel() call makes a new instance to read mDate and mVc.
        val origin = ApiSaveSearch.apiInterface!!.bookmarkRoomSearch("rental", mPropId, mlocId, mLatitude, mLong, searchType,
                radius, minPrice, maxPrice, roomType, race, accommodations, leaseTerm, aboutYourSelf,
                preferences, occupation, keywords, offset, "10", groupSearch, sortType, nationality,
                BaseConfigModel().mDate, BaseConfigModel().mVc)
        // The first argument is false here, while both history requests pass true.
        ApiCallClass.callApi(false, activity, origin, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // Any parsed response goes to onSaveSearchStatus, even when status is false.
                // onSaveSearchFailed is called from the error path and for an empty body.
                val responseModel: SaveSearchResponse? = CoreUtils.getGson().fromJson(baseObject, SaveSearchResponse::class.java)
                if (responseModel != null) {
                    saveSearchCallBack.onSaveSearchStatus(responseModel.status)
                } else {
                    saveSearchCallBack.onSaveSearchFailed(baseObject)
                }
            }

            override fun onWebServiceError(baseObject: String) {
                // The debug dialog is shown before the callback, and the raw error text goes to
                // both.
                CoreUtils.showDebugDialog(activity, baseObject.toString())
                saveSearchCallBack.onSaveSearchFailed(baseObject.toString())
            }
        })
    }

    /**
     * Uses the same location normalization as saveRoomSearch, but sends type "short_term_rental"
     * with stay dates, facilities and pax instead of the tenant fields.
     */
    fun saveStrSearch(activity: Activity, propertyId: String, locationId: String,
                      latitude: String, longitude: String, radius: String, minPrice: String,
                      maxPrice: String, roomType: String, checkIn: String, checkOut: String,
                      preferences: String, facilities: String, offset: String, groupSearch: String,
                      pax: String, sortType: String, saveSearchCallBack: SaveSearchCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        var mPropId = propertyId
        var mlocId = locationId
        var mLatitude = ""
        var mLong = longitude
        var searchType = "exact"
        // Valid coordinates search nearby; otherwise the location id, then the property id, is used
        if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
            if (latitude == "0.0" || longitude == "0.0") {
                mLong = ""
            } else {
                searchType = "nearby"
                mPropId = ""
                mlocId = ""
                mLatitude = latitude
            }
        } else if (locationId.isNotEmpty()) {
            mPropId = ""
            mLong = ""
        } else if (propertyId.isNotEmpty()) {
            mLong = ""
        } else {
            mLatitude = latitude
        }

        // Arguments follow the interface order rather than this method's parameter order:
        // facilities and pax come before preferences.
        val origin = ApiSaveSearch.apiInterface!!.bookmarkStrSearch("short_term_rental", mPropId, mlocId, mLatitude,
                mLong, searchType, radius, minPrice, maxPrice, roomType, checkIn, checkOut, facilities,
                pax, preferences, offset, "10", groupSearch, sortType,
                BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(false, activity, origin, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val responseModel: SaveSearchResponse? = CoreUtils.getGson().fromJson(baseObject, SaveSearchResponse::class.java)
                if (responseModel != null) {
                    saveSearchCallBack.onSaveSearchStatus(responseModel.status)
                } else {
                    saveSearchCallBack.onSaveSearchFailed(baseObject)
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
                saveSearchCallBack.onSaveSearchFailed(baseObject.toString())
            }
        })
    }

    /**
     * Type 0 loads rental history and type 1 loads short-term history. Any other value sends no
     * request and invokes no callback.
     */
    fun getSavedSearches(activity: Activity, type: Int, callBack: SaveHistoryCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        when (type) {
            0 -> {
                val origin = ApiSaveSearch.apiInterface!!.getSaveHistory("rental",
                        BaseConfigModel().mDate, BaseConfigModel().mVc)
                ApiCallClass.callApi(true, activity, origin, object : BaseListener.OnWebServiceCompleteListener<String> {
                    override fun onWebServiceComplete(baseObject: String) {
                        val responseModel = CoreUtils.parseOrNull(baseObject, RentalSaveSearchResponse::class.java)
                        // An unreadable body is passed raw to onSaveHistoryFailed.
                        if (responseModel == null) {
                            callBack.onSaveHistoryFailed(baseObject)
                        } else if (responseModel.status) {
                            callBack.onRoomSaveHistorySuccess(responseModel)
                        } else {
                            // A false status shows the server message in an error dialog, and no
                            // callback method runs, so the caller is not told.
                            CoreUtils.showErrorDialog(activity, responseModel.message.toString())
                        }
                    }

                    override fun onWebServiceError(baseObject: String) {
                        CoreUtils.showDebugDialog(activity, baseObject.toString())
                        callBack.onSaveHistoryFailed(baseObject.toString())
                    }
                })
            }
            1 -> {
                val origin = ApiSaveSearch.apiInterface!!.getSaveHistory("short_term_rental",
                        BaseConfigModel().mDate, BaseConfigModel().mVc)
                ApiCallClass.callApi(true, activity, origin, object : BaseListener.OnWebServiceCompleteListener<String> {
                    override fun onWebServiceComplete(baseObject: String) {
                        // Same flow as type 0, but the body is read as StrSaveSearchResponse and
                        // success goes to onStrSaveHostorySuccess.
                        val responseModel = CoreUtils.parseOrNull(baseObject, StrSaveSearchResponse::class.java)
                        if (responseModel == null) {
                            callBack.onSaveHistoryFailed(baseObject)
                        } else if (responseModel.status) {
                            callBack.onStrSaveHostorySuccess(responseModel)
                        } else {
                            CoreUtils.showErrorDialog(activity, responseModel.message.toString())
                        }
                    }

                    override fun onWebServiceError(baseObject: String) {
                        CoreUtils.showDebugDialog(activity, baseObject.toString())
                        callBack.onSaveHistoryFailed(baseObject.toString())
                    }
                })
            }
        }
    }

    /**
     * Builds the JSON string for a saved search from a SearchEventBus, with mType written as
     * "type". The !! on searchTerm and locationTerm throws NullPointerException when either is
     * null.
     */
    private fun getSaveSearchJson(saveSearch: SearchEventBus, mType: String): String {
        var searchTerm = saveSearch.searchTerm!!
        if (searchTerm.contains("'")) {
            searchTerm = searchTerm.replace("'", "")
        }
        // Apostrophes are stripped from the location term before it is written.
        var locationTerm = saveSearch.locationTerm!!
        if (locationTerm.contains("'")) {
            locationTerm = locationTerm.replace("'", "")
        }
        var mLocationId = saveSearch.mLocationId
        var mPropertyId = saveSearch.mPropertyId
        var mLat = saveSearch.mLat
        var mLng = saveSearch.mLng
        // These rules differ from the request methods. Zero coordinates blank both lat and lng but
        // keep both ids; for example, "0.0" and "101.6" send empty coordinates. Real coordinates
        // blank both ids. A location id blanks the coordinates and the property id, and a property
        // id alone blanks only the coordinates.
        if (mLat.isNotEmpty() && mLng.isNotEmpty()) {
            if (mLat == "0.0" || mLng == "0.0") {
                mLat = ""
                mLng = ""
            } else {
                mLocationId = ""
                mPropertyId = ""
            }
        } else if (mLocationId.isNotEmpty()) {
            mLat = ""
            mLng = ""
            mPropertyId = ""
        } else if (mPropertyId.isNotEmpty()) {
            mLat = ""
            mLng = ""
        }

        var maxBudget = saveSearch.maxBudget
        // Comparison markers are removed, so ">5000" is written as "5000".
        if (maxBudget.contains(">")) {
            maxBudget = maxBudget.replace(">", "")
        }

        var minBudget = saveSearch.minBudget
        // Likewise "<1000" becomes "1000".
        if (minBudget.contains("<")) {
            minBudget = minBudget.replace("<", "")
        }

        var maxBuildUp = saveSearch.maxBuildUp
        // Only the maximum is rewritten; a min_builtup of "0" is written unchanged.
        if (maxBuildUp == "0") {
            maxBuildUp = "200000000000000"
        }

        // If put throws, the stack trace is printed and the partly filled object is still returned
        // as a string.
        val jsonObject = JSONObject()
        try {
            // Title and radius are fixed literals, not taken from the search.
            jsonObject.put("title", "My_Dream_Android")
            jsonObject.put("search_term", saveSearch.displayTerm)
            jsonObject.put("location_term", locationTerm)
            jsonObject.put("property_type", saveSearch.rentType)
            jsonObject.put("min_price", minBudget)
            jsonObject.put("max_price", maxBudget)
            jsonObject.put("bedroom", saveSearch.bedrooms)
            jsonObject.put("bathroom", saveSearch.bathrooms)
            jsonObject.put("min_builtup", saveSearch.minBuiltUp)
            jsonObject.put("max_builtup", maxBuildUp)
            jsonObject.put("tenure", saveSearch.rentTenure)
            jsonObject.put("car_park", saveSearch.carparks)
            jsonObject.put("property_id", mPropertyId)
            jsonObject.put("location_id", mLocationId)
            jsonObject.put("lat", mLat)
            jsonObject.put("lng", mLng)
            jsonObject.put("radius", "0")
            jsonObject.put("keywords", saveSearch.searchKeyword)
            jsonObject.put("type", mType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The JSON is logged only in debug mode.
        if (AppCore.isDebugMode) {
            Log.d("Save_Search", jsonObject.toString())
        }
        return jsonObject.toString()
    }

    /**
     * onSaveSearchStatus receives the server status flag. onSaveSearchFailed receives the raw
     * error text from the web-service error path, or the body when it holds no response.
     */
    interface SaveSearchCallBack {
        fun onSaveSearchStatus(saveSearch: Boolean)

        fun onSaveSearchFailed(message: String)
    }

    /**
     * Each history type has its own success method. onSaveHistoryFailed is used for web-service
     * errors and unreadable bodies, not for a false status.
     */
    interface SaveHistoryCallBack {
        /**
         * Invoked only for history type 1 with a true status.
         */
        fun onStrSaveHostorySuccess(response: StrSaveSearchResponse)
        /**
         * Invoked only for history type 0 with a true status.
         */
        fun onRoomSaveHistorySuccess(response: RentalSaveSearchResponse)

        fun onSaveHistoryFailed(message: String)
    }
}
