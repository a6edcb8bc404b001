/*
 * Binds a string image address to an ImageView's android:src through Glide, showing the
 * placeholder drawable while loading or after failure and skipping the fade-in animation.
 */
package com.beltenor.ibilik.viewmodel.user

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R

object SmartContentBindingAdapter {
    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageUrl(iv: ImageView, propImage: String) {
        Glide.with(iv.context).load(propImage)
                .apply(RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                        .dontAnimate()).into(iv)
    }
}
