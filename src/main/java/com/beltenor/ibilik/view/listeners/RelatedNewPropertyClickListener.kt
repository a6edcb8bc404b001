/*
 * Callback contract for a related new property tap, passing its position, property id, ImageView
 * and image URL.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

interface RelatedNewPropertyClickListener {

    fun onRelatedNewPropertyClick(position: Int,
                                  mProId: String,
                                  imageView: ImageView,
                                  imageUrl: String)
}
