/*
 * Bridges AppointDetailsView and the ApiAppointment singleton: GetAppointment starts the request
 * and forwards a successful reply to the view.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.appointmentdetails

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiAppointment
import com.beltenor.starcore.models.user.appointment.getappointment.GetAppointmentResponse

class AppointDetailsPresenter(appointDetailsView: AppointDetailsView) : BasePresenter<AppointDetailsView>(appointDetailsView) {
    /**
     * Looks the appointment up by the viewing's group chat.
     */
    fun GetAppointment(activity: Activity, groupId: String) {
        // getInstance()!! throws if the singleton is null. The second argument is always an empty
        // string, so only groupId varies between calls.
        ApiAppointment.getInstance()!!.GetAppointment(
            activity,
            "",
            groupId,
            object : ApiAppointment.GetAppointmentCallback {
                override fun onSuccess(getAppointmentResponse: GetAppointmentResponse) {
                    // view!! throws if the presenter's view is null by the time the reply arrives.
                    view!!.onGetAppointmentSuccess(getAppointmentResponse)
                }
            })
    }
}
