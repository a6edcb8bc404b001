/*
 * Lets data-binding layouts set an ImageView's android:src from a URL string, which Glide loads.
 */
package com.beltenor.ibilik.viewmodel.user

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R

object StoriesBindingAdapter {


    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageUrl(iv: ImageView, url: String) {
        // The placeholder drawable shows while the image loads and stays if the load fails;
        // dontAnimate turns off any transition when the image arrives.
        Glide.with(iv.context).load(url)
                .apply(
                        RequestOptions()
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .dontAnimate()
                )

                .into(iv)
    }

}
