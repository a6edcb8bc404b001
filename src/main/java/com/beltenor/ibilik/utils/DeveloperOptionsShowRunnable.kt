/*
 * Runnable that shows a given developer options dialog, but only while the owning activity is not
 * finishing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog

/**
 * Shows the developer options dialog
 */
internal class DeveloperOptionsShowRunnable(private val activity: Activity, private val alertDialog: AlertDialog) :
    Runnable {

    override fun run() {
        if (!activity.isFinishing)
            alertDialog.show()
    }

}
