/*
 * Shows saved short-term search history as a list, one row per ShortTermListingViewModel.
 * onCreateViewHolder inflates the saved-search layout and gives each holder the shared history
 * listener. onBindViewHolder passes the model at each position to its holder, and getItemCount
 * follows the list size.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.StrSearchHistoryDataBinding
import com.beltenor.ibilik.view.listeners.StrSaveHistoryListener
import com.beltenor.ibilik.view.viewholders.StrSaveSearchViewHolder
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

import java.util.ArrayList

/**
 * searchHistoryList is a public mutable property, so replacing or editing it needs an adapter
 * notify call before the row count and bound data agree again.
 */
class StrSaveSearchAdapter(var searchHistoryList: ArrayList<ShortTermListingViewModel>,
                           var searchHistoryListener: StrSaveHistoryListener): RecyclerView.Adapter<StrSaveSearchViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StrSaveSearchViewHolder {
        val binding: StrSearchHistoryDataBinding =  DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_str_save_search, parent, false)
        return StrSaveSearchViewHolder(binding,searchHistoryListener)
    }

    /**
     * Indexes the list directly, so the position must be below searchHistoryList.size at bind
     * time.
     */
    override fun onBindViewHolder(holder: StrSaveSearchViewHolder, position: Int) {
        val shortTermListingViewModel = searchHistoryList[position]
        holder.bind(shortTermListingViewModel)
    }

    override fun getItemCount(): Int {
        return searchHistoryList.size
    }

}
