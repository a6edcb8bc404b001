/*
 * Shows IncomingBookingViewModel entries in data-bound rows from item_incoming_bookings, with each
 * holder created around the IncomingBookingListener. addMore appends to bookingList in place and
 * clearAll empties it, and both then trigger a full refresh.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.IncomingBookingBinding
import com.beltenor.ibilik.view.listeners.IncomingBookingListener
import com.beltenor.ibilik.view.viewholders.IncomingBookingViewHolder
import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingViewModel
import java.util.ArrayList

class IncomingBookingsAdapter(
    var bookingList: ArrayList<IncomingBookingViewModel>,
    var bookingListener: IncomingBookingListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_incoming_bookings,
            parent, false)
        return IncomingBookingViewHolder((binding as IncomingBookingBinding), bookingListener)
    }

    /**
     * Appends to the existing bookingList, so the list passed to the constructor grows too.
     * notifyDataSetChanged rebinds every row, not just the appended range.
     */
    fun addMore(list: ArrayList<IncomingBookingViewModel>){
        bookingList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearAll(){
        bookingList.clear()
        notifyDataSetChanged()
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates IncomingBookingViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IncomingBookingViewHolder).bind(bookingList[position])
    }

    override fun getItemCount(): Int {
        return bookingList.size
    }

    /**
     * Using the position as the view type gives every row its own type, so positions 0 and 1 never
     * share a holder and no holder is recycled across positions. onCreateViewHolder ignores
     * viewType, so every type still inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
