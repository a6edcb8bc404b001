/*
 * Fetches payment information for a room through the ApiPayment singleton and hands each
 * successful response to the view's onGetPaymentInfo; the callback defines only onSuccess, so the
 * view decides what a false status means.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.info

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiPayment
import com.beltenor.starcore.models.user.payment.paymentinfo.PaymentInformationResponse

class PayInfoPresenter(payInfoView: PayInfoView) : BasePresenter<PayInfoView>(payInfoView) {
    fun getPaymentInfo(activity: Activity, roomId: String) {
        ApiPayment.getInstance()!!.getPaymentInfo(activity, roomId, object: ApiPayment.PaymentInformationCallback {
            override fun onSuccess(paymentInformationResponse: PaymentInformationResponse) {
                view.onGetPaymentInfo(paymentInformationResponse)
            }
        })
    }
}
