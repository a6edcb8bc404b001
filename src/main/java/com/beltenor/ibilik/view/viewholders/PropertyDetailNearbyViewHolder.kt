/*
 * Binds a nearby-location view model into the property-detail layout. A row tap calls
 * onNearbyClicked with the current adapter position when mType is 1. For any other mType, it calls
 * onNearbyDetailClicked with the bound view model itself, not a position.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.databinding.PropertyDetailNearbyBinding
import com.beltenor.ibilik.view.listeners.PropertyDetailNearByListener
import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel

class PropertyDetailNearbyViewHolder(
    val nearbyBinding: PropertyDetailNearbyBinding,
    var nearbyLocationsListener: PropertyDetailNearByListener,
    var mType: Int
) :
    RecyclerView.ViewHolder(nearbyBinding.root) {

    fun bind(nearbyLocationViewModel: NearbyLocationViewModel) {
        nearbyBinding.nearby = nearbyLocationViewModel
        nearbyBinding.executePendingBindings()
        nearbyBinding.root.setOnClickListener {
            if (mType == 1)
                nearbyLocationsListener.onNearbyClicked(adapterPosition)
            else
                nearbyLocationsListener.onNearbyDetailClicked(nearbyLocationViewModel)
        }
    }
}
