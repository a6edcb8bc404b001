/*
 * Binds one place view model into a list row through its generated binding and reports taps
 * anywhere on the row to a NearbyLocationsListener.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.databinding.GooglePlacesBinding
import com.beltenor.ibilik.view.listeners.NearbyLocationsListener
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel

class GooglePlacesViewHolder(
    val nearbyBinding: GooglePlacesBinding,
    var nearbyLocationsListener: NearbyLocationsListener
) : RecyclerView.ViewHolder(nearbyBinding.root) {

    fun bind(nearbyLocationViewModel: GooglePlacesViewModel) {
        nearbyBinding.places = nearbyLocationViewModel
        nearbyBinding.executePendingBindings()

        nearbyBinding.root.setOnClickListener {

            // Only the adapter position is sent, read at tap time, so the listener looks the place
            // up in its own data.
            nearbyLocationsListener.onNearbyClicked(adapterPosition)

        }
    }
}
