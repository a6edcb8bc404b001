package com.beltenor.ibilik.view.custom

import android.content.Context
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Cover image of a listing card: only its top corners are rounded, so it sits flush on the card's
 * body. Layouts that give their own riv_corner_radius keep it.
 */
open class ControlledRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RoundedImageView(context, attrs, defStyle) {

    init {
        if (maxCornerRadius == 0f && !isOval) {
            val radius = 8 * resources.displayMetrics.density
            setCornerRadius(radius, radius, 0f, 0f)
        }
    }
}
