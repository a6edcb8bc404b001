/*
 * Shows past room searches as rows of one data-bound layout. Each holder is bound to the
 * RoomListingViewModel at its position and is given the listener that reports interaction with the
 * row.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomSearchHistoryDataBinding
import com.beltenor.ibilik.view.listeners.RoomSearchHistoryListener
import com.beltenor.ibilik.view.viewholders.RoomSearchHistoryViewHolder
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

import java.util.ArrayList

class RoomSearchHistoryAdapter(
    var searchHistoryList: ArrayList<RoomListingViewModel>,
    var searchHistoryListener: RoomSearchHistoryListener
) : RecyclerView.Adapter<RoomSearchHistoryViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoomSearchHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The row is inflated unattached because RecyclerView adds it to the parent itself; the
        // parent is passed only so its layout params resolve.
        val dataBind: RoomSearchHistoryDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_intelligent_search, parent, false
        )
        return RoomSearchHistoryViewHolder(dataBind, searchHistoryListener)
    }

    override fun onBindViewHolder(holder: RoomSearchHistoryViewHolder, position: Int) {
        holder.bind(searchHistoryList[position])
    }

    override fun getItemCount(): Int {
       // The list is read directly, so other code's changes to it show only after the adapter is
       // notified.
       return searchHistoryList.size
    }

}
