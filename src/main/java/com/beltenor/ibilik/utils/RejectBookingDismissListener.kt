package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * Closes the reject reason popup
 */
internal class RejectBookingDismissListener
/**
 * Constructor to get the reject booking listener
 */
constructor(private val activity: Activity, private val alertDialog: Dialog,
            private val listener: DialogUtils.RejectBookingPopupListener) : View.OnClickListener {

    /**
     * Method to set on close action
     */
    override fun onClick(view: View?) {

        activity.runOnUiThread {
            if (!activity.isFinishing) {
                alertDialog.dismiss()
                // onClose gets the clicked view, which must be non-null; it is only called when
                // the activity isn't finishing.
                listener.onClose(view!!)
            }
        }
    }
}
