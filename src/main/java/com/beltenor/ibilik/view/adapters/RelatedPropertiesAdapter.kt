/*
 * Feeds a RecyclerView with related-property rows: each PropertyThumbnailViewModel in list becomes
 * a row inflated from item_related_project_details through data binding. The row is wrapped in a
 * RelatedPropertiesViewHolder that also receives relatedPropertiesListener, and binding passes the
 * item at the position straight to the holder.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RelatedPropertyBinding
import com.beltenor.ibilik.view.listeners.RelatedPropertiesListener
import com.beltenor.ibilik.view.viewholders.RelatedPropertiesViewHolder
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel

class RelatedPropertiesAdapter(
    var list: List<PropertyThumbnailViewModel>,
    var relatedPropertiesListener: RelatedPropertiesListener
) :
    RecyclerView.Adapter<RelatedPropertiesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedPropertiesViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<RelatedPropertyBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_related_project_details, parent, false
        )
        return RelatedPropertiesViewHolder(viewDataBinding, relatedPropertiesListener)
    }

    /**
     * Reads list.size on every call, so a new list assigned to the var shows up only after the
     * caller notifies the adapter of the change.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RelatedPropertiesViewHolder, position: Int) {
        val propertyThumbnailViewModel = list[position]
        holder.bind(propertyThumbnailViewModel)
    }
}
