/*
 * Operations TakeReceiptFragment exposes to its presenter: opening the gallery and storing a photo
 * path.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.takereceipt

import com.beltenor.ibilik.ui.user.base.BaseView

interface TakeReceiptView : BaseView {
    fun chooseFromGallery()
    fun currentPhotoPath(photoPath: String)
}
