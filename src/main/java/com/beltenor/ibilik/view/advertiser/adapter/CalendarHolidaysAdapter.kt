/*
 * Shows CalendarHolidaysViewModel entries in a RecyclerView, inflating item_calendar_holidays for
 * each row and passing every holder the same listener. Unlike the calendar detail adapters, it
 * hands the holder only the model, with no position or mode. It has no removal method, so any
 * change to holidayList from outside needs its own notify call before rows update.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.CalendarHolidaysBinding
import com.beltenor.ibilik.view.advertiser.listener.CalendarDetailListener
import com.beltenor.ibilik.view.advertiser.viewHolder.CalendarHolidayViewHolder
import com.beltenor.ibilik.viewmodel.advertiser.CalendarHolidaysViewModel

class CalendarHolidaysAdapter (

        val holidayList : ArrayList<CalendarHolidaysViewModel>,
        var listener : CalendarDetailListener
) : RecyclerView.Adapter<CalendarHolidayViewHolder>() {
    /**
     * Each onCreateViewHolder call overwrites this binding, so it holds only the latest row's
     * binding.
     */
    lateinit var dataBinder  : CalendarHolidaysBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarHolidayViewHolder {
        dataBinder = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_calendar_holidays,
                parent, false
        )
        return CalendarHolidayViewHolder(dataBinder, listener)
    }

    override fun getItemCount(): Int {
        return holidayList.size
    }

    override fun onBindViewHolder(holder: CalendarHolidayViewHolder, position: Int) {
        val detailsModel  = holidayList[position]
        holder.bind(detailsModel)
    }
}
