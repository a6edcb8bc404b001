/*
 * Submit handler for the reason dialog: on the UI thread it reads the text field in the prompt
 * view, hands non-empty text to the callback and closes the dialog, or marks the field with an
 * error when it is empty.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import com.beltenor.ibilik.R

internal class ReasonDialogSubmitListener(private val activity: Activity,
                                          private val promptView: View,
                                          private val dialogCallBack: DialogUtils.DialogCancelreasonCallBack,
                                          private val alertDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.runOnUiThread {
            val etDeveloperPassword = promptView.findViewById(R.id.et_developer_password) as EditText
            // Only zero length counts as empty, so a reason of just spaces is accepted and passed
            // on unchanged.
            if (etDeveloperPassword.text.length > 0) {
                dialogCallBack.onReasonEntered((promptView.findViewById(R.id.et_developer_password) as EditText)
                        .text.toString());
                if(!activity.isFinishing){
                    alertDialog.dismiss();
                }
            } else {
                (promptView.findViewById(R.id.et_developer_password) as EditText)
                        .error = "Please enter the reason"
            }
        }
    }
}
