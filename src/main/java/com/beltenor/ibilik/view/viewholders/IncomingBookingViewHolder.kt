/*
 * Binds an incoming booking into a row and wires two text buttons, each of which hands the whole
 * booking view model to an IncomingBookingListener.
 */
package com.beltenor.ibilik.view.viewholders

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.IncomingBookingBinding
import com.beltenor.ibilik.view.listeners.IncomingBookingListener
import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingViewModel

class IncomingBookingViewHolder(
    var mBookingBinding: IncomingBookingBinding,
    var bookingListener: IncomingBookingListener
) : RecyclerView.ViewHolder(mBookingBinding.root) {

    fun bind(booking: IncomingBookingViewModel) {

        mBookingBinding.incoming = booking
        // Applies the binding immediately so a recycled row shows this booking before it is drawn.
        mBookingBinding.executePendingBindings()


        // The reject text reports through onIncomingBookingClicked, passing the booking object
        // rather than a position.
        itemView.findViewById<TextView>(R.id.tv_incoming_reject).setOnClickListener {
            bookingListener.onIncomingBookingClicked(booking)
        }

        itemView.findViewById<TextView>(R.id.tv_incoming_view).setOnClickListener {
            bookingListener.onIncomingBookingViewClicked(booking)
        }
    }

}
