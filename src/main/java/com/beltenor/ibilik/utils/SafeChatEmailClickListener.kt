/*
 * On a click, unless the activity is finishing, calls the listener's onEmail on the UI thread and
 * then dismisses the safe-chat dialog.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog
import android.view.View

class SafeChatEmailClickListener internal constructor(
    private val activity: Activity,
    private val safeChatListener: DialogUtils.SafeChatpopupListener,
    private val alertD: Dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                safeChatListener.onEmail()
                alertD.dismiss()
            }
        }
    }
}
