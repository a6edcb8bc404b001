/*
 * Defines the contract the presenter uses to push results and loading state back to the fragment:
 * station lists, map markers, keyword and location suggestions, and signals for empty results.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbylrt

import com.google.android.gms.maps.model.Marker
import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel

interface SearchByLrtView : BaseView {
    fun showError(error: String)

    fun showLoading()
    fun hideLoading()

    fun trainResults(trainList: ArrayList<GooglePlacesViewModel>)
    fun mapMarkerOptionsResult(markerOptionList: ArrayList<Marker>)

    fun clearSearchResultByLRTAdapter()

    fun searchByFilterIsEmpty()
    fun searchByKeyWordResults(trainList: java.util.ArrayList<GooglePlacesViewModel>)
    fun searchByKeyWordLocationsResult(locations: java.util.ArrayList<GooglePlacesViewModel>)
    fun selectedSearchItem(mGooglePlacesViewModel: GooglePlacesViewModel,isLocation:Boolean)
    fun searchByLocationIsEmpty()


    /**
     * By default, turns a string resource id into text through the view's context and passes it to
     * showError(String).
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

}
