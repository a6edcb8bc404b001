/*
 * When run, shows the review-reply dialog, but only while the activity is not finishing.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.Dialog

class ReviewReplyShowRunnable internal constructor(
    private val activity: Activity,
    private val alertD: Dialog
) : Runnable {

    override fun run() {
        if (!activity.isFinishing) {
            alertD.show()
        }
    }
}
