/*
 * Callbacks a screen implements to receive area lists, loading state and errors; the resource-id
 * overload resolves the text through context and forwards it.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyarea

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.filters.AreaModel

interface SearchByAreaView : BaseView {
    fun showError(error: String)
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
    fun showLoading()
    fun hideLoading()
    fun areaSuccess(areas: ArrayList<AreaModel>)
}
