/*
 * Runnable that shows the given dialog only while its activity is not finishing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog

class DialogShowRunnable constructor(private val activity: Activity, private val alertD: AlertDialog) : Runnable {

    override fun run() {
        if (!activity.isFinishing)
            alertD.show()
    }
}
