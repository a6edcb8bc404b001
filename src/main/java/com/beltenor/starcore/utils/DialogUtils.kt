/*
 * Builds and shows modal dialogs from custom layouts, wiring their buttons to dismissal, activity
 * shutdown, content sharing, a session reset or caller-supplied callbacks. Each builder follows
 * the same order: inflate the layout, create an AlertDialog, fill its text views, attach click
 * listeners that capture the dialog, set the view and cancelability, then post show() to the UI
 * thread only while the activity is not finishing. The chat options dialog and changeMute share
 * per-room notification state through ChatPreferencesHelper, keyed by the room id parsed to an
 * integer. Callers receive button events through the two nested callback interfaces.
 */
package com.beltenor.starcore.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.beltenor.starcore.R

import io.paperdb.Paper

import timber.log.Timber

/**
 * Holds no state of its own; every builder lives in the companion, so callers use
 * DialogUtils.singleButtonDialog(...) without an instance.
 */
class DialogUtils {
    companion object {

        // Single Button Dialog
        fun singleButtonDialog(
            activity: Activity,
            title: String,
            message: String,
            operation: Int
        ) {
            val promptsView: View =
                LayoutInflater.from(activity).inflate(R.layout.dialog_single_button, null)
            val alertDialogBuilder = AlertDialog.Builder(activity)
            val dialog: AlertDialog = alertDialogBuilder.create()
            val tvTitle = promptsView.findViewById<TextView>(R.id.tv_dialog_title)
            // Title and message are parsed as HTML here, so markup in them renders as formatting;
            // the callback variants below set plain text instead.
            tvTitle.text = (Html.fromHtml(title))
            val tvMessage = promptsView.findViewById<TextView>(R.id.tv_dialog_description)
            tvMessage.text = (Html.fromHtml(message))
            promptsView.findViewById<TextView>(R.id.ok_btn)
                .setOnClickListener(View.OnClickListener {
                    // The operation code picks what OK does: 0 only dismisses, 1 dismisses and
                    // closes every activity in the task, 2 closes just this activity, 503 closes
                    // the task without dismissing first, 500 shares the message, 401 resets the
                    // session, and any other code dismisses on the UI thread. For example, passing
                    // 2 from a detail screen closes the dialog and returns to the previous screen.
                    when (operation) {
                        0 -> dialog.dismiss()
                        1 -> {
                            dialog.dismiss()
                            activity.finishAffinity()
                        }
                        2 -> {
                            dialog.dismiss()
                            activity.finish()
                        }
                        503 -> activity.finishAffinity()
                        500 -> {
                            dialog.dismiss()
                            // The raw message string is shared, not the HTML-parsed text, so any
                            // markup in it appears literally in the shared content.
                            shareContent(message)
                        }
                        401 -> {
                            // Session expired: wipe stored data and restart from the splash screen
                            val sharedPreferences = AppCore.instance!!
                                .getSharedPreferences(
                                    AppCore.instance!!.getPackageName(),
                                    Context.MODE_PRIVATE
                                )
                            // Removes every key in the preferences file named after the package;
                            // apply() commits asynchronously.
                            sharedPreferences.edit().clear().apply()
                            // The two bookmark lists are overwritten with empty lists rather than
                            // deleted, so later reads of these keys find an empty list.
                            Paper.book()
                                .write(
                                    "rentalBookmarkid",
                                    ArrayList<Any>()
                                )
                            Paper.book()
                                .write(
                                    "strBookmarkid",
                                    ArrayList<Any>()
                                )
                            // The splash screen class is resolved by name at runtime; if no such
                            // class exists, Class.forName throws ClassNotFoundException.
                            val i = Intent(
                                activity,
                                Class.forName("com.beltenor.ibilik.ui.user.activities.splash.SplashActivity")
                            )
                            // The splash screen starts as a new task, and finishAffinity then
                            // closes the activities still in this one.
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(i)
                            activity.finishAffinity()
                        }
                        else -> activity.runOnUiThread(Runnable {
                            if (!activity.isFinishing) {
                                dialog.dismiss()
                            }
                        })
                    }
                })
            dialog.setView(promptsView)
            // With cancel disabled, back presses and outside touches are ignored, so the OK button
            // is the only way out.
            dialog.setCancelable(false)
            // Posting to the UI thread lets this be called from a background thread, and the
            // finishing check keeps the dialog off an activity whose window is going away.
            activity.runOnUiThread(Runnable {
                if (!activity.isFinishing) {
                    dialog.show()
                }
            })
        }

        /**
         * Shows the single-button layout with plain text and hands the OK press to the caller
         * instead of using an operation code.
         */
        fun singleButtonDialogWithCallback(
            activity: Activity,
            title: String,
            message: String,
            dialogCallBack: DialogCallBack
        ) {
            val promptsView: View =
                LayoutInflater.from(activity).inflate(R.layout.dialog_single_button, null)
            val alertDialogBuilder = AlertDialog.Builder(activity)
            val dialog: AlertDialog = alertDialogBuilder.create()
            val tvTitle = promptsView.findViewById<TextView>(R.id.tv_dialog_title)
            tvTitle.text = (title)
            val tvMessage = promptsView.findViewById<TextView>(R.id.tv_dialog_description)
            tvMessage.text = (message)
            promptsView.findViewById<TextView>(R.id.ok_btn)
                .setOnClickListener(View.OnClickListener {
                    activity.runOnUiThread(Runnable {
                        if (!activity.isFinishing) {
                            // The callback runs before the dismiss and inside the UI-thread post.
                            // If the activity is already finishing, both are skipped.
                            dialogCallBack.onOkClicked()
                            dialog.dismiss()
                        }
                    })
                })
            dialog.setView(promptsView)
            dialog.setCancelable(false)
            activity.runOnUiThread(Runnable {
                if (!activity.isFinishing) {
                    dialog.show()
                }
            })
        }

        // Two Button Dialog
        fun twoButtonDialogWithCallback(
            activity: Activity,
            title: String,
            message: String,
            dialogCallBack: DialogCallBack
        ) {
            val promptsView: View =
                LayoutInflater.from(activity).inflate(R.layout.dialog_two_button, null)
            val alertDialogBuilder = AlertDialog.Builder(activity)
            val dialog: AlertDialog = alertDialogBuilder.create()
            val tvTitle = promptsView.findViewById<TextView>(R.id.tv_tdialog_title)
            tvTitle.text = (title)
            val tvMessage = promptsView.findViewById<TextView>(R.id.tv_tdialog_description)
            tvMessage.text = (message)
            promptsView.findViewById<TextView>(R.id.btn_cancel)
                .setOnClickListener(View.OnClickListener {
                    activity.runOnUiThread(Runnable {
                        if (!activity.isFinishing) {
                            dialog.dismiss()
                        }
                    })
                })

            // The OK label becomes "Confirm" only when the message matches this exact string; any
            // other message keeps the layout's own label.
            if (message == "Click confirm to be redirected to your browser or click cancel to continue using BelteNor App"
            ) {
                val btnOK = promptsView.findViewById<TextView>(R.id.btn_ok)
                btnOK.text = "Confirm"
            }

            promptsView.findViewById<TextView>(R.id.btn_ok)
                .setOnClickListener(View.OnClickListener {
                    activity.runOnUiThread(Runnable {
                        if (!activity.isFinishing) {
                            dialogCallBack.onOkClicked()
                            dialog.dismiss()
                        }
                    })
                })
            dialog.setView(promptsView)
            dialog.setCancelable(false)
            activity.runOnUiThread(Runnable {
                if (!activity.isFinishing) {
                    dialog.show()
                }
            })
        }

        // Chat Dialog Options property, agent, mute, cancel
        fun chatDialogWithCallback(
            activity: Activity,
            roomId: String,
            dialogCallBack: ChatDialogCallBack
        ) {
            // Mirrors the stored per-room flag and is captured by the mute listener, which flips
            // it on every click.
            var notificationsMuted = false
            val promptsView: View =
                LayoutInflater.from(activity).inflate(R.layout.dialog_chat_options, null)
            val alertDialogBuilder = AlertDialog.Builder(activity)
            val dialog: AlertDialog = alertDialogBuilder.create()
            promptsView.findViewById<TextView>(R.id.property_btn)
                .setOnClickListener(View.OnClickListener {
                    activity.runOnUiThread(Runnable {
                        if (!activity.isFinishing) {
                            dialogCallBack.onPropertyClicked()
                            dialog.dismiss()
                        }
                    })
                })
            promptsView.findViewById<TextView>(R.id.agent_btn)
                .setOnClickListener(View.OnClickListener {
                    activity.runOnUiThread(Runnable {
                        if (!activity.isFinishing) {
                            dialogCallBack.onAgentClicked()
                            dialog.dismiss()
                        }
                    })
                })
            Timber.d(
                "Casey ",
                roomId + " " + ChatPreferencesHelper.getInstance(activity).isEnableNotification(roomId.toInt())
            )

            // A true stored flag is treated as muted, so the button offers "Unmute".
            // roomId.toInt() throws NumberFormatException for a non-numeric id.
            if (ChatPreferencesHelper.getInstance(activity)
                    .isEnableNotification(roomId.toInt())
            ) {
                notificationsMuted = true
                promptsView.findViewById<TextView>(R.id.mute_btn).setText("Unmute")
            } else {
                notificationsMuted = false
                promptsView.findViewById<TextView>(R.id.mute_btn).setText("Mute")
            }

            // Clicking mute does not dismiss the dialog. It flips the local flag, then changeMute
            // stores the new value and relabels the button. Example: stored false shows "Mute";
            // one click sets the flag to true, stores true and shows "Unmute".
            promptsView.findViewById<TextView>(R.id.mute_btn).setOnClickListener {
                if (notificationsMuted) {
                    notificationsMuted = false
                    changeMute(
                        activity,
                        false,
                        promptsView.findViewById(R.id.mute_btn),
                        roomId
                    )
                } else {
                    notificationsMuted = true
                    changeMute(
                        activity,
                        true,
                        promptsView.findViewById(R.id.mute_btn),
                        roomId
                    )
                }
            }
            promptsView.findViewById<TextView>(R.id.cancel_chat_btn)
                .setOnClickListener(View.OnClickListener {
                    activity.runOnUiThread(Runnable {
                        if (!activity.isFinishing) {
                            dialog.dismiss()
                        }
                    })
                })
            dialog.setView(promptsView)
            // Unlike the other dialogs, this one can be dismissed with back or an outside touch.
            dialog.setCancelable(true)
            activity.runOnUiThread(Runnable {
                if (!activity.isFinishing) {
                    dialog.show()
                }
            })
        }

        /**
         * Writes shouldMute directly as the room's stored flag and sets the label to the opposite
         * action, keeping it consistent with the reading in chatDialogWithCallback.
         */
        fun changeMute(
            activity: Activity,
            shouldMute: Boolean,
            textview: TextView,
            roomId: String
        ) {
            // The room id must parse as an integer; otherwise toInt() throws before anything is
            // stored.
            val id=roomId.toInt()
            if (shouldMute) {
                textview.text = "Unmute"
                ChatPreferencesHelper.getInstance(activity)
                    .setEnableNotification(id, true)
            } else {
                textview.text = "Mute"
                ChatPreferencesHelper.getInstance(activity)
                    .setEnableNotification(id, false)
            }
            Timber.d(
                "Casey ",
                roomId + " " + ChatPreferencesHelper.getInstance(activity).isEnableNotification(roomId.toInt())
            )
        }

        /**
         * Opens the system share chooser with the message as plain text, starting it from the
         * application object rather than an activity.
         */
        fun shareContent(message: String) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is set on both the share intent and the chooser; the chooser title is left
            // empty.
            sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Throws NullPointerException if AppCore.instance is null at this point.
            AppCore.instance!!.startActivity(
                Intent.createChooser(sharingIntent, "")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Receives the property and agent choices from the chat options dialog; each call comes before
     * that dialog is dismissed.
     */
    interface ChatDialogCallBack {
        fun onPropertyClicked()
        fun onAgentClicked()
    }

    /**
     * Receives the OK or confirm press from the callback dialogs, on the UI thread and only while
     * the activity is not finishing.
     */
    interface DialogCallBack {
        fun onOkClicked()
    }
}
