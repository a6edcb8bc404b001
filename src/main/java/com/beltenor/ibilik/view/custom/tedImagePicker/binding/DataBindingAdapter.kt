/*
 * Loads an image URI into an ImageView with Glide, center-cropped. A null URI clears the view
 * instead, so a recycled view shows no leftover image.
 */
package com.beltenor.ibilik.view.custom.tedImagePicker.binding

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Binding adapters of the image picker's layouts.
 */
object DataBindingAdapter {

    @JvmStatic
    fun loadImage(imageView: ImageView, uri: Uri?) {
        if (uri == null) {
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView).load(uri).centerCrop().into(imageView)
    }
}
