/*
 * Fetches booking history through ApiBooking and hands the view a list of BookingHistoryViewModel
 * in either outcome. On success, each Data item is wrapped in the order received. The view sees no
 * error text, so a failure looks the same as having no bookings.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.mybookings

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.viewmodel.user.BookingHistoryViewModel
import com.beltenor.starcore.calls.user.ApiBooking
import com.beltenor.starcore.models.user.booking.history.Data

class MyBookingsPresenter(myNotesView: MyBookingsView) : BasePresenter<MyBookingsView>(myNotesView) {

    fun getBookingHistory(activity: Activity) {
        ApiBooking.getInstance()
            .getBookingHistory(activity, object : ApiBooking.BookingHistoryCallBack {
                // Builds a new list for each response. An empty response reaches the view as an
                // empty list, which lets its empty label show.
                override fun bookingHistorySuccess(successMsg: List<Data>) {
                    val bookingViewModels = ArrayList<BookingHistoryViewModel>()
                    for (result in successMsg) {
                        val viewModel = BookingHistoryViewModel(result)
                        bookingViewModels.add(viewModel)
                    }

                    view.onGotBookingHistory(bookingViewModels)
                }

                override fun bookingHistoryFailed(FailedMsg: String) {
                    // On failure the view gets an empty list, so its empty label can show
                    view.onGotBookingHistory(ArrayList<BookingHistoryViewModel>())
                }
            })
    }

}
