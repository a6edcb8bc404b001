package com.beltenor.ibilik.view.custom

import android.content.Context
import android.util.AttributeSet

/**
 * Image with rounded corners, drawn by the makeramen RoundedImageView. Layouts that give no
 * riv_corner_radius get a small one.
 */
open class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.makeramen.roundedimageview.RoundedImageView(context, attrs, defStyle) {

    init {
        if (cornerRadius == 0f && !isOval) {
            cornerRadius = 8 * resources.displayMetrics.density
        }
    }
}
