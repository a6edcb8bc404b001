/*
 * Requests the areas of one state through ApiSearchFilters and passes the result to the view.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyarea

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiSearchFilters
import com.beltenor.starcore.models.user.filters.AreaModel

class SearchByAreaPresenter(searchByAreaView: SearchByAreaView) :
    BasePresenter<SearchByAreaView>(searchByAreaView) {
    fun getAreaFilter(activity: Activity, stateId: Int) {
        // Only the success callback is supplied, and its list goes to areaSuccess unchanged.
        ApiSearchFilters.getInstance().getAreaFilters(activity, stateId, object : ApiSearchFilters.AreaSuccessCallBack {
            override fun onAreaSuccess(areaList: ArrayList<AreaModel>) {
                view.areaSuccess(areaList)
            }
        })
    }

}
