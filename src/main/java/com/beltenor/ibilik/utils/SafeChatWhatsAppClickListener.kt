/*
 * Forwards a click on the WhatsApp control to the listener's onWhatsApp with the clicked view, on
 * the UI thread. Nothing happens once the activity is finishing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.view.View

class SafeChatWhatsAppClickListener internal constructor(
    private val activity: Activity,
    private val safeChatListener: DialogUtils.SafeChatpopupListener
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                safeChatListener.onWhatsApp(view)
            }
        }
    }
}
