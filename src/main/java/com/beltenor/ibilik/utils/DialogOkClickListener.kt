/*
 * Click listener for a dialog's OK button that works on the UI thread: unless the activity is
 * finishing, it runs the caller's onOkClicked callback first and then dismisses the dialog.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View

class DialogOkClickListener constructor(private val activity: Activity, private val dialogCallBack: DialogUtils.DialogCallBack, private val alertD: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.runOnUiThread {
            if (!activity.isFinishing)
            {
                dialogCallBack.onOkClicked()
                alertD.dismiss()
            }
        }
    }
}
