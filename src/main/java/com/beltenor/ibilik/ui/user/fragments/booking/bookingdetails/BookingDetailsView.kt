/*
 * Lists the callbacks the presenter calls with async results: loaded stay details, a new booking
 * id, a booking failure message, one saved guest, and the guest list headed by a placeholder
 * entry.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingdetails

import com.beltenor.ibilik.model.user.GuestModel
import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.BookingDetailsViewModel
import com.beltenor.starcore.models.user.booking.guestinfo.Data

interface BookingDetailsView : BaseView{
    fun getBookingDetails(bookingDetails: BookingDetailsViewModel)

    fun getBookingId(bookingId: String)

    fun getBookingFailed(msg: String)

    fun getGuestInfo(guestInfo: Data)

    fun getGuestList(guestList: ArrayList<GuestModel>)
}
