/*
 * Fetches one incoming booking by id through the ApiIncomingBooking singleton. Only the success
 * callback is implemented. It wraps the response's data in IncomingBookingInfoViewModel and hands
 * it to the view.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.incomingbookings

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingInfoViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiIncomingBooking
import com.beltenor.starcore.models.advertiser.models.incomingbooking.info.IncomingBookingInfoResopnse

class IncomingBookingInfoPresenter(incomingInfo: IncomingBookingInfoView) : BasePresenter<IncomingBookingInfoView>(incomingInfo)
{
    fun getIncomingBookingInfo(activity: Activity, bookingId:String) {

        ApiIncomingBooking.getInstance().getIncomingBookingInfo(activity,bookingId, object : ApiIncomingBooking.IncomingBookingInfoCallback{
            override fun onGetIncomingBookingInfo(data: IncomingBookingInfoResopnse) {

                // The view receives the wrapped data and binds it, so its binding must already be
                // inflated.
                view.getIncomingBookingInfo(IncomingBookingInfoViewModel(data.data))

            }

        })

    }



}
