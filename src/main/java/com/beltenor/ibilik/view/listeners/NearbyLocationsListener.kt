/*
 * Callback contract separating a nearby location tap from a tap on its details, both by position.
 */
package com.beltenor.ibilik.view.listeners

interface NearbyLocationsListener {

    fun onNearbyClicked(position: Int)

    fun onNearbyDetailClicked(position: Int)
}
