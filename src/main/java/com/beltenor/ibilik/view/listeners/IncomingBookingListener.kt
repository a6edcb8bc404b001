/*
 * Callback contract for two separate taps on an incoming booking, both passing that booking's view
 * model.
 */
package com.beltenor.ibilik.view.listeners

import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingViewModel

interface IncomingBookingListener {

    fun onIncomingBookingClicked(incomingBooking: IncomingBookingViewModel)

    fun onIncomingBookingViewClicked(incomingBooking: IncomingBookingViewModel)
}
