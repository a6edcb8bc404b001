/*
 * Contract the payment info presenter calls when a payment information response arrives from the
 * server.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.info

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.payment.paymentinfo.PaymentInformationResponse

interface PayInfoView : BaseView {
    fun onGetPaymentInfo(paymentInformationResponse: PaymentInformationResponse)
}
