/*
 * Fetches incoming bookings through the shared ApiIncomingBooking instance and wraps each response
 * entry in an IncomingBookingViewModel. It then hands the finished list to the view. Rejection
 * sends the reason and booking id, and on success it empties the current adapter and runs the
 * fetch again. The activity is passed in directly, both as the API's context and so the list can
 * be reached after a rejection.
 */
package com.beltenor.ibilik.ui.advertiser.activities.incomingbookings

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.adapters.IncomingBookingsAdapter
import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiIncomingBooking
import com.beltenor.starcore.calls.advertiser.calls.ApiSTSPhotos
import com.beltenor.starcore.models.advertiser.models.incomingbooking.IncomingBookingsResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse

import java.util.ArrayList

class IncomingBookingPresenter(incomingBookingView: IncomingBookingView) :
    BasePresenter<IncomingBookingView>(incomingBookingView) {

    fun getIncomingBookings(activity: IncomingBookingActivity) {

        ApiIncomingBooking.getInstance().getIncomingBookings(activity,
            object : ApiIncomingBooking.IncomingBookingsCallback {
                override fun onGetIncomingBookings(data: IncomingBookingsResponse) {

                    // Entries keep the response order. An empty response still reaches the view,
                    // which then shows an empty list.
                    val incomingBookingsList: ArrayList<IncomingBookingViewModel> = ArrayList()

                    data.data.forEach {

                        incomingBookingsList.add(
                            IncomingBookingViewModel(it)
                        )
                    }

                    getView().getIncomingBookings(incomingBookingsList)
                }
            })
    }

    fun rejectBooking(activity: IncomingBookingActivity, reason: String, bookingID: String?) {

        ApiIncomingBooking.getInstance()
            .rejectIncomingBooking(activity, bookingID, reason,
                object : ApiSTSPhotos.SaveCallBack {

                    override fun onSaved(response: EditRoomLocationResponse) {

                        // Clear the list and reload it after the rejection
                        ((activity.findViewById<RecyclerView>(R.id.rv_incoming)
                            .adapter as IncomingBookingsAdapter)).clearAll()

                        // The refetch ends in the view's getIncomingBookings, which installs a new
                        // adapter over the updated list.
                        getIncomingBookings(activity)

                    }
                })
    }
}
