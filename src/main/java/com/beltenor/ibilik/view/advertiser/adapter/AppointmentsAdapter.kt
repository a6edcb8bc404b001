/*
 * Renders appointment Data records as card_layout_appointments cards in a RecyclerView, leaving
 * the content of each card to AppointmentsViewHolder.bind.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.viewHolder.AppointmentsViewHolder
import com.beltenor.starcore.models.advertiser.models.appointments.Data
import java.util.ArrayList

/**
 * The list is a private val, so the adapter keeps the instance passed in; a caller holding that
 * reference can change its contents and then notify the adapter.
 */
class AppointmentsAdapter (private val appointments: ArrayList<Data> ) : RecyclerView.Adapter<AppointmentsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AppointmentsViewHolder(inflater.inflate(R.layout.card_layout_appointments, parent, false))
    }

    override fun onBindViewHolder(holder : AppointmentsViewHolder, position: Int){
        val appointment = appointments[position]
        holder.bind(appointment)
    }

    override fun getItemCount(): Int {
        return appointments.size
    }
}
