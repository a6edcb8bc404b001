/*
 * View contract for the get-started screen. The resource-id showError resolves its text through
 * context and passes it to the string overload.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.startedregister

import com.beltenor.ibilik.ui.user.base.BaseView

interface GetStartedView : BaseView {
    fun showLoading()

    fun hideLoading()

    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)
}
