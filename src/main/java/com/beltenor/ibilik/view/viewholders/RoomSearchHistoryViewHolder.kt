/*
 * Shows one past room search through data binding and reports a tap anywhere on the row to the
 * RoomSearchHistoryListener, passing the same model that was bound.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.databinding.RoomSearchHistoryDataBinding
import com.beltenor.ibilik.view.listeners.RoomSearchHistoryListener
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

class RoomSearchHistoryViewHolder(
    val searchHistoryBinding: RoomSearchHistoryDataBinding,
    var searchListener: RoomSearchHistoryListener
) :
    RecyclerView.ViewHolder(searchHistoryBinding.root) {
    fun bind(
        searchHistory: RoomListingViewModel
    ) {
        searchHistoryBinding.searchhistory = searchHistory
        // Apply the new model now rather than on the next frame, so a recycled row never briefly
        // shows the previous search.
        searchHistoryBinding.executePendingBindings()

        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                searchListener.onSearchHistoryItemClicked(searchHistory)
            }

        })
    }
}
