/*
 * Dismisses the two-button dialog on a click, posted to the UI thread and skipped once the
 * activity is finishing. No callback is notified.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog
import android.view.View

class TwoButtonCancelClickListener internal constructor(
    private val activity: Activity,
    private val alertD: Dialog
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                alertD.dismiss()
            }
        }
    }
}
