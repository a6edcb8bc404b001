/*
 * Contract a school-search screen implements so its presenter can send place results, empty-result
 * signals, loading state, errors, a chosen item and map markers back to the UI.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyschool

import com.google.android.gms.maps.model.Marker
import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel

import java.util.ArrayList

interface SearchBySchoolView : BaseView {
    fun schoolResults(schoolList: ArrayList<GooglePlacesViewModel>)

    fun searchByKeyWordLocationsResult(locations: ArrayList<GooglePlacesViewModel>)

    fun searchByKeyWordResults(schoolList: ArrayList<GooglePlacesViewModel>)

    fun searchByFilterIsEmpty()

    fun searchByLocationIsEmpty()

    /**
     * Resolves the string resource through the view's context and delegates, so implementers only
     * write the String overload.
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)

    fun showLoading()

    fun hideLoading()

    fun selectedSearchItem(mGooglePlacesViewModel: GooglePlacesViewModel, isLocation: Boolean)

    fun mapMarkerOptionsResult(markerOptionList: ArrayList<Marker>)
}
