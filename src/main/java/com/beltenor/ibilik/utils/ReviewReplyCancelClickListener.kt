/*
 * Handles the cancel click of a review-reply dialog. On the UI thread, unless the activity is
 * finishing, it dismisses the dialog and then calls the host callback's onCancel.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog
import android.view.View

class ReviewReplyCancelClickListener internal constructor(
    private val activity: Activity,
    private val alertD: Dialog,
    private val listener: DialogUtils.DialogHostReplyCallBack
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                alertD.dismiss()
                listener.onCancel()
            }
        }
    }
}
