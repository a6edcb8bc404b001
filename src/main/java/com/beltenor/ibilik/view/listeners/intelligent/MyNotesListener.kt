/*
 * Callback contract passing a tapped notes entry's position, ImageView and image URL.
 */
package com.beltenor.ibilik.view.listeners.intelligent

import android.widget.ImageView

interface MyNotesListener {
    fun MyNotesClicked(position: Int, imageView: ImageView, imageUrl: String)
}
