/*
 * Gallery screen contract; the Int showError overload resolves a string resource via context, then
 * forwards.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.gallery

import com.beltenor.ibilik.ui.user.base.BaseView

interface ImageGalleryView:BaseView {
    fun showLoading()

    fun hideLoading()


    fun showError(error: String)

    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

}
