/*
 * Contract the passport screen implements so PassportPresenter can hand it a successful upload
 * response.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.passport

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.knowyourclient.uploadphoto.ImageResponse

interface PassportView : BaseView {
    fun onUploadImageSuccess(imageResponse: ImageResponse)
}
