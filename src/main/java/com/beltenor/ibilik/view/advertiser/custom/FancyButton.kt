/*
 * Styles an AppCompatButton in code: after the superclass has applied the XML attributes, init
 * replaces the background with a rounded GradientDrawable filled with colorPrimary and sets white
 * text.
 */
package com.beltenor.ibilik.view.advertiser.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.beltenor.ibilik.R

/** Flat button with rounded corners in the primary colour and white text. */
class FancyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    init {
        background = GradientDrawable().apply {
            // 6 dp in pixels; e.g. density 2.0 gives a 12 px radius.
            cornerRadius = 6 * resources.displayMetrics.density
            setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }
}
