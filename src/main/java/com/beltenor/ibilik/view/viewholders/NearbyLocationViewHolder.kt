/*
 * Binds one nearby-location view model into its data-binding layout and sends taps on the whole
 * row to the nearby-locations listener with the row's adapter position.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.databinding.NearbyBinding
import com.beltenor.ibilik.view.listeners.NearbyLocationsListener
import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel

class NearbyLocationViewHolder(val nearbyBinding: NearbyBinding, var nearbyLocationsListener: NearbyLocationsListener, var mType: Int) :
    RecyclerView.ViewHolder(nearbyBinding.root) {

    fun bind(nearbyLocationViewModel: NearbyLocationViewModel) {
        nearbyBinding.nearby = nearbyLocationViewModel
        nearbyBinding.executePendingBindings()
        nearbyBinding.root.setOnClickListener {
            // mType is fixed at construction and picks the callback: 1 calls onNearbyClicked, and
            // any other value calls onNearbyDetailClicked.
            if (mType == 1)
                nearbyLocationsListener.onNearbyClicked(adapterPosition)
            else
                nearbyLocationsListener.onNearbyDetailClicked(adapterPosition)
        }
    }
}
