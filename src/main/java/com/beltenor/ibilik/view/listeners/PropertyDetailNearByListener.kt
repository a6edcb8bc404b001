/*
 * Callback contract where a nearby tap passes a position, but a detail tap passes the
 * NearbyLocationViewModel.
 */
package com.beltenor.ibilik.view.listeners

import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel

interface PropertyDetailNearByListener {

    fun onNearbyClicked(position: Int)

    fun onNearbyDetailClicked(nearByViewModel: NearbyLocationViewModel)
}
