/*
 * View contract for authentication; the Int showError overload resolves a string resource and
 * forwards it to the String version.
 */
package com.beltenor.ibilik.ui.user.activities.authentication

import com.beltenor.ibilik.ui.user.base.BaseView

interface AuthenticationView : BaseView {
    fun hideLoading()

    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }

    fun showError(error: String)

    fun showLoading()
}
