/*
 * Binds a CalendarDetailViewModel into a data-bound row of blocked dates, where the adapter
 * position decides the row's role. Position 0 shows the action title instead of the delete icon;
 * every other row shows the icon and reports its model to CalendarDetailListener.onItemRemoved
 * when tapped.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.CalendarDetailBlockBinding
import com.beltenor.ibilik.view.advertiser.listener.CalendarDetailListener
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel

class CalendarBlockDatesViewHolder(
    var detailBinding: CalendarDetailBlockBinding,
    var listener: CalendarDetailListener
) :
    RecyclerView.ViewHolder(
        detailBinding.root
    ) {
    fun bind(detailModel: CalendarDetailViewModel, position: Int) {
        detailBinding.calendardetail = detailModel
        detailBinding.executePendingBindings()

        itemView.findViewById<ImageView>(R.id.iv_DeleteBooking).visibility =
            if (position == 0) View.INVISIBLE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_action_title).visibility =
            if (position == 0) View.VISIBLE else View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.iv_DeleteBooking).setOnClickListener {
            // Position is the value captured at bind time, and position 0 never calls
            // onItemRemoved.
            if (position != 0) {
                listener.onItemRemoved(detailModel)
            }
        }
    }
}
