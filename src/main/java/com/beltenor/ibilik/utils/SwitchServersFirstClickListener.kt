/*
 * On a click, posts to the UI thread and dismisses the dialog if the activity is not finishing. It
 * then calls onFirstClicked.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View

class SwitchServersFirstClickListener internal constructor(
    private val activity: Activity,
    private val alertD: AlertDialog,
    private val dialogCallBack: DialogUtils.DialogTwoButtonCallBack
) :
    View.OnClickListener {

    override fun onClick(view: View) {

        activity.runOnUiThread {

            if (!activity.isFinishing) {
                alertD.dismiss()
            }

            // Called even when the activity is finishing and the dismiss was skipped.
            dialogCallBack.onFirstClicked()

        }

    }

}
