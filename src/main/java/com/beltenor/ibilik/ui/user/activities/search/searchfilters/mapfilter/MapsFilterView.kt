/*
 * Declares the error and loading callbacks; the resource-id showError resolves the string and
 * forwards it to showError(String).
 */
package com.beltenor.ibilik.ui.user.activities.search.searchfilters.mapfilter

import com.beltenor.ibilik.ui.user.base.BaseView

/**
 * Passive view of MapsFilterActivity
 */
interface MapsFilterView : BaseView {



    fun showError(error: String)

    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showLoading()

    fun hideLoading()


}
