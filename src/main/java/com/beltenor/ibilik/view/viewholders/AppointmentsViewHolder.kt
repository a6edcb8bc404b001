/*
 * Fills one appointment row from its view model through data binding, and reports taps on the
 * row's layout to the appointment listener with the position, the image view and the image URL.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.databinding.AppointmentsDataBinding
import com.beltenor.ibilik.view.listeners.intelligent.AppointmentListener
import com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel

class AppointmentsViewHolder(
    val appointmentbinding: AppointmentsDataBinding,
    val appointmentListener: AppointmentListener
): RecyclerView.ViewHolder(appointmentbinding.root) {

    fun bind(appointment: MyAppointmentThumbnailViewModel){

        appointmentbinding.setAppointments(appointment)
        appointmentbinding.executePendingBindings()

        appointmentbinding.constraintAppointment.setOnClickListener {
            // adapterPosition is read at tap time, so it follows later moves of the row; it is
            // NO_POSITION if the row has been removed.
            appointmentListener.onAppointmentClicked(adapterPosition, appointmentbinding.ivIntelligentMyAppointments, appointment.getAppointmentImageUrl())
        }

    }
}
