/*
 * Passes a direct check-in request with group id, coordinates and room id to the ApiCheckIn
 * singleton. It hands the successful response to the view's onCheckInSuccess.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.checkinviewing

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiCheckIn
import com.beltenor.starcore.models.user.checkin.directcheckin.DirectCheckInResponse

class CheckInPresenter(checkInView: CheckInView) : BasePresenter<CheckInView>(checkInView) {

    /**
     * All arguments go unchanged to ApiCheckIn; the view is updated only from the onSuccess
     * callback.
     */
    fun DirectCheckIn(activity: Activity, groupId: String, lat: Double, lng: Double, roomId: String) {
        ApiCheckIn.getInstance()!!.DirectCheckIn(activity, groupId, lat, lng, roomId, object : ApiCheckIn.DirectCheckInCallback {
            override fun onSuccess(directCheckInResponse: DirectCheckInResponse) {
                view.onCheckInSuccess(directCheckInResponse)
            }
        })
    }

}
