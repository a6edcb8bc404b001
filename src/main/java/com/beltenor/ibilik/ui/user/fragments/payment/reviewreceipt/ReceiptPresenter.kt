/*
 * Uploads an encoded receipt image for the given rental id via the ApiPayment singleton, shows any
 * failure message directly as a snackbar on the passed activity, and forwards a success response
 * to the view's onUploadReceipt.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.reviewreceipt

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.calls.user.ApiPayment
import com.beltenor.starcore.models.user.payment.uploadreceipt.UploadReceiptResponse
import org.json.JSONException

class ReceiptPresenter(receiptView: ReceiptView) : BasePresenter<ReceiptView>(receiptView) {
    @Throws(JSONException::class)
    fun uploadReceipt(activity: Activity, rentalId: String, image: String) {
        ApiPayment.getInstance()!!.uploadReceipt(activity, rentalId, image, object: ApiPayment.UploadReceiptCallback {
            // Failures bypass the view entirely, so the fragment never sees them.
            override fun onUploadFailed(msg: String) {
                AppUtils.showSnack(activity, msg)
            }

            override fun onUploadSuccess(uploadOk: UploadReceiptResponse) {
                view.onUploadReceipt(uploadOk)
            }
        })
    }
}
