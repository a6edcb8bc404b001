/*
 * Shows a list of CalendarDetailViewModel entries in a RecyclerView, inflating
 * item_calendar_block_dates for every row and giving each holder the same listener.
 * onBindViewHolder passes both the model and its index to the holder. removeItem changes the
 * shared list in place and then redraws every row.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.CalendarDetailBlockBinding
import com.beltenor.ibilik.view.advertiser.listener.CalendarDetailListener
import com.beltenor.ibilik.view.advertiser.viewHolder.CalendarBlockDatesViewHolder
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel

class CalendarBlockDatesAdapter(val detailsList: ArrayList<CalendarDetailViewModel>, var listener: CalendarDetailListener) : RecyclerView.Adapter<CalendarBlockDatesViewHolder>() {

    /**
     * Holds only the binding inflated most recently, because each onCreateViewHolder call replaces
     * it.
     */
    lateinit var dataBinder: CalendarDetailBlockBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarBlockDatesViewHolder {
        dataBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_calendar_block_dates, parent, false)
        return CalendarBlockDatesViewHolder(dataBinder, listener)
    }

    override fun getItemCount() : Int {
        return detailsList.size
    }

    override fun onBindViewHolder(holder: CalendarBlockDatesViewHolder, position: Int) {
        val detailsModel  = detailsList[position]
        holder.bind(detailsModel, position)
    }

    /**
     * ArrayList.remove drops the first element equal to model and does nothing if none matches.
     * The full refresh rebinds every row, so later rows get their shifted index: with three rows,
     * removing the one at index 1 moves the last row from index 2 to index 1.
     */
    fun removeItem(model: CalendarDetailViewModel) {
        detailsList.remove(model)
        notifyDataSetChanged()
    }
}
