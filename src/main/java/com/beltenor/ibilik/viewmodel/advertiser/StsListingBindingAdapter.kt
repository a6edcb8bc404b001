/*
 * Provides a data-binding adapter that loads a String bound to android:src on an ImageView as an
 * image URL through Glide.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R

object StsListingBindingAdapter {

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageUrl(iv: ImageView, url: String) {
        // The white placeholder shows while the image loads and also when loading fails;
        // dontAnimate turns off Glide's fade-in.
        Glide.with(iv.context)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_white_placeholder)
                    .error(R.drawable.ic_white_placeholder)
                    .centerCrop()
            )
            .dontAnimate()
            .into(iv)
    }
}
