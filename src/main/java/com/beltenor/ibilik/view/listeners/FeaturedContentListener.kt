/*
 * Callback contract reporting a tapped featured content entry by position only.
 */
package com.beltenor.ibilik.view.listeners

interface FeaturedContentListener {

    fun onFeaturedContentItemClicked(position: Int)
}
