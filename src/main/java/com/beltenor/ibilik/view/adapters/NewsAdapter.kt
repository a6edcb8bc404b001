/*
 * Shows news story thumbnails in item_dashboard_news rows inflated through data binding, binding
 * each NewsStoriesThumbnailViewModel to a NewsViewHolder that shares one DashboardListener.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.NewsBinding
import com.beltenor.ibilik.view.listeners.DashboardListener
import com.beltenor.ibilik.view.viewholders.NewsViewHolder
import com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel

/**
 * newsList is a read-only List held in a var. To change the rows, assign a new list and then
 * notify the adapter, because the setter does not refresh anything.
 */
class NewsAdapter(var newsList: List<NewsStoriesThumbnailViewModel>, var newsListener: DashboardListener) : RecyclerView.Adapter<NewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = DataBindingUtil.inflate<NewsBinding>(LayoutInflater.from(parent.context), R.layout.item_dashboard_news, parent, false)
        return NewsViewHolder(binding, newsListener)

    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val model = newsList[position]
        holder.bind(model)
    }


    override fun getItemCount() = newsList.size
}
