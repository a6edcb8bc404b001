package com.beltenor.ibilik.utils

import android.app.Activity
import android.view.View

/**
 * Consumes the click with no visible effect and no callback.
 */
class SafeChatNoOpClickListener internal constructor(
    private val activity: Activity
) :
    View.OnClickListener {

    override fun onClick(view: View) {

        // Posts an empty action; the click itself does nothing
        activity.runOnUiThread {

        }

    }

}
