/*
 * Displays PropertyThumbnailViewModel entries in data-bound rows from
 * item_dashboard_featured_projects. Holders receive the DashboardListener once, at creation, and
 * each bind passes only the view model at that position.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.NewPropertyBinding
import com.beltenor.ibilik.view.listeners.DashboardListener
import com.beltenor.ibilik.view.viewholders.FeaturedPropertiesViewHolder
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel
import java.util.ArrayList

class FeaturedPropertiesAdapter(
    var propertiesList: ArrayList<PropertyThumbnailViewModel>,
    var featuredPropertyListener: DashboardListener
) : RecyclerView.Adapter<FeaturedPropertiesViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedPropertiesViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_dashboard_featured_projects,
            parent, false)
        // The cast assumes the binding generated for item_dashboard_featured_projects is
        // NewPropertyBinding. Any other binding class would throw ClassCastException here, when
        // the holder is created.
        return FeaturedPropertiesViewHolder((binding as NewPropertyBinding), featuredPropertyListener)
    }

    override fun onBindViewHolder(holder: FeaturedPropertiesViewHolder, position: Int) {
        // The position indexes propertiesList directly, so it must stay within the size reported
        // by getItemCount.
        holder.bind(propertiesList[position])
    }

    override fun getItemCount(): Int {
        return propertiesList.size
    }
}
