/*
 * Same row logic as the blocked-dates holder over CalendarDetailBinding, plus a mode: position 0
 * shows the action title in place of the delete icon, and later rows show the icon and forward its
 * taps to onItemRemoved.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.CalendarDetailBinding
import com.beltenor.ibilik.view.advertiser.listener.CalendarDetailListener
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel

class CalendarDetailViewHolder(
    var detailBinding: CalendarDetailBinding,
    var listener: CalendarDetailListener
) :
    RecyclerView.ViewHolder(
        detailBinding.root
    ) {
    fun bind(detailModel: CalendarDetailViewModel, position: Int, mMode: Int?) {
        detailBinding.calendardetail = detailModel
        detailBinding.executePendingBindings()

        itemView.findViewById<ImageView>(R.id.iv_DeleteBooking).visibility =
            if (position == 0) View.INVISIBLE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_action_title).visibility =
            if (position == 0) View.VISIBLE else View.INVISIBLE

        // Mode 1 hides the delete icon with GONE after the position rule has run; null or any
        // other mode keeps that rule, e.g. position 3 with mode 1 shows no icon.
        mMode?.let {
            if (it == 1) {
                itemView.findViewById<ImageView>(R.id.iv_DeleteBooking).visibility =
                    View.GONE
            }
        }

        itemView.findViewById<ImageView>(R.id.iv_DeleteBooking).setOnClickListener {
            if (position != 0) {
                listener.onItemRemoved(detailModel)
            }
        }
    }
}
