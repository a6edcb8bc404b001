/*
 * View contract SignPresenter uses to report a successful signature upload back to the screen.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.signcontract

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.rentalflow.uploadSignature.UploadSignatureResponse

interface SignView: BaseView {

    fun onUploadSignatureSuccess(uploadSignatureResponse: UploadSignatureResponse)
}
