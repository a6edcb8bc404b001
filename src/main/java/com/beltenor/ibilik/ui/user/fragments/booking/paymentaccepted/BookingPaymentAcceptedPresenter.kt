/*
 * Fetches the payment status of the current booking, using the id from ShortStaySearchUtils. On
 * success it passes each field to the view one at a time. The reference number is sent first
 * because the view builds its booking ID label from it when the user name arrives.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.paymentaccepted

import android.app.Activity
import android.os.Handler

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.starcore.calls.user.ApiBooking
import com.beltenor.starcore.models.user.booking.paymentstatus.Data

class BookingPaymentAcceptedPresenter(bookingView: BookingPaymentAcceptedView) :
    BasePresenter<BookingPaymentAcceptedView>(bookingView) {


    fun getPaymentStatus(activity: Activity) {
        ApiBooking.getInstance()
            .getPaymentStatus(
                activity,
                ShortStaySearchUtils.getBookingId(),
                object : ApiBooking.BookingPaymentStatus {
                    override fun bookingPaymentSuccess(successMsg: Data) {

                        val handler = Handler()
                        view.getRefNumber(successMsg.refNumber)
                        view.getShareContent(successMsg.shareContent)
                        // The embedded newline splits the greeting over two lines, for example
                        // "Thank you <username>" and then "for booking with us.".
                        view.getUserName("Thank you " + successMsg.username + " \n for booking with us.")
                        view.getBookingDate(successMsg.bookingDate)
                    }

                    override fun bookingPaymentFailed(s: String) {

                    }
                })
    }
}
