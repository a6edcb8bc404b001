/*
 * Callback contract passing a tapped appointment's position, ImageView and image URL.
 */
package com.beltenor.ibilik.view.listeners.intelligent

import android.widget.ImageView

interface AppointmentListener {
    fun onAppointmentClicked(position: Int, imageView: ImageView, imageUrl: String)
}
