package com.beltenor.ibilik.ui.user.activities.search.mainsearch

import android.app.Activity
import com.google.android.gms.maps.model.LatLng
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.custom.searchview.FilterMaterialSearchView
import com.beltenor.ibilik.utils.parser.AutoCompleteParser
import com.beltenor.starcore.calls.user.ApiKeywords
import com.beltenor.starcore.models.user.keywords.LocationKeywordsResponse

/**
 * This is presenter class for MainSearchActivity
 *
 * This class holds the instance of MainSearchView , and helps to call the further implementation of MainSearchActivity
 */
class MainSearchPresenter(mainSearchView: MainSearchView) : BasePresenter<MainSearchView>(mainSearchView) {

    /**
     * To get search keywords <br></br>
     *
     * get Location Name your searching <br></br>
     *
     * @param activity  activity
     * @param queryText search text input
     */

    fun getSearchKeywords(activity: Activity, queryText: String, searchView: FilterMaterialSearchView) {

        // search is set to true on both failure and success, so the search state is restored
        // however the request ends. The activity is cast to MainSearchActivity, so any other
        // Activity throws ClassCastException here.
        ApiKeywords.getInstance().getLocationKeywords(activity, queryText, object : ApiKeywords.LocationKeywordsCallBack {
            override fun onKeywordsFailed() {
                (activity as MainSearchActivity).search = true
            }

            override fun onLocationKeywordsSuccess(keywords: LocationKeywordsResponse) {
                // The order matters: the old index is cleared before the new keywords are parsed,
                // and the view is cleared and refilled before notifyDataChanged, so only this
                // response is shown.
                AutoCompleteParser.clearSearchIndex()
                AutoCompleteParser.autoCompletePresenterParser(activity, keywords, searchView)
                searchView.clear()
                AutoCompleteParser.setSearchViews(activity, searchView, false)
                searchView.notifyDataChanged()
                (activity as MainSearchActivity).search = true
            }
        })

    }

    /**
     * Passes the given place and its coordinates to the view as the selected location area
     *
     * @param displayTerm Full name of place
     * @param activity    activity
     * @param latLng      coordinates value
     */
    fun getCoordinateName(displayTerm: String, activity: Activity, latLng: LatLng) {
        // The same display term fills the full name, area and state. Coordinates go out as decimal
        // strings. The activity argument is not used.
        view.setLocationArea(displayTerm, displayTerm, displayTerm,
                latLng.latitude.toString(), latLng.longitude.toString())
    }

}
