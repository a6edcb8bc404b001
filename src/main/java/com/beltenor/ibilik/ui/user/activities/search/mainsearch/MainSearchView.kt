package com.beltenor.ibilik.ui.user.activities.search.mainsearch

import com.beltenor.ibilik.ui.user.base.BaseView

/**
 * Passive view of MainSearchActivity
 */
interface MainSearchView : BaseView {

    /**
     * Displays selected location from map.This location will be used for searching stays.
     *
     * @param displayTerm Full name of place
     * @param pName       Selected area
     * @param lName       Selected state
     * @param lat         Latitude of location
     * @param lng         Longitude of location
     */
    fun setLocationArea(displayTerm: String, pName: String, lName: String,
                        lat: String, lng: String)

    fun showError(error: String)

    /**
     * Resolves the string resource through the view's context and forwards the text to
     * showError(String), so implementers only handle the text form.
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun onQueryTextChange(newText: String)


}
