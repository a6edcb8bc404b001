/*
 * Click handler that closes a given chat status dialog on the activity's UI thread.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View

/**
 * Dismisses the chat status dialog
 */
internal class ChatStatusDismissListener(
    private val activity: Activity,
    private val alertDialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.runOnUiThread {
            // A finishing activity is left alone, and its dialog is not dismissed here.
            if (!activity.isFinishing)
                alertDialog.dismiss()
        }
    }

}
