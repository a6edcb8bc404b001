/*
 * Callback contract passing a tapped favourite's position, ImageView and image URL.
 */
package com.beltenor.ibilik.view.listeners.intelligent

import android.widget.ImageView

interface FavoriteListener {
    fun onFavoriteClicked(position: Int, imageView: ImageView, imageUrl: String)
}
