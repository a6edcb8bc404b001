/*
 * Callback contract SlipPresenter uses to hand the fetched transaction slip to its screen.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.transactionslip

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.payment.transactionslip.TransactionSlipResponse

interface SlipView : BaseView {
    fun onGetSlip(transactionSlipResponse: TransactionSlipResponse)
}
