/*
 * Lists CalendarDetailViewModel entries in a RecyclerView, inflating item_calendar_reserve_date
 * per row with one shared listener. Every bind passes the model, its index and the adapter's
 * current mMode to the holder. removeItem edits the list that was passed in and then redraws every
 * row.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.CalendarDetailBinding
import com.beltenor.ibilik.view.advertiser.listener.CalendarDetailListener
import com.beltenor.ibilik.view.advertiser.viewHolder.CalendarDetailViewHolder
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel

/**
 * mMode may be null and can be reassigned. A new value reaches a row only when that row is next
 * bound.
 */
class CalendarDetailsAdapter(val detailsList: ArrayList<CalendarDetailViewModel>, var listener: CalendarDetailListener, var mMode: Int?) : RecyclerView.Adapter<CalendarDetailViewHolder>() {

    /**
     * This field is replaced on each inflation, so it refers only to the latest row created.
     */
    lateinit var dataBinder: CalendarDetailBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDetailViewHolder {
        dataBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_calendar_reserve_date, parent, false)
        return CalendarDetailViewHolder(dataBinder, listener)
    }

    override fun getItemCount() : Int {
        return detailsList.size
    }

    override fun onBindViewHolder(holder: CalendarDetailViewHolder, position: Int) {
        val detailsModel  = detailsList[position]
        holder.bind(detailsModel, position, mMode)
    }

    /**
     * This removes the first equal element, if there is one. The full redraw then re-sends shifted
     * indexes to the remaining rows.
     */
    fun removeItem(model: CalendarDetailViewModel) {
        detailsList.remove(model)
        notifyDataSetChanged()
    }

}
