/*
 * Single callback the presenter uses to deliver fetched booking history.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.mybookings

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.BookingHistoryViewModel

interface MyBookingsView : BaseView {
    fun onGotBookingHistory(bookingList: ArrayList<BookingHistoryViewModel>)
}
