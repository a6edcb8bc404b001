/*
 * Callback contract for two separate taps on a booking entry, both passing its view model.
 */
package com.beltenor.ibilik.view.listeners

import com.beltenor.ibilik.viewmodel.user.BookingHistoryViewModel

interface BookingHistoryListener {

    fun onBookingHistoryClicked(bookingModel: BookingHistoryViewModel)

    fun onReviewClicked(bookingModel: BookingHistoryViewModel)

}
