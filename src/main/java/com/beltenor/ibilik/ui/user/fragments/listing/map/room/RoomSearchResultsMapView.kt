/*
 * Declares what the map presenter reports to the screen: loading state, errors, result lists for
 * area and pin searches, and the map location chosen for a new search.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.map.room

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

interface RoomSearchResultsMapView: BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(error: String)
    fun getSearchResults(resultList: ArrayList<RoomListingViewModel>, totalRecords: Int)
    fun getSearchResultsFromPin(resultList: ArrayList<RoomListingViewModel>, totalRecords: Int)
    fun setLocationArea(displayTerm: String, pName: String, lName: String, lat: String, lng: String, radius: Int)

    /**
     * Looks up the string resource through the BaseView context and passes it to the String
     * overload.
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
}
