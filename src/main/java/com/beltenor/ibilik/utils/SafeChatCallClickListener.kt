/*
 * Forwards a click on the call control to the listener's onCall with the clicked view, on the UI
 * thread. Nothing happens once the activity is finishing, and no dialog is dismissed.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.view.View

class SafeChatCallClickListener internal constructor(
    private val activity: Activity,
    private val safeChatListener: DialogUtils.SafeChatpopupListener
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                safeChatListener.onCall(view)
            }
        }
    }
}
