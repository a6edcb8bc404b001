/*
 * Affordability screen contract; the resource-id showError resolves the string through the view's
 * context.
 */
package com.beltenor.ibilik.ui.advertiser.activities.affordabilitycalculator

import com.beltenor.ibilik.ui.user.base.BaseView

interface AffordabilityView:BaseView{
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)
}
