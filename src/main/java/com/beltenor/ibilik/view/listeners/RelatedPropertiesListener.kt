/*
 * Callback contract passing a tapped related property's position and its ImageView.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

interface RelatedPropertiesListener {

    fun onRelatedPropertiesItemClicked(position: Int, image: ImageView)
}
