package com.beltenor.ibilik.view.custom

import android.content.Context
import com.glide.slider.library.SliderTypes.DefaultSliderView

/**
 * Slide of the smart-content header: the article image as the default slide shows it, without zoom.
 */
class CustomSliderNotZoomable(context: Context, url: String) : DefaultSliderView(context) {
    init {
        image(url)
    }
}
