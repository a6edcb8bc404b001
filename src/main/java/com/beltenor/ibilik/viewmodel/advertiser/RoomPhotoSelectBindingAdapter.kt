/*
 * Provides the data-binding adapter that fills an ImageView bound through android:src from a room
 * photo model. It prefers the model's remote imageUrl and falls back to its local imageUri when
 * the URL is empty. Both paths load through Glide with the same drawable as placeholder and error
 * image, and without animation.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R

object RoomPhotoSelectBindingAdapter {
    /**
     * Data binding calls adapters as static methods, so this object member must compile as a
     * static one.
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageUrl(iv: ImageView, url: RoomRentalPhotoViewModel) {
        if (url.imageUrl.isNotEmpty())
            Glide.with(iv.context)
                .load(url.imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ibilik_white_small)
                        .error(R.drawable.ibilik_white_small)
                        .dontAnimate()
                )
                .into(iv)
        else Glide.with(iv.context)
            .load(url.imageUri)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ibilik_white_small)
                    .error(R.drawable.ibilik_white_small)
                    .dontAnimate()
            )
            .into(iv)
    }
}
