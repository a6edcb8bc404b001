/*
 * Callback contract passing the tapped floor plan ImageView and its image URL.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

interface FloorPlanImageClickListener {

    fun onFloorImageClicked(imageView: ImageView, imageUrl: String)
}
