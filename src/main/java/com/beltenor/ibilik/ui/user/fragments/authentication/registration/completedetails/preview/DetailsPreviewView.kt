/*
 * Screen contract that adds loading and error callbacks to BaseView, with a resource-based error
 * shortcut.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.preview

import androidx.annotation.StringRes
import com.beltenor.ibilik.ui.user.base.BaseView

interface DetailsPreviewView : BaseView {

    fun showLoading()

    fun hideLoading()

    fun showError(error: String)

    /**
     * Resolves the resource through the context and forwards the text.
     */
    fun showError(@StringRes errorResId: Int) {
        showError(context.getString(errorResId))
    }

}
