package com.beltenor.ibilik.ui.user.fragments.rentalflow.appointmentdetails

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiAppointment
import com.beltenor.starcore.models.user.appointment.getappointment.GetAppointmentResponse

class AppointDetailsPresenter(appointDetailsView: AppointDetailsView) : BasePresenter<AppointDetailsView>(appointDetailsView) {
    /**
     * Both string arguments are fixed literals, so every call sends the same request.
     */
    fun GetAppointment(activity: Activity) {
        ApiAppointment.getInstance()!!.GetAppointment(
            activity,
            "10",
            "3665313",
            object : ApiAppointment.GetAppointmentCallback {
                override fun onSuccess(getAppointmentResponse: GetAppointmentResponse) {
                    view!!.onGetAppointmentSuccess(getAppointmentResponse)
                }
            })
    }
}
