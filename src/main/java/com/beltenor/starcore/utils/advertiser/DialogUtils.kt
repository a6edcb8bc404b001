/*
 * Builds and shows custom-layout AlertDialogs for an Activity through the companion's functions.
 * Each dialog function inflates a layout, fills in its text, wires button listeners that call a
 * caller-supplied callback interface declared at the bottom, then shows the dialog on the UI
 * thread unless the activity is finishing. The chat options dialog also reads and writes a
 * per-room notification flag through ChatPreferencesHelper. changeMute does that write and
 * relabels the mute button to match. Callbacks are invoked on the UI thread from inside the click
 * handlers.
 */
package com.beltenor.starcore.utils.advertiser

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import com.beltenor.starcore.R
import com.beltenor.starcore.utils.ChatPreferencesHelper
import kotlinx.android.synthetic.main.dialog_chat_options.view.*
import timber.log.Timber

/**
 * Holds no state; all functions live in the companion object so callers use them without an
 * instance, and the callback interfaces are nested types.
 */
class DialogUtils {
    companion object {
        /**
         * Shows a non-cancelable one-button message; operation is compared only against 1, so any
         * other value just dismisses the dialog.
         */
        fun singleButtonDialog(activity: Activity, title: String, message: String, operation: Int) {
            val dialogView =
                LayoutInflater.from(activity).inflate(R.layout.dialog_single_button, null)
            // create() returns the AlertDialog itself, which the click listeners capture so they
            // can dismiss it later.
            val dialogBuilder = AlertDialog.Builder(activity).create()
            val tvLetsGetStarted = dialogView.findViewById<TextView>(R.id.tv_dialog_title)
            tvLetsGetStarted.text = title
            val tvDescription = dialogView.findViewById<TextView>(R.id.tv_dialog_description)
            tvDescription.text = message
            val okButton = dialogView.findViewById<TextView>(R.id.ok_btn)
            okButton.setOnClickListener {
                // Operation 1 closes the whole app after the dialog
                if (operation != 1) {
                    // The isFinishing check keeps the dialog window from being touched once the
                    // activity is going away.
                    activity.runOnUiThread {
                        if (!activity.isFinishing) {
                            dialogBuilder.dismiss()
                        }
                    }
                } else {
                    dialogBuilder.dismiss()
                    // finishAffinity finishes this activity and those below it in the task that
                    // share its affinity; dismiss runs first so the dialog is closed before the
                    // activity begins finishing.
                    activity.finishAffinity()
                }
            }

            dialogBuilder.setView(dialogView)
            // Not cancelable, so back presses and outside touches are ignored and the OK button is
            // the only way to close it.
            dialogBuilder.setCancelable(false)
            // Showing is routed through runOnUiThread so these functions may be called from a
            // background thread; on the UI thread the block runs immediately.
            activity.runOnUiThread {
                if (!activity.isFinishing) {
                    dialogBuilder.show()
                }
            }
        }
        /**
         * Same layout and behaviour as singleButtonDialogWithCallback: OK runs the callback and
         * then dismisses.
         */
        fun singleChatDialog(activity: Activity, title: String, message: String, dialogCallBack: DialogCallBack) {
            val dialogView =
                LayoutInflater.from(activity).inflate(R.layout.dialog_single_button, null)
            val dialogBuilder = AlertDialog.Builder(activity).create()
            val tvLetsGetStarted = dialogView.findViewById<TextView>(R.id.tv_dialog_title)
            tvLetsGetStarted.text = title
            val tvDescription = dialogView.findViewById<TextView>(R.id.tv_dialog_description)
            tvDescription.text = message
            val okButton = dialogView.findViewById<TextView>(R.id.ok_btn)
            okButton.setOnClickListener {
                    activity.runOnUiThread {
                        if (!activity.isFinishing) {
                            // The callback runs before dismiss, so the dialog is still showing
                            // when it executes; nothing runs at all if the activity is finishing.
                            dialogCallBack.onOkClicked()
                            dialogBuilder.dismiss()
                        }
                    }
            }

            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            activity.runOnUiThread {
                if (!activity.isFinishing) {
                    dialogBuilder.show()
                }
            }
        }

        fun singleButtonDialogWithCallback(activity: Activity, title: String, message: String, dialogCallBack: DialogCallBack) {
            val dialogView =
                LayoutInflater.from(activity).inflate(R.layout.dialog_single_button, null)
            val dialogBuilder = AlertDialog.Builder(activity).create()
            val tvLetsGetStarted = dialogView.findViewById<TextView>(R.id.tv_dialog_title)
            tvLetsGetStarted.text = title
            val tvDescription = dialogView.findViewById<TextView>(R.id.tv_dialog_description)
            tvDescription.text = message
            val okButton = dialogView.findViewById<TextView>(R.id.ok_btn)
            okButton.setOnClickListener {
                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        dialogCallBack.onOkClicked()
                        dialogBuilder.dismiss()
                    }
                }
            }


            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            activity.runOnUiThread {
                if (!activity.isFinishing) {
                    dialogBuilder.show()
                }
            }
        }

        /**
         * Cancel only dismisses, with no callback; OK calls onOkClicked and then dismisses. It
         * uses the tv_tdialog ids of the two-button layout rather than the single-button ones.
         */
        fun twoButtonDialogWithCallback(activity: Activity, title: String, message: String, dialogCallBack: DialogCallBack) {
            val dialogView =
                LayoutInflater.from(activity).inflate(R.layout.dialog_two_button, null)
            val dialogBuilder = AlertDialog.Builder(activity).create()
            val tvLetsGetStarted = dialogView.findViewById<TextView>(R.id.tv_tdialog_title)
            tvLetsGetStarted.text = title
            val tvDescription = dialogView.findViewById<TextView>(R.id.tv_tdialog_description)
            tvDescription.text = message
            val cancelButton = dialogView.findViewById<TextView>(R.id.btn_cancel)
            cancelButton.setOnClickListener {

                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        dialogBuilder.dismiss()
                    }
                }
            }

            val okButton = dialogView.findViewById<TextView>(R.id.btn_ok)
            okButton.setOnClickListener {
                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        dialogCallBack.onOkClicked()
                        dialogBuilder.dismiss()
                    }
                }
            }
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            activity.runOnUiThread {
                if (!activity.isFinishing) {
                    dialogBuilder.show()
                }
            }
        }

        /**
         * roomId must parse as an Int, since toInt is called on it here and again in changeMute; a
         * non-numeric id throws NumberFormatException before the dialog is shown. The property and
         * agent buttons call their callbacks and dismiss, while mute toggles without closing.
         */
        fun chatDialogWithCallback(activity: Activity, roomId: String, dialogCallBack: ChatDialogCallBack) {
            val dialogView =
                LayoutInflater.from(activity).inflate(R.layout.dialog_chat_options, null)
            val dialogBuilder = AlertDialog.Builder(activity).create()

            // property_btn and the other ids below are Kotlin synthetic properties resolved on the
            // inflated view.
            dialogView.property_btn.setOnClickListener {
                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        dialogCallBack.onPropertyClicked()
                        dialogBuilder.dismiss()
                    }
                }
            }
            dialogView.agent_btn.setOnClickListener {
                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        dialogCallBack.onAgentClicked()
                        dialogBuilder.dismiss()
                    }
                }
            }
            // A local var captured by the mute click lambda; Kotlin wraps it so each toggle is
            // remembered across clicks for as long as this dialog lives.
            var isChatMuted: Boolean
            Timber.tag("Sam ").d(roomId + " " + ChatPreferencesHelper.getInstance(activity).isEnableNotification(roomId.toInt()))
            // A stored true flag for the room is treated as muted. Example: flag true gives label
            // "Unmute" and isChatMuted true; the first tap sets false, changeMute stores false and
            // shows "Mute"; a second tap stores true again.
            if (ChatPreferencesHelper.getInstance(activity).isEnableNotification(
                    roomId.toInt()
                )
            ) {
                isChatMuted = true
                dialogView.mute_btn.text ="Unmute"
            } else {
                isChatMuted = false
                dialogView.mute_btn.text ="Mute"
            }

            // Both branches flip the local flag and pass the new value to changeMute, which both
            // persists it and relabels the button.
            dialogView.mute_btn.setOnClickListener {
                if (isChatMuted) {
                    isChatMuted = false
                    changeMute(activity, isChatMuted, dialogView.mute_btn, roomId)
                } else {
                    isChatMuted = true
                    changeMute(activity, isChatMuted, dialogView.mute_btn, roomId)
                }
            }
            dialogView.cancel_chat_btn.setOnClickListener {
                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        dialogBuilder.dismiss()
                    }
                }
            }

            dialogBuilder.setView(dialogView)
            // Unlike the message dialogs, this one may be closed by a back press or an outside
            // touch, which calls neither callback.
            dialogBuilder.setCancelable(true)
            activity.runOnUiThread {
                if (!activity.isFinishing) {
                    dialogBuilder.show()
                }
            }
        }

        /**
         * Writes shouldMute as the room's notification flag and sets the label to the action the
         * next tap will perform: true gives "Unmute", false gives "Mute". It edits the TextView
         * directly, so callers must be on the UI thread.
         */
        fun changeMute(activity: Activity, shouldMute: Boolean, textview: TextView, roomId: String) {
            val roomIdInt = roomId.toInt()
            if (shouldMute) {
                textview.text ="Unmute"
                ChatPreferencesHelper.getInstance(activity).setEnableNotification(
                    roomIdInt, true
                )
            } else {
                textview.text ="Mute"
                ChatPreferencesHelper.getInstance(activity).setEnableNotification(
                    roomIdInt, false
                )
            }
            // Reads the flag back after writing it, only for the debug log.
            Timber.tag("Sam ").d(roomId + " " + ChatPreferencesHelper.getInstance(activity).isEnableNotification(roomId.toInt()))


        }

        /**
         * Reuses the two-button layout with fixed text. btn_cancel is relabelled Beta and calls
         * onFirstClicked, and btn_ok is relabelled Live and calls onSecondClicked.
         */
        fun switchServersDialog(activity: Activity, dialogCallBack: DialogTwoButtonCallBack) {
            val dialogView =
                LayoutInflater.from(activity).inflate(R.layout.dialog_two_button, null)
            val dialogBuilder = AlertDialog.Builder(activity).create()
            val tvLetsGetStarted = dialogView.findViewById<TextView>(R.id.tv_tdialog_title)
            tvLetsGetStarted.text = "Server Change"
            val tvDescription = dialogView.findViewById<TextView>(R.id.tv_tdialog_description)
            tvDescription.text = "Which server would you like to use?"
            val cancelButton = dialogView.findViewById<TextView>(R.id.btn_cancel)
            cancelButton.text = "Beta"
            cancelButton.setOnClickListener {

                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        dialogBuilder.dismiss()
                    }
                    // The callback sits outside the isFinishing check, so it fires even when the
                    // dismiss is skipped.
                    dialogCallBack.onFirstClicked()
                }
            }

            val okButton = dialogView.findViewById<TextView>(R.id.btn_ok)
            okButton.text = "Live"
            okButton.setOnClickListener {
                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        dialogBuilder.dismiss()
                    }
                    dialogCallBack.onSecondClicked()
                }
            }
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(true)
            activity.runOnUiThread {
                if (!activity.isFinishing) {
                    dialogBuilder.show()
                }
            }
        }

        /**
         * Both the cancel button and a wrong password end in onCancel, so the caller cannot tell
         * the two apart.
         */
        fun enableDeveloperOptions(activity: Activity, dialogCallBack: DialogDeveloperOptionsCallBack) {
            val dialogView =
                LayoutInflater.from(activity).inflate(R.layout.layout_developer_options, null)
            val dialogBuilder = AlertDialog.Builder(activity).create()

            val cancelButton = dialogView.findViewById<TextView>(R.id.btn_cancel)
            cancelButton.setOnClickListener {

                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        dialogBuilder.dismiss()
                    }
                    dialogCallBack.onCancel()
                }
            }

            val okButton = dialogView.findViewById<TextView>(R.id.btn_ok)
            okButton.setOnClickListener {
                activity.runOnUiThread {
                    if (!activity.isFinishing) {
                        dialogBuilder.dismiss()
                    }
                    // The EditText is read after dismiss, and the inflated view still holds what
                    // was typed. The entry must equal the string resource exactly, with case and
                    // whitespace both counted.
                    val pass = dialogView.findViewById<EditText>(R.id.et_developer_password)
                    if (pass.text.toString() == activity.getString(R.string.developer_password_to_enable)) {
                        dialogCallBack.onPasswordEntered()
                    } else {
                        dialogCallBack.onCancel()
                    }
                }
            }
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(true)
            activity.runOnUiThread {
                if (!activity.isFinishing) {
                    dialogBuilder.show()
                }
            }
        }
    }
    /**
     * The single action used by the one- and two-button message dialogs.
     */
    interface DialogCallBack {
        fun onOkClicked()
    }
    /**
     * Chat options actions; mute has no callback because it is handled inside this class.
     */
    interface ChatDialogCallBack {
        fun onPropertyClicked()
        fun onAgentClicked()
    }
    /**
     * In switchServersDialog, first maps to btn_cancel (Beta) and second to btn_ok (Live).
     */
    interface DialogTwoButtonCallBack {
        fun onFirstClicked()
        fun onSecondClicked()
    }
    /**
     * onPasswordEntered is called only on an exact password match; onCancel covers everything
     * else.
     */
    interface DialogDeveloperOptionsCallBack {
        fun onPasswordEntered()
        fun onCancel()
    }
}
