/*
 * Binds one holiday row of a RecyclerView by handing a CalendarHolidaysViewModel to the generated
 * data binding, which fills the row's views.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.databinding.CalendarHolidaysBinding
import com.beltenor.ibilik.view.advertiser.listener.CalendarDetailListener
import com.beltenor.ibilik.viewmodel.advertiser.CalendarHolidaysViewModel

class CalendarHolidayViewHolder
    (var detailBinding: CalendarHolidaysBinding,
     var listener:CalendarDetailListener)
    : RecyclerView.ViewHolder(detailBinding.root){

    fun bind(detailModel : CalendarHolidaysViewModel) {
        detailBinding.calendarholiday = detailModel
        // Applies the binding now rather than on the next frame, so a reused row doesn't briefly
        // show the previous item.
        detailBinding.executePendingBindings()


    }


}
