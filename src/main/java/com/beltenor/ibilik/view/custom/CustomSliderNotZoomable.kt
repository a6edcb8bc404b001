package com.beltenor.ibilik.view.custom

import android.content.Context
import com.glide.slider.library.SliderTypes.DefaultSliderView

/** Slide of the smart-content header: the image at the given URL, shown as it is, without zoom. */
class CustomSliderNotZoomable(context: Context, url: String) : DefaultSliderView(context) {

    init {
        image(url)
    }
}
