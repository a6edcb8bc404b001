/*
 * A data binding adapter that loads a String source bound to android:src, such as an image URL,
 * into an ImageView with Glide. It shows the placeholder while loading or on failure, and skips
 * the animation.
 */
package com.beltenor.ibilik.viewmodel.user

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R

object NewsImageBindingAdapter {

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageUrl(iv: ImageView, url: String) {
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
