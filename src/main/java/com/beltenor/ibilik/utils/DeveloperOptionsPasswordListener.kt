/*
 * Submit handler for the developer options dialog: on the UI thread it closes the dialog, reads
 * the typed password from the prompt view and compares it with a string resource, reporting
 * success or cancel through the callback.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import com.beltenor.ibilik.R

/**
 * Checks the entered developer password
 */
internal class DeveloperOptionsPasswordListener(
    private val activity: Activity,
    private val alertDialog: AlertDialog, private val promptView: View,
    private val dialogCallBack: DialogUtils.DialogDeveloperOptionsCallBack
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.runOnUiThread {
            if (!activity.isFinishing)
                alertDialog.dismiss()

            val etDeveloperPassword = promptView.findViewById(R.id.et_developer_password) as EditText

            // The match is exact and case-sensitive, so any other text, including empty, takes the
            // cancel path and shows a snackbar.
            if (etDeveloperPassword.text.toString() == activity.getString(R.string.developer_password_to_enable)) {

                dialogCallBack.onPasswordEntered()

            } else {
                dialogCallBack.onCancel()
                AppUtils.showSnack(activity, activity.getString(R.string.developer_title))
            }
        }
    }

}
