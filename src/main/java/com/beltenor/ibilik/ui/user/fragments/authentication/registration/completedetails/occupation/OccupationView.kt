/*
 * Contract for the occupation screen; showError with a resource id looks up the text and forwards
 * it.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.occupation

import com.beltenor.ibilik.ui.user.base.BaseView

interface OccupationView : BaseView {

    fun showLoading()

    fun hideLoading()

    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)
}
