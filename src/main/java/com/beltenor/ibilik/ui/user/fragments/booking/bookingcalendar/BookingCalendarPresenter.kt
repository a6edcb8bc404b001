/*
 * Sets up the fragment's range calendar and fetches a booking review for the chosen dates, passing
 * the result back through BookingCalendarView. getBookingSummary sends the ID from
 * ShortStaySearchUtils with the check-in and check-out strings to ApiBooking. On success it shows
 * the returned dates and amount; on failure it forwards the message to bookingSummaryError.
 * initCalendar expects fragment.calendar to be bound already.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingcalendar

import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView
import com.beltenor.starcore.calls.user.ApiBooking
import com.beltenor.starcore.models.user.booking.review.Data

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BookingCalendarPresenter(bookingCalendarView: BookingCalendarView) : BasePresenter<BookingCalendarView>(bookingCalendarView) {

    fun getBookingSummary(activity: BookingActivity, checkIn: String, checkOut: String) {
        ApiBooking.getInstance().getBookingReview(activity, ShortStaySearchUtils.getStrID(), checkIn, checkOut, object : ApiBooking.BookingReviewSummaryCallBack {
            override fun onReviewSuccess(bookingReview: Data) {
                // The displayed dates come from the response, not from the strings passed in.
                view.setCheckIn(bookingReview.checkIn)
                view.setCheckOut(bookingReview.checkOut)
                view.setTotalAmount(bookingReview.amount)
            }

            override fun onReviewFailed(message: String) {
                view.bookingSummaryError(message)
            }

        })
    }

    fun initCalendar(fragment: BookingCalendarFragment) {
        // Selectable range: from two days ahead up to five months and three days ahead
        val nextYear: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"))
        nextYear.add(Calendar.MONTH, 5)
        nextYear.add(Calendar.DAY_OF_YEAR, 3)
        // This start bound uses the device's default time zone, while the end bound uses
        // Asia/Kuala_Lumpur.
        val lastYear: Calendar = Calendar.getInstance()
        lastYear.add(Calendar.DAY_OF_YEAR, 2)
        // Unavailable dates are highlighted and holiday subtitles are added; RANGE mode lets two
        // taps define a stay.
        fragment.calendar?.init(lastYear.time, nextYear.time, SimpleDateFormat("MMMM, yyyy", Locale.getDefault()))?.withHighlightedDates(ShortStaySearchUtils.getUnAvailableDates())?.withSubTitles(ShortStaySearchUtils.getHolidaySubTitles())?.inMode(CalendarPickerView.SelectionMode.RANGE)
        fragment.calendar?.scrollToDate(Date())
        // Each tap is sent to the fragment's onDateSelected, which calls getBookingSummary once
        // two or more dates are selected.
        fragment.calendar?.setOnDateSelectedListener(fragment)
    }

}
