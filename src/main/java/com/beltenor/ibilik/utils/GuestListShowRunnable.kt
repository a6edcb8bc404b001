/*
 * Runnable that shows the guest list popup only if the activity is not yet finishing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog

/**
 * Shows the guest list popup
 */
internal class GuestListShowRunnable(private val activity: Activity, private val alertDialog: Dialog) : Runnable {

    override fun run() {
        if (!activity.isFinishing)
            alertDialog.show()
    }


}
