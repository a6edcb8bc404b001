/*
 * Contract the presenter uses to send property and location results, markers, loading state and
 * errors back to the search screen; only the resource-id error method has a body.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyname

import com.google.android.gms.maps.model.Marker
import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel

interface SearchByNameView : BaseView {
    fun selectedSearchItem(mGooglePlacesViewModel: GooglePlacesViewModel, isLocation: Boolean)
    fun hideLoading()
    fun showLoading()
    fun searchByFilterIsEmpty()
    fun searchByLocationIsEmpty()
    fun searchByKeyWordLocationsResult(locations: java.util.ArrayList<GooglePlacesViewModel>)
    fun searchByKeyWordResults(propertiesList: java.util.ArrayList<GooglePlacesViewModel>)
    fun propertyResults(propertyList: java.util.ArrayList<GooglePlacesViewModel>)
    /**
     * Turns a string resource id into text through getContext() and hands it to the String
     * overload.
     */
    fun showError(errorResId: Int) = showError(getContext().getString(errorResId))
    fun showError(error: String)
    fun mapMarkerOptionsResult(markerOptionList: ArrayList<Marker>)
}
