/*
 * On a click, unless the activity is finishing, calls onRegisterClick on the UI thread and then
 * dismisses the dialog. The callback runs while the dialog is still showing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog
import android.view.View

class TwoButtonRegisterClickListener internal constructor(
    private val activity: Activity,
    private val pushLoginCallBack: DialogUtils.PushLoginCallBack,
    private val alertD: Dialog
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                pushLoginCallBack.onRegisterClick()
                alertD.dismiss()
            }
        }
    }
}
