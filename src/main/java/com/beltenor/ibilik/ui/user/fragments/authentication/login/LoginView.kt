/*
 * Shows login errors, given either as text or as string resources resolved through context.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.login

import com.beltenor.ibilik.ui.user.base.BaseView

interface LoginView : BaseView {
    fun showError(error: String)
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
}
