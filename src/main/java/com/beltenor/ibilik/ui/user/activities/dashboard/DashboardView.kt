/*
 * The id overload of showError looks the text up through getContext and forwards it to
 * showError(String).
 */
package com.beltenor.ibilik.ui.user.activities.dashboard

import com.beltenor.ibilik.ui.user.base.BaseView

interface DashboardView : BaseView {
    fun showError(error: String)
    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }
}
