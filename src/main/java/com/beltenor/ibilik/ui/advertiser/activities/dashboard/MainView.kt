/*
 * View contract for errors: resource-id errors are resolved through context and then passed on as
 * text.
 */
package com.beltenor.ibilik.ui.advertiser.activities.dashboard

import com.beltenor.ibilik.ui.user.base.BaseView

interface MainView : BaseView {
    fun showError(error: String)
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
}
