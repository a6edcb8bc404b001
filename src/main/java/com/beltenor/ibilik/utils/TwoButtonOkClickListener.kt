/*
 * On a click, unless the activity is finishing, calls onOkClicked on the UI thread and then
 * dismisses the dialog. The callback runs while the dialog is still showing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View

class TwoButtonOkClickListener internal constructor(
    private val activity: Activity,
    private val dialogCallBack: DialogUtils.DialogCallBack,
    private val alertD: AlertDialog
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                dialogCallBack.onOkClicked()
                alertD.dismiss()
            }
        }
    }
}
