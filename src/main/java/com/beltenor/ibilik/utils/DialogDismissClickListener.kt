/*
 * Click listener that, on the UI thread, closes the given dialog unless its activity is already
 * finishing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View

class DialogDismissClickListener constructor(private val activity: Activity, private val alertD: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.runOnUiThread {
            if (!activity.isFinishing)
            {
                alertD.dismiss()
            }
        }
    }
}
