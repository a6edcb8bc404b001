/*
 * Callback contract delivering map search terms, a location id, string coordinates and an integer
 * radius.
 */
package com.beltenor.ibilik.view.listeners

interface MapSearchListener {

    fun onMapSearch(displayTerrm: String, propertyName: String, locationId: String, lat: String, lng: String, radius: Int)
}
