package com.beltenor.ibilik.view.custom

import android.content.Context
import com.glide.slider.library.SliderTypes.DefaultSliderView

/**
 * A slide of the image slider for one entry: its image at the given url, shown as it is (no zoom),
 * with the description along the bottom.
 */
class CustomSliderNotZoomable(context: Context, url: String) : DefaultSliderView(context) {
    init {
        image(url)
    }
}
