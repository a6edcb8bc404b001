/*
 * Callback contract reporting a tapped facilities entry by its integer position.
 */
package com.beltenor.ibilik.view.listeners

interface FacilitiesListener {

    fun onFacilitiesItemClick(position: Int)
}
