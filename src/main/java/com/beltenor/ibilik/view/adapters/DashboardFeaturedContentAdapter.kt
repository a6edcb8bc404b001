/*
 * Binds a list of featured content items to rows inflated through data binding. Each row is
 * handled by a DashboardSmartContentViewHolder that gets the shared dashboard listener. The list
 * is read as given, and nothing here notifies the RecyclerView, so replacing or changing
 * featuredList needs a notify call from outside.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.DashboardFeaturedContentBinding
import com.beltenor.ibilik.view.listeners.DashboardListener
import com.beltenor.ibilik.view.viewholders.DashboardSmartContentViewHolder
import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel

class DashboardFeaturedContentAdapter(var featuredList:List<DashboardFeaturedContentViewModel>, var featuredListener : DashboardListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context)
                , R.layout.item_dashboard_featured_content, parent, false)
        // The cast requires the item layout's generated binding to be
        // DashboardFeaturedContentBinding; any other binding throws ClassCastException.
        return DashboardSmartContentViewHolder(itemBinding as DashboardFeaturedContentBinding, featuredListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feature : DashboardFeaturedContentViewModel = featuredList[position]
        (holder as DashboardSmartContentViewHolder).bind(feature)
    }

    override fun getItemCount(): Int {
        return featuredList.size
    }
}
