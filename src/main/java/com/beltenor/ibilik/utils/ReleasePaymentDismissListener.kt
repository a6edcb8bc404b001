/*
 * Click handler that closes the release payment dialog on the UI thread unless the activity is
 * already finishing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * Dismisses the release payment dialog
 */
internal class ReleasePaymentDismissListener(
    private val activity: Activity,
    private val alertDialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.runOnUiThread {
            if (!activity.isFinishing)
                alertDialog.dismiss()
        }
    }

}
