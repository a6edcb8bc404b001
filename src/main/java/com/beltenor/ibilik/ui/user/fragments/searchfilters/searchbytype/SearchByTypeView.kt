/*
 * Contract for the type-picker screen; resource-id errors resolve to text first.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbytype

import com.beltenor.ibilik.ui.user.base.BaseView

interface SearchByTypeView : BaseView {
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)
}
