/*
 * Lists appointment thumbnails in a RecyclerView, with one data-bound layout per row. Each holder
 * gets the shared listener when it is created and the row's view model when it is bound.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.AppointmentsDataBinding
import com.beltenor.ibilik.view.listeners.intelligent.AppointmentListener
import com.beltenor.ibilik.view.viewholders.AppointmentsViewHolder
import com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel
import java.util.ArrayList

class AppointmentAdapter : RecyclerView.Adapter<AppointmentsViewHolder> {

    /**
     * Held by reference. Its size is the row count, and its index is the row position.
     */
    var appointmentList: ArrayList<MyAppointmentThumbnailViewModel>
    var appointmentListener: AppointmentListener

    constructor(
        appointmentList: ArrayList<MyAppointmentThumbnailViewModel>,
        appointmentListener: AppointmentListener
    ) {

        this.appointmentList = appointmentList
        this.appointmentListener = appointmentListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentsViewHolder {

        val itemRecentSearchBinding: AppointmentsDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_intelligent_appointments,
            parent,
            false
        )

        // The listener is given only at creation, so a holder keeps the same listener across
        // rebinds.
        return AppointmentsViewHolder(itemRecentSearchBinding, appointmentListener)
    }

    override fun getItemCount(): Int {
        return appointmentList.size
    }

    override fun onBindViewHolder(holder: AppointmentsViewHolder, position: Int) {

        // Rows map straight to list indices, with no header offset.
        val data = appointmentList[position]

        holder.bind(data)
    }
}
