package com.beltenor.ibilik.view.advertiser.custom

import android.content.Context
import android.util.AttributeSet

/** The advertiser layouts' name for the listing cover image; it is the user side's one. */
class ControlledRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.beltenor.ibilik.view.custom.ControlledRoundedImageView(context, attrs, defStyle)
