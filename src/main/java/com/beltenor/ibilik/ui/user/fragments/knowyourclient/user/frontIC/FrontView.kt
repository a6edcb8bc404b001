/*
 * Contract the front-card screen implements so FrontPresenter can hand it a successful upload
 * response.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.frontIC

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.knowyourclient.uploadphoto.ImageResponse

interface FrontView : BaseView {
    fun onUploadImageSuccess(imageResponse: ImageResponse)

}
