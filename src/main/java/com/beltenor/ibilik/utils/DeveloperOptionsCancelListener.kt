/*
 * Cancel-button handler for the developer options dialog: on the UI thread it closes the dialog,
 * then calls the callback's cancel method.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View

/**
 * Dismisses the developer options dialog and reports the cancel
 */
internal class DeveloperOptionsCancelListener(
    private val activity: Activity, private val alertDialog: AlertDialog,
    private val dialogCallBack: DialogUtils.DialogDeveloperOptionsCallBack
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.runOnUiThread {
            if (!activity.isFinishing)
                alertDialog.dismiss()

            // Runs even when the activity is finishing, unlike the dismissal above.
            dialogCallBack.onCancel()
        }
    }

}
