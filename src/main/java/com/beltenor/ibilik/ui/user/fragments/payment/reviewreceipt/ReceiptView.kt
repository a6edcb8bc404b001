/*
 * Contract the receipt presenter uses to deliver a successful upload response back to the screen.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.reviewreceipt

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.payment.uploadreceipt.UploadReceiptResponse

interface ReceiptView : BaseView {
    fun onUploadReceipt(uploadReceiptResponse: UploadReceiptResponse)
}
