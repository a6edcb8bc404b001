/*
 * The card-photo screen's contract; the Int showError overload turns a string resource into text
 * through BaseView's context.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.cardphoto

import androidx.annotation.StringRes
import com.beltenor.ibilik.ui.user.base.BaseView

interface CardView : BaseView {

    fun currentPhotoPath(photoPath: String)

    fun chooseFromGallery()

    fun showError(error: String)

    fun showError(@StringRes errorResId: Int){
        showError(context.getString(errorResId))
    }

    fun showLoading()

    fun hideLoading()

}
