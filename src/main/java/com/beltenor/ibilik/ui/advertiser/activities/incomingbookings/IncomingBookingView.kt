/*
 * Callback contract through which the presenter gives the activity the built list of incoming
 * bookings.
 */
package com.beltenor.ibilik.ui.advertiser.activities.incomingbookings

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingViewModel

import java.util.ArrayList

interface IncomingBookingView : BaseView {

    fun getIncomingBookings(incomingBookingsList: ArrayList<IncomingBookingViewModel>)

}
