/*
 * Callbacks the presenter uses to report upload results and existing trusted status.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addtrusted

import com.beltenor.ibilik.ui.user.base.BaseView

interface AddTrustedPhotoView:BaseView {

    fun trustedPhotoUploaded(msg:String?)
    fun updateTrustInfoMsg(msg:String)
    fun updateTrustImage(image:String)
}
