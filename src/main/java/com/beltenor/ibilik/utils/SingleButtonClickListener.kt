/*
 * Handles a single-button alert click, choosing the action by the operation code given at
 * construction. The actions are: finish the task affinity, open message as a URI then the
 * dashboard, open the dashboard, finish the activity, or only dismiss.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity

class SingleButtonClickListener internal constructor(
    private val operation: Int,
    private val alertD: AlertDialog,
    private val activity: Activity,
    private val message: String
) :
    View.OnClickListener {

    override fun onClick(view: View) {

        when (operation) {

            1 -> {

                alertD.dismiss()
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity.
                activity.finishAffinity()

            }

            2 -> {

                // message must parse as a URI. startActivity throws ActivityNotFoundException if
                // no app handles this view intent.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(message))
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(i)

                activity.startActivity(
                    Intent(
                        activity,
                        DashboardActivity::class.java
                    )
                )

                if (!activity.isFinishing) {
                    alertD.dismiss()
                }

                activity.finish()

            }

            11 -> {

                activity.startActivity(
                    Intent(
                        activity,
                        DashboardActivity::class.java
                    )
                )

                if (!activity.isFinishing) {
                    alertD.dismiss()
                }

                activity.finish()

            }

            // Branches match in order, so this one is reached only when APP_EXIT differs from 1, 2
            // and 11.
            DialogUtils.APP_EXIT->{

                alertD.dismiss()
                activity.finish()

            }

            else -> {

                // Any other code, for example 0, only dismisses the dialog, and does so on the UI
                // thread.
                activity.runOnUiThread {

                    if (!activity.isFinishing) {
                        alertD.dismiss()
                    }

                }

            }

        }
    }
}
