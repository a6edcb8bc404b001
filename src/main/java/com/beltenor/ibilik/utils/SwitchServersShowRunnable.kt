/*
 * When run, shows the switch-servers alert dialog, but only while the activity is not finishing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog

class SwitchServersShowRunnable internal constructor(
    private val activity: Activity,
    private val alertD: AlertDialog
) : Runnable {

    override fun run() {
        if (!activity.isFinishing) {
            alertD.show()
        }
    }
}
