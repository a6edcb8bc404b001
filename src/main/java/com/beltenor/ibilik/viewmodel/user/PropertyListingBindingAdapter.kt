/*
 * A data-binding adapter for android:src that loads a URL into an ImageView through Glide. It
 * shows the placeholder drawable while loading or on failure, and dontAnimate skips the crossfade
 * when the image arrives.
 */
package com.beltenor.ibilik.viewmodel.user

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R

import kotlin.jvm.JvmStatic

object PropertyListingBindingAdapter {

    @JvmStatic
    @BindingAdapter("android:src")
    fun  setImageUrl(iv: ImageView, url: String) {
        Glide.with(iv.context)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .dontAnimate()
            )
            .into(iv)
    }

}
