/*
 * Contract through which the booking presenter delivers a loaded booking, as a view model, to the
 * screen.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.incomingbookings

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingInfoViewModel

interface IncomingBookingInfoView :BaseView {

    fun getIncomingBookingInfo(incomingBooking: IncomingBookingInfoViewModel)
}
