/*
 * Defines the callbacks for a nearby-places screen: amenities, a map polyline and a list of place
 * view models arrive through it, along with loading and error signals.
 */
package com.beltenor.ibilik.ui.user.fragments.details.nearby

import com.google.android.gms.maps.model.Polyline
import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel
import com.beltenor.starcore.models.user.nearbysearch.NearbyAmenities

interface NearbyView : BaseView {
    fun getNearByAmenities(amenities: NearbyAmenities)
    fun getPolyline(polyLine: Polyline)
    fun showLoading()
    fun hideLoading()
    /**
     * The default turns the string resource id into text with the BaseView context, then calls the
     * String overload, so implementers only need to write that one.
     */
    fun showError(errorResId: Int) {
        val error = context.getString(errorResId)
        return showError(error)
    }
    fun showError(error: String)

    fun getNearByPlacesList(nearByPlacesList: ArrayList<NearbyLocationViewModel>)
}
