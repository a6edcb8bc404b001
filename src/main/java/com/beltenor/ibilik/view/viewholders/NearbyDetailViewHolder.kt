/*
 * Binds a nearby-location view model into a detail row and reports row taps to
 * NearbyLocationsListener.onNearbyDetailClicked, apart from the onNearbyClicked used by
 * GooglePlacesViewHolder.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.databinding.NearbyDetail
import com.beltenor.ibilik.view.listeners.NearbyLocationsListener
import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel

class NearbyDetailViewHolder(
    val nearbyDetail: NearbyDetail,
    var nearbyLocationsListener: NearbyLocationsListener
) : RecyclerView.ViewHolder(nearbyDetail.root) {

    fun bind(nearbyLocationViewModel: NearbyLocationViewModel) {
        nearbyDetail.nearby = nearbyLocationViewModel
        nearbyDetail.executePendingBindings()

        nearbyDetail.root.setOnClickListener {

            // The position is read at tap time, so it matches the row's current place in the
            // adapter.
            nearbyLocationsListener.onNearbyDetailClicked(adapterPosition)

        }
    }
}
