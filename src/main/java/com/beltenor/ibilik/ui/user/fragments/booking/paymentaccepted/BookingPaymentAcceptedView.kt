/*
 * Callbacks through which the payment-accepted presenter passes each field of a successful payment
 * status to the screen.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.paymentaccepted

import com.beltenor.ibilik.ui.user.base.BaseView

interface BookingPaymentAcceptedView : BaseView {


    fun getRefNumber(refNumber: String)
    fun getShareContent(shareContent: String)
    fun getUserName(mUserName: String)
    fun getBookingDate(mBookingDate: String)


}
