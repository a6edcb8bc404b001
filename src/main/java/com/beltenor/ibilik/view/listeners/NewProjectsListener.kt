/*
 * Callback contract passing a tapped new project's position, ImageView and image URL.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.ImageView

interface NewProjectsListener {

    fun onNewProjectClicked(position: Int, imageView: ImageView, imageUrl: String)
}
