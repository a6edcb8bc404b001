/*
 * Binds the receipt-capture view to BasePresenter without adding any behavior.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.takereceipt

import com.beltenor.ibilik.ui.user.base.BasePresenter

class TakeReceiptPresenter(takeReceiptView: TakeReceiptView) :
    BasePresenter<TakeReceiptView>(takeReceiptView) {
}
