/*
 * Lets data binding set an ImageView's android:src from a PhotoSelectViewModel. The image is
 * loaded through Glide, with one drawable used as both placeholder and error image, and animation
 * turned off.
 */
package com.beltenor.ibilik.viewmodel.advertiser

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R

object PhotoSelectBindingAdapter {

    @BindingAdapter(value = ["android:src"])
    @JvmStatic fun setImageUrl(iv: ImageView, url: PhotoSelectViewModel) {
        // A non-empty remote URL wins. Otherwise the local Uri is loaded, which may be null.
        val image = if (url.imageUrl.isNotEmpty()) url.imageUrl else url.imageUri
        Glide.with(iv.context)
                .load(image)
                .apply(RequestOptions()
                        .placeholder(R.drawable.ibilik_white_small)
                        .error(R.drawable.ibilik_white_small)
                        .dontAnimate())
                .into(iv)
    }
}
