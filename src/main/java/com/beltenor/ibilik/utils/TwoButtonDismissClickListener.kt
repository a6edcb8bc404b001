/*
 * Dismisses the alert dialog on a click, posted to the UI thread and skipped once the activity is
 * finishing. No callback is called.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View

class TwoButtonDismissClickListener internal constructor(
    private val activity: Activity,
    private val alertD: AlertDialog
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
