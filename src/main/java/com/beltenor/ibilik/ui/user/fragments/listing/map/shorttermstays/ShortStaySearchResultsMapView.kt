/*
 * Contract the map presenter calls back into: the search center and radius, result lists with
 * their total count (split into area and pin searches), and loading and error display.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.map.shorttermstays

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel
import java.util.ArrayList

interface ShortStaySearchResultsMapView: BaseView {
    fun setLocationArea(displayTerm: String, pName: String, lName: String, lat: String, lng: String, radius: Int)
    fun getSearchResults(resultList: ArrayList<ShortTermListingViewModel>, totalRecords: Int)
    fun getSearchResultsFromPin(resultList: ArrayList<ShortTermListingViewModel>, totalRecords: Int)
    fun showLoading()
    fun hideLoading()
    fun showError(error: String)
    /**
     * The resource id is resolved through the context from BaseView, then passed to the String
     * overload.
     */
    fun showError(errorResId: Int) = showError(context.getString(errorResId))
}
