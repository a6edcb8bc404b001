/*
 * Runnable that shows the release payment dialog, doing nothing once the activity is finishing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog

/**
 * Shows the release payment dialog
 */
internal class ReleasePaymentShowRunnable(private val activity: Activity, private val alertDialog: Dialog) :
    Runnable {

    override fun run() {
        if (!activity.isFinishing)
            alertDialog.show()
    }

}
