/*
 * Shows new-property listings in a horizontal list. Each row is built from the
 * item_listing_new_property_horizontal binding, wrapped in NewPropertyHorizontalViewHolder
 * together with the listener and the isDashboard flag.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PropertyListingNewHorizontalBinding
import com.beltenor.ibilik.view.listeners.NewPropertyListener
import com.beltenor.ibilik.view.viewholders.newproperty.NewPropertyHorizontalViewHolder
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

class NewPropertyHorizontalListingAdapter(var propertiesList: List<PropertyListingViewModel>,
                                          var propertyListener: NewPropertyListener,
                                          var isDashboard: Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * viewType is ignored here, so every listing type gets the same holder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PropertyListingNewHorizontalBinding>(
            LayoutInflater.from(parent.context), R.layout.item_listing_new_property_horizontal, parent, false)
        return NewPropertyHorizontalViewHolder(binding,propertyListener, isDashboard)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = propertiesList[position]
        val newPropertyHorizontalViewHolder = holder as NewPropertyHorizontalViewHolder
        newPropertyHorizontalViewHolder.bind(model)
    }

    override fun getItemCount() = propertiesList.size

    /**
     * Returning each listing's listingType keeps rows of different types in separate recycle
     * pools, so a holder is reused only for a listing of the same type.
     */
    override fun getItemViewType(position: Int) = propertiesList[position].listingType

}
