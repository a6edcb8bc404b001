/*
 * Binds one saved short-term search into a RecyclerView row through data binding, and reports a
 * tap anywhere on the row to the listener along with the bound item.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.databinding.StrSearchHistoryDataBinding
import com.beltenor.ibilik.view.listeners.StrSaveHistoryListener
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

class StrSaveSearchViewHolder(val searchHistoryBinding: StrSearchHistoryDataBinding,
                              var searchListener: StrSaveHistoryListener
) : RecyclerView.ViewHolder(searchHistoryBinding.root){

    fun bind(searchHistory: ShortTermListingViewModel){
        searchHistoryBinding.searchhistory = searchHistory
        // Applies the binding at once, so a recycled row does not briefly show the previous item.
        searchHistoryBinding.executePendingBindings()

        itemView.setOnClickListener {
            searchListener.onStrSaveItemClicked(searchHistory)
        }
    }
}
