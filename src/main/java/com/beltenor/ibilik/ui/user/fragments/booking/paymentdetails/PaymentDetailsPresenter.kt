/*
 * Presenter for the payment details screen; it only passes its view to BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.paymentdetails

import com.beltenor.ibilik.ui.user.base.BasePresenter

class PaymentDetailsPresenter(paymentDetailsView: PaymentDetailsView) : BasePresenter<PaymentDetailsView>(paymentDetailsView){

}
