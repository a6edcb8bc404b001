/*
 * Presenter for the image gallery that adds nothing beyond passing its view to BasePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.gallery

import com.beltenor.ibilik.ui.user.base.BasePresenter

class ImageGalleryPresenter(imageGalleryView: ImageGalleryView) : BasePresenter<ImageGalleryView>(imageGalleryView) {

}
