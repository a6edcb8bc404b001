/*
 * Binds new-project property listings to horizontal rows inflated through data binding. Each row
 * is held by a DashboardNewPropertyViewHolder that is wired to the shared dashboard listener.
 * Every row uses the same layout and holder class whatever its listing type.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PropertyListingNewHorizontalBinding
import com.beltenor.ibilik.view.listeners.DashboardListener
import com.beltenor.ibilik.view.viewholders.DashboardNewPropertyViewHolder
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

import java.util.ArrayList

class DashboardNewProjectAdapter (var propertiesList:ArrayList<PropertyListingViewModel>, var propertyListener: DashboardListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context)
                , R.layout.item_listing_new_property_horizontal, parent, false)
        return DashboardNewPropertyViewHolder(itemBinding as PropertyListingNewHorizontalBinding, propertyListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listingItems : PropertyListingViewModel = propertiesList[position]
        (holder as DashboardNewPropertyViewHolder).bind(listingItems)
    }


    override fun getItemCount(): Int {
        return propertiesList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each listing's listingType becomes its view type, so RecyclerView recycles holders only
        // among listings of the same type. For example, two listings of type 1 can share holders,
        // but a listing of type 2 cannot use theirs.
        return propertiesList[position].listingType
    }


}
