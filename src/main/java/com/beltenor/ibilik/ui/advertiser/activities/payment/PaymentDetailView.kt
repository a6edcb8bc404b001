/*
 * Defines the callbacks the payment presenter invokes on the screen: delivering countries, the
 * channel map, the saved account, the outcome of an update, and image removal.
 */
package com.beltenor.ibilik.ui.advertiser.activities.payment

import com.beltenor.ibilik.model.user.GuestModel
import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.payment.getpayment.PaymentGetResponse

interface PaymentDetailView : BaseView {

    fun getCountryList(countries: ArrayList<GuestModel>)
    fun getChannelList(channels: HashMap<String, ArrayList<GuestModel>>)
    fun paymentDetailUpdated(message: String)
    fun getPaymentInfo(detail: PaymentGetResponse)
    fun paymentDetailImageRemoved()
}
