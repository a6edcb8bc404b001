/*
 * Confirm handler for the release payment dialog: on the UI thread it releases the payment through
 * the callback and closes the dialog, but only when the confirmation checkbox is ticked.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import com.beltenor.ibilik.R

/**
 * Releases the payment once the user has ticked the confirmation box
 */
internal class ReleasePaymentConfirmListener(
    private val activity: Activity, private val promptView: View,
    private val releasePaymentCallback: DialogUtils.ReleasePaymentCallback, private val alertDialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.runOnUiThread {
            if (!activity.isFinishing) {

                val cbIUnderstand = promptView.findViewById(R.id.cb_understand) as CheckBox

                // An unticked box leaves the dialog open and shows a snackbar, and nothing runs at
                // all while the activity finishes.
                if (cbIUnderstand.isChecked) {
                    releasePaymentCallback.onReleaseClicked()
                    alertDialog.dismiss()
                } else
                    AppUtils.showSnack(activity, activity.getString(R.string.booking_accept_error))
            }
        }
    }

}
