/*
 * Callbacks the presenter uses to show a booking summary or report that the request failed.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingcalendar

import com.beltenor.ibilik.ui.user.base.BaseView

interface BookingCalendarView : BaseView {
    fun setCheckIn(checkIn: String)
    fun setCheckOut(checkOut : String)
    fun setTotalAmount(totalAmount : String)
    fun bookingSummaryError(error : String)
}
