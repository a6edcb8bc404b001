/*
 * Callback contract passing a tapped news item's position and its ImageView.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

interface NewsListener {

    fun onNewsItemClick(position: Int, imageView: ImageView)
}
