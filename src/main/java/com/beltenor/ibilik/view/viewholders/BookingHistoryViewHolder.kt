/*
 * Fills a booking history row from its view model through data binding and sends two kinds of tap
 * to the listener, one for the whole row and one for the rating text. Both pass the view model,
 * not a position.
 */
package com.beltenor.ibilik.view.viewholders

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.BookingHistoryRow
import com.beltenor.ibilik.view.listeners.BookingHistoryListener
import com.beltenor.ibilik.viewmodel.user.BookingHistoryViewModel

class BookingHistoryViewHolder(
    var mBookingBinding: BookingHistoryRow,
    var bookingListener: BookingHistoryListener
): RecyclerView.ViewHolder(mBookingBinding.root){


    fun bind(booking: BookingHistoryViewModel){

        mBookingBinding.setBookingHistory(booking)
        mBookingBinding.executePendingBindings()

        this.itemView.setOnClickListener{
            bookingListener.onBookingHistoryClicked(booking)
        }

        // Looked up on each bind. A tap here calls onReviewClicked instead of the row's handler.
        val  textview = itemView.findViewById<TextView>(R.id.tv_rating)
        textview.setOnClickListener {
            bookingListener.onReviewClicked(booking)
        }
    }

}
