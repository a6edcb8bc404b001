/*
 * A data-binding adapter for android:src that loads a URL into an ImageView with Glide. It shows
 * the placeholder drawable while loading and on error, and center-crops the result.
 */
package com.beltenor.ibilik.viewmodel.user

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R

import kotlin.jvm.JvmStatic

object PropertyImageBindingAdapter {

    /**
     * JvmStatic makes this a static method that generated binding code can call.
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun  setImageUrl(iv: ImageView, propImage: String) {
        Glide.with(iv.context)
            .load(propImage)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .centerCrop()
            )
            .into(iv)
    }

}
