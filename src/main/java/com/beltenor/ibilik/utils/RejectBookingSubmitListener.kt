package com.beltenor.ibilik.utils

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.beltenor.ibilik.R

/**
 * A listener to add a reject reason and submit
 */
internal class RejectBookingSubmitListener
/**
 * Constructor to get the reject booking listener
 */
constructor(private val activity: Activity, private val promptView: View,
            private val listener: DialogUtils.RejectBookingPopupListener) : View.OnClickListener {

    /**
     * Method to set on submit action
     */
    override fun onClick(view: View?) {
        activity.runOnUiThread {
            // Null or empty text flags the field and submits nothing; whitespace-only text is
            // submitted.
            if (promptView.findViewById<EditText>(R.id.et_reject_reason)
                            .text == null || promptView.findViewById<EditText>(R.id.et_reject_reason)
                            .text.length == 0) {
                promptView.findViewById<EditText>(R.id.et_reject_reason)
                        .error = activity.getString(R.string.empty_field)
            } else {
                // The popup is not dismissed here, and the submit happens even when the activity
                // is finishing.
                listener.onSubmit(promptView.findViewById<EditText>(R.id.et_reject_reason)
                        .text
                        .toString())
            }
        }
    }
}
