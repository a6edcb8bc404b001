/*
 * Handles a review-reply submit click on the UI thread. It checks the et_review_reply field inside
 * promptView and either marks it as empty or passes its text and bookingId to onReply.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.beltenor.ibilik.R

class ReviewReplySubmitClickListener internal constructor(
    private val activity: Activity, private val promptView: View,
    private val listener: DialogUtils.DialogHostReplyCallBack, private val bookingId: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.runOnUiThread {
            // Whitespace-only text is not empty here, so it is still sent. This branch never
            // dismisses the dialog.
            if (promptView.findViewById<EditText>(R.id.et_review_reply).text.isNullOrEmpty()) {
                promptView.findViewById<EditText>(R.id.et_review_reply).error =
                    activity.getString(R.string.empty_field)
            } else {
                listener.onReply(
                    promptView.findViewById<EditText>(R.id.et_review_reply).text.toString(),
                    bookingId
                )
            }
        }
    }
}
