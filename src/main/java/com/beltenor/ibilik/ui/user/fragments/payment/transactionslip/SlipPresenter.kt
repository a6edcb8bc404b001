/*
 * Fetches the transaction slip through the ApiPayment singleton and hands a successful reply to
 * the SlipView it was built with.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.transactionslip

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiPayment
import com.beltenor.starcore.models.user.payment.transactionslip.TransactionSlipResponse

class SlipPresenter(slipView : SlipView) : BasePresenter<SlipView>(slipView) {
    fun getTransactionSlip(activity : Activity) {
        ApiPayment.getInstance()!!
            .getTransactionSlip(activity, object : ApiPayment.TransactionInformationCallback {
                // view!! throws if the presenter's view is null when the reply arrives; only
                // onSuccess is handled here.
                override fun onSuccess(transactionSlipResponse: TransactionSlipResponse) { view!!.onGetSlip(transactionSlipResponse) }
            })
    }
}
