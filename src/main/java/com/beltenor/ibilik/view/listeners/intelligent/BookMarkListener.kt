/*
 * Callback contract passing a tapped bookmark's position, ImageView and image URL string.
 */
package com.beltenor.ibilik.view.listeners.intelligent

import android.widget.ImageView

interface BookMarkListener {
    fun onBookMarkClicked(position: Int, imageView: ImageView, imageUrl: String)
}
