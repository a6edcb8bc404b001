/*
 * Supplies a RecyclerView with one row per NearbyLocationViewModel in nearbyList, each inflated
 * from item_property_detail_nearby through data binding. onCreateViewHolder builds a
 * PropertyDetailNearbyViewHolder and passes it nearbyLocationsListener and mType, and
 * onBindViewHolder then hands the item at each position to that holder's bind. The branch taken is
 * chosen by mType, which is set per adapter instance, not by the per-row view type.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PropertyDetailNearbyBinding
import com.beltenor.ibilik.view.listeners.PropertyDetailNearByListener
import com.beltenor.ibilik.view.viewholders.PropertyDetailNearbyViewHolder
import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel

class PropertyDetailNearbyAdapter(var nearbyList: ArrayList<NearbyLocationViewModel>,
                                  var nearbyLocationsListener: PropertyDetailNearByListener,
                                  var mType: Int) : RecyclerView.Adapter<PropertyDetailNearbyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyDetailNearbyViewHolder {
       val holder : PropertyDetailNearbyViewHolder
        // Only mType values 1 and 2 are accepted; both inflate the same layout and differ only in
        // the mType handed to the holder, while any other value throws IllegalArgumentException as
        // soon as the first row is created.
        when (mType) {
            1 -> {
                val viewDataBinding = DataBindingUtil.inflate<PropertyDetailNearbyBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_property_detail_nearby, parent, false
                )
                holder = PropertyDetailNearbyViewHolder(viewDataBinding, nearbyLocationsListener,mType)
            }
            2 -> {
                val viewDataBinding = DataBindingUtil.inflate<PropertyDetailNearbyBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_property_detail_nearby, parent, false
                )
                holder = PropertyDetailNearbyViewHolder(viewDataBinding, nearbyLocationsListener,mType)

            }
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
        return holder
    }

    override fun onBindViewHolder(holder: PropertyDetailNearbyViewHolder, position: Int) {
        holder.bind(nearbyList[position])
    }

    override fun getItemCount(): Int {
        return nearbyList.size
    }
    /**
     * Delegates to the base adapter, which returns 0 for every position, so all rows share one
     * view type and one recycling pool.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
