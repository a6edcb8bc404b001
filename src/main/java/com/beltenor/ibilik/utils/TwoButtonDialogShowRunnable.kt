/*
 * When run, shows the two-button dialog, but only while the activity is not finishing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog

class TwoButtonDialogShowRunnable internal constructor(
    private val activity: Activity,
    private val alertD: Dialog
) : Runnable {

    override fun run() {
        if (!activity.isFinishing) {
            alertD.show()
        }
    }
}
