/*
 * Callbacks the map-search presenter calls on its screen; showError(Int) resolves a string
 * resource and forwards it to showError(String).
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbymap

import com.beltenor.ibilik.ui.user.base.BaseView

interface SearchByMapView : BaseView {

    fun showLoading()
    fun hideLoading()

    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
    fun showError(error: String)

    fun setLocationName(locationName: String, lat: String, lng: String)
}
