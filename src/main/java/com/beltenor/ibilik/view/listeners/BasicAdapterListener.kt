/*
 * Callback contract that reports a tapped item by its integer position alone.
 */
package com.beltenor.ibilik.view.listeners

interface BasicAdapterListener {
    fun onItemClick(position: Int)
}
