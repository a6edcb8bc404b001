/*
 * A data binding adapter that loads an integer resource bound to android:src into an ImageView
 * with Glide. It shows the placeholder drawable while loading and on error, and skips the fade
 * animation.
 */
package com.beltenor.ibilik.viewmodel.user

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R

object NearbyBindingAdapter {

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageUrl(iv: ImageView, resource: Int) {
        Glide.with(iv.context)
            .load(resource)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .dontAnimate()
            )
            .into(iv)
    }
}
