/*
 * Click handler that closes the guest list popup, a plain Dialog, on the UI thread unless the
 * activity is finishing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * Dismisses the guest list popup
 */
internal class GuestListDismissListener(private val activity: Activity, private val alertDialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.runOnUiThread {
            if (!activity.isFinishing)
                alertDialog.dismiss()
        }
    }


}
