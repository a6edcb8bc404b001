/*
 * Backs a paged booking history list: rows are inflated from the item layout through data binding
 * and bound to the model at their position, with one listener shared by all rows. addMore appends
 * a page and clearAll empties the list. Both change bookingList in place and then refresh the
 * whole list with notifyDataSetChanged.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.BookingHistoryRow
import com.beltenor.ibilik.view.listeners.BookingHistoryListener
import com.beltenor.ibilik.view.viewholders.BookingHistoryViewHolder
import com.beltenor.ibilik.viewmodel.user.BookingHistoryViewModel

import java.util.ArrayList

class BookingHistoryAdapter(var bookingList: ArrayList<BookingHistoryViewModel>, var bookingListener: BookingHistoryListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context)
                , R.layout.item_booking_history, parent, false)
        return BookingHistoryViewHolder(itemBinding as BookingHistoryRow, bookingListener)
    }

    /**
     * The elements of the argument are added to bookingList, so later changes to the passed list
     * itself do not reach the adapter.
     */
    fun addMore(list:ArrayList<BookingHistoryViewModel>){
       bookingList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearAll(){
        bookingList.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookingHistoryViewHolder).bind(bookingList[position])
    }

    override fun getItemCount(): Int {
        return bookingList.size
    }

    /**
     * Each position is its own view type, for example position 3 yields type 3, so a holder is
     * only recycled back into the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
