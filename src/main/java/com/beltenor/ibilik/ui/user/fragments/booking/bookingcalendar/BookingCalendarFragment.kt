/*
 * Lets the user pick a stay on a range calendar and move on to the booking details step. Whenever
 * two or more dates are selected, the first and last are stored as strings and sent to the
 * presenter for a booking summary. The presenter then either fills the check-in, check-out and
 * total fields through the view methods, or calls bookingSummaryError, which clears the stored
 * dates. Submit opens BookingDetailsFragment only while both stored strings are non-empty.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingcalendar

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.booking.bookingdetails.BookingDetailsFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView

import java.util.Date

class BookingCalendarFragment : BaseFragmentMVP<BookingCalendarPresenter>(), View.OnClickListener, BookingCalendarView, CalendarPickerView.OnDateSelectedListener {

    /**
     * Check-in and check-out are set together in onDateSelected and cleared together on a summary
     * error; an empty value means there is no usable range yet.
     */
    var mCheckIn: String = ""
    var mCheckOut: String = ""
    var calendar: CalendarPickerView? = null

    override fun instantiatePresenter(): BookingCalendarPresenter {
        return BookingCalendarPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_booking_calendar
    }

    override fun afterViews() {
        calendar = requireView().findViewById(R.id.calendar_view)
        // This must run after the calendar field is assigned, because the presenter configures the
        // picker through fragment.calendar and registers this fragment as its date listener.
        presenter.initCalendar(this)
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view == requireView().findViewById<TextView>(R.id.tv_submit)) {
            // A full range needs at least two selected dates
            if (calendar?.selectedDates != null && (calendar?.selectedDates!!.isEmpty() || calendar?.selectedDates!!.size == 1)) {
                AppUtils.showSnack(activity!!, "Please select check-in and check-out dates")
            }
            // This goes on only when a range exists and the last summary request did not fail:
            // after bookingSummaryError both strings are empty, so the tap does not navigate.
            if (mCheckIn.isNotEmpty() && mCheckOut.isNotEmpty() && calendar?.selectedDates!!.size > 1) {
                (activity!! as BookingActivity).changeFragment(BookingDetailsFragment.getInstance(mCheckIn, mCheckOut))
            }
        } else if (view == requireView().findViewById<ImageView>(R.id.iv_back)) {
            activity?.onBackPressed()
        }
    }

    override fun setCheckIn(checkIn: String) {
        requireView().findViewById<TextView>(R.id.tv_check_in_value).text = checkIn
    }

    override fun setCheckOut(checkOut: String) {
        requireView().findViewById<TextView>(R.id.tv_check_out_value).text = checkOut
    }

    override fun setTotalAmount(totalAmount: String) {
        requireView().findViewById<TextView>(R.id.tv_total_price_value).text = totalAmount
    }

    override fun onDateSelected(date: Date?) {
        val dates = calendar?.selectedDates
        // In range mode the first tap leaves one selected date, so nothing is requested until the
        // second tap; the first entry becomes check-in and the last becomes check-out.
        if (dates!!.size > 1) {
            mCheckIn = ShortStaySearchUtils.getDateAsString(dates[0])
            mCheckOut = ShortStaySearchUtils.getDateAsString(dates[dates.size - 1])
            presenter.getBookingSummary(activity as BookingActivity, ShortStaySearchUtils.getDateAsString(dates[0]), ShortStaySearchUtils.getDateAsString(dates[dates.size - 1]))
        }
    }

    override fun onDateUnselected(date: Date?) {
    }

    override fun bookingSummaryError(error: String) {
        // Clearing both dates stops a later submit from advancing with a range whose summary
        // failed, until a new selection succeeds.
        mCheckIn = ""
        mCheckOut = ""
        AppUtils.showSnack(activity!!, error)
    }
}
