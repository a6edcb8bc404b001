/*
 * Callback contract passing a tapped story's position and its ImageView.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

interface StoriesListener {

    fun onStoryClicked(position: Int, imageView: ImageView)
}
