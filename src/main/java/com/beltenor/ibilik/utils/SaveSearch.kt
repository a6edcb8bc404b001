/*
 * Forwards a room search or a short-stay search to ApiSaveSearch, with every filter value passed
 * unchanged as a string, but only while the stored isLoggedIn flag is true. Both entry points
 * share one callback object that only writes the outcome to the debug log, so a failed save never
 * reaches the user or the caller.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import com.beltenor.starcore.calls.user.ApiSaveSearch
import timber.log.Timber

/**
 * Saves a search that has just returned results to the signed-in user's search history, so it can
 * be run again from the saved-search tab. Guests have no history, so nothing is sent for them.
 */
object SaveSearch {

    /**
     * Every filter value is passed through as given. Only keywords may be null, and that null goes
     * on to the API call unchanged.
     */
    fun saveRoomSearch(
        activity: Activity, propertyId: String, locationId: String, latitude: String, longitude: String,
        radius: String, minPrice: String, maxPrice: String, roomType: String, race: String,
        accommodations: String, leaseTerm: String, aboutYourSelf: String, preferences: String,
        occupation: String, keywords: String?, offset: String, groupSearch: String, sortType: String,
        nationality: String
    ) {
        // The login check comes first, so a guest's call returns before ApiSaveSearch.getInstance
        // is even reached.
        if (!isLoggedIn(activity)) return
        ApiSaveSearch.getInstance().saveRoomSearch(
            activity, propertyId, locationId, latitude, longitude, radius, minPrice, maxPrice,
            roomType, race, accommodations, leaseTerm, aboutYourSelf, preferences, occupation,
            keywords, offset, groupSearch, sortType, nationality, callBack
        )
    }

    fun saveStrSearch(
        activity: Activity, propertyId: String, locationId: String, latitude: String, longitude: String,
        radius: String, minPrice: String, maxPrice: String, roomType: String, checkIn: String,
        checkOut: String, preferences: String, facilities: String, offset: String, groupSearch: String,
        pax: String, sortType: String
    ) {
        if (!isLoggedIn(activity)) return
        ApiSaveSearch.getInstance().saveStrSearch(
            activity, propertyId, locationId, latitude, longitude, radius, minPrice, maxPrice,
            roomType, checkIn, checkOut, preferences, facilities, offset, groupSearch, pax, sortType, callBack
        )
    }

    /**
     * The flag is read again on every call, so a sign-in or sign-out takes effect on the next
     * save.
     */
    private fun isLoggedIn(activity: Activity): Boolean =
        AppPreference.getInstance(activity).getBoolean("isLoggedIn")

    /**
     * One stateless callback serves both save methods, so the log lines do not say which kind of
     * search they belong to.
     */
    private val callBack = object : ApiSaveSearch.SaveSearchCallBack {
        override fun onSaveSearchStatus(saveSearch: Boolean) {
            Timber.d("search saved: $saveSearch")
        }

        override fun onSaveSearchFailed(message: String) {
            Timber.d("search not saved: $message")
        }
    }
}
