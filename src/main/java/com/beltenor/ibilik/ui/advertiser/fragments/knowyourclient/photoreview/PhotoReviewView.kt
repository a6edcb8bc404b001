/*
 * Single callback through which PhotoReviewPresenter returns an upload response; the fragment
 * checks its status itself.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.photoreview

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.kyc.postRENImage.UploadImageResponse

interface PhotoReviewView: BaseView {
    fun UploadImageSuccess(uploadImageResponse: UploadImageResponse)
}
