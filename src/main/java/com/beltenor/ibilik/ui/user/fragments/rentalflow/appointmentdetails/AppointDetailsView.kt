/*
 * Callback contract AppointDetailsPresenter uses to deliver a loaded appointment to the screen
 * that shows it.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.appointmentdetails

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.appointment.getappointment.GetAppointmentResponse

interface AppointDetailsView : BaseView {
    fun onGetAppointmentSuccess(getAppointmentResponse: GetAppointmentResponse)
}
