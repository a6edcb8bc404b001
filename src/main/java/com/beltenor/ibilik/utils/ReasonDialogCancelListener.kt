/*
 * Cancel handler for the reason dialog: on the UI thread it closes the dialog and tells the
 * callback the user cancelled.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View

internal class ReasonDialogCancelListener(private val activity: Activity,
                                          private val alertDialog: AlertDialog,
                                          private val dialogCallBack: DialogUtils.DialogCancelreasonCallBack) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.runOnUiThread {
            if(!activity.isFinishing) {
                alertDialog.dismiss()
            }
            // Called even when the activity is finishing and the dismissal was skipped.
            dialogCallBack.onCancel()
        }
    }
}
