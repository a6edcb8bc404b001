/*
 * Confirm-button click handler for the chat status dialog: on the UI thread it calls the callback,
 * then closes the dialog.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View

/**
 * Runs the callback and dismisses the chat status dialog
 */
internal class ChatStatusOkListener(
    private val activity: Activity,
    private val dialogCallBack: DialogUtils.DialogCallBack,
    private val alertDialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.runOnUiThread {
            // If the activity is finishing, neither the callback nor the dismissal runs.
            if (!activity.isFinishing) {
                dialogCallBack.onOkClicked()
                alertDialog.dismiss()
            }
        }
    }

}
