/*
 * Shows featured dashboard content as a list, one row per DashboardFeaturedContentViewModel. Each
 * row inflates the featured-content layout, and its holder receives the shared
 * SmartContentListener when it is created. Binding passes the list element at each position to its
 * holder.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.DashboardFeaturedContentBinding
import com.beltenor.ibilik.view.listeners.SmartContentListener
import com.beltenor.ibilik.view.viewholders.StoriesViewHolder
import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel

class StoriesAdapter(var featuredList: List<DashboardFeaturedContentViewModel>,var featuredListener: SmartContentListener) : RecyclerView.Adapter<StoriesViewHolder>() {

    /**
     * Every holder gets the same featuredListener instance, so all rows report to one listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoriesViewHolder {
        val binding: DashboardFeaturedContentBinding =  DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_dashboard_featured_content, parent, false)
        return StoriesViewHolder(binding,featuredListener)
    }

    /**
     * featuredList is read-only here, so contents change only by assigning a new list to
     * featuredList.
     */
    override fun onBindViewHolder(holder: StoriesViewHolder, position: Int) {
        holder.bind(featuredList[position])
    }

    // Return the size of the List
    override fun getItemCount(): Int {
        return featuredList.size
    }
}
