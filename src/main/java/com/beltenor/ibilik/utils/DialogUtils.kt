/*
 * Builds the app's modal popups on top of a host Activity and reports the user's choices back
 * through the small callback interfaces declared on this class. Each builder follows the same
 * order: inflate a layout with no parent, find its views by id, attach click listeners that call a
 * callback and/or dismiss, set the content, then show through runOnUiThread. Popups built on
 * Dialog use the transparent theme, while the title-and-buttons ones use an AlertDialog filled
 * with setView. Some popups also finish the host Activity or start another one, and
 * singleButtonDialog picks its action from an integer operation code.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils.isEmpty
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.GuestModel
import com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails.RoomRentalDetailsActivity
import com.beltenor.ibilik.view.adapters.CustomSpinnerAdapter
import java.util.ArrayList

/**
 * Holds no state; every builder lives in the companion object, so callers use
 * DialogUtils.name(...) without an instance.
 */
class DialogUtils {

    interface PushLoginCallBack {
        fun onLoginClick()
        fun onRegisterClick()
    }

    /**
     * onIcon is not called on the listener passed to showSafeChatPopup; that popup calls it only
     * when the host Activity itself implements this interface.
     */
    interface SafeChatpopupListener {
        fun onIcon()
        fun onEmail()
        fun onWhatsApp(view: View)
        fun onSMS(view: View)
        fun onCall(view: View)
    }

    /**
     * onSubmit receives the reason text as typed, which may be empty, and the popup stays open
     * after it.
     */
    interface RejectBookingPopupListener {
        fun onSubmit(reason: String)
        fun onClose(view: View)
    }
    /**
     * Receives the GuestModel at the chosen spinner position; the placeholder at position 0 is
     * never passed.
     */
    interface GuestListPopupListener {
        fun onGuestNameClick(guestName: GuestModel)
    }

    interface DialogCallBack {
        fun onOkClicked()
    }
    /**
     * Used by switchServersDialog, where the first button is labelled Beta and the second Live.
     */
    interface DialogTwoButtonCallBack {
        fun onFirstClicked()
        fun onSecondClicked()
    }

    interface ReleasePaymentCallback {
        fun onReleaseClicked()
    }

    /**
     * onPasswordEntered fires only after the password field passes the check in
     * enableDeveloperOptions.
     */
    interface DialogDeveloperOptionsCallBack {
        fun onCancel()

        fun onPasswordEntered()
    }

    /**
     * onReasonEntered fires only with a non-empty reason; see showReasonDialog.
     */
    interface DialogCancelreasonCallBack {
        fun onCancel()

        fun onReasonEntered(reason : String)
    }
    interface DialogHostReplyCallBack {
        fun onCancel()

        fun onReply(replyText: String, bookingId: String)
    }

    companion object {

        /**
         * Operation codes matched in singleButtonDialog's when; any other code goes to
         * SingleButtonClickListener.
         */
        const val APP_EXIT = 85
        const val OFFER_FLOW_COMPLETE = 12

        fun releasePaymentDialog(
            activity: Activity,
            releasePaymentCallback: ReleasePaymentCallback
        ) {
            val inflater = LayoutInflater.from(activity)
            // Inflating with a null root means the layout's own root layout parameters are not
            // applied by a parent.
            val dialogLayout = inflater.inflate(R.layout.fragment_important_dialog, null)
            val d = Dialog(activity,R.style.Theme_Dialog_Transparent)
            val ivCancel = dialogLayout.findViewById<ImageView>(R.id.iv_cancel)
            val tvReleasePayment = dialogLayout.findViewById<TextView>(R.id.tv_release_payment)
            val tvWrong = dialogLayout.findViewById<TextView>(R.id.tv_something_wrong)

            // The close icon also finishes the host Activity, whereas the back button or an
            // outside tap only cancels the dialog, because it is cancelable, and leaves the
            // Activity running.
            ivCancel.setOnClickListener {
                d.dismiss()
                activity.finish()
            }

            // Only this path reports a release; the popup closes but the Activity stays open.
            tvReleasePayment.setOnClickListener {
                releasePaymentCallback.onReleaseClicked()
                d.dismiss()
            }

            tvWrong.setOnClickListener {
                activity.startActivity(
                    Intent(
                        activity,
                        RequestAssistanceActivity::class.java
                    ).apply {
                        // RequestAssistanceActivity reads FOR_KEY to know the request comes from
                        // the release-payment flow, and the host Activity is finished behind it.
                        putExtra(BundleKeys.FOR_KEY, BundleKeys.RELEASE_PAYMENT)
                    }
                )
                d.dismiss()
                activity.finish()
            }

            d.setContentView(dialogLayout)
            d.setCancelable(true)
            // runOnUiThread runs the block at once when already on the main thread, otherwise it
            // posts it to the main thread.
            activity.runOnUiThread { d.show() }

        }

        /**
         * Login/register prompt; either button calls its callback before dismissing, while the
         * close icon dismisses without any callback.
         */
        fun twoButtonDialogWithCallback(
            activity: Activity,
            pushLoginCallBack: PushLoginCallBack
        ) {
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(R.layout.layout_login_alert, null)
            val d = Dialog(activity,R.style.Theme_Dialog_Transparent)
            val ivClose = dialogLayout.findViewById<ImageView>(R.id.iv_push_login_close)
            ivClose.setOnClickListener {
                d.dismiss()
            }

            val btnLogin = dialogLayout.findViewById<Button>(R.id.btn_push_login)
            btnLogin.setOnClickListener {
                pushLoginCallBack.onLoginClick()
                d.dismiss()
            }

            val btnRegister = dialogLayout.findViewById<Button>(R.id.btn_push_register)
            btnRegister.setOnClickListener {
                pushLoginCallBack.onRegisterClick()
                d.dismiss()
            }

            d.setContentView(dialogLayout)
            d.setCancelable(true)
            activity.runOnUiThread {
                d.show()
            }
        }

        /**
         * bookingCode is nullable in the signature but must not be null: the !! below throws
         * NullPointerException before anything is shown.
         */
        fun showRejectReasonPopup(
            activity: Activity,
            bookingCode: String?,
            listener: RejectBookingPopupListener
        ) {
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(R.layout.layout_reject_incoming_booking, null)
            val d = Dialog(activity,R.style.Theme_Dialog_Transparent)

            // The title text holds an "XXX" placeholder for the booking code
            val tvTitle = dialogLayout.findViewById<TextView>(R.id.tv_reject_incoming_title)
            val title = dialogLayout.findViewById<TextView>(R.id.tv_reject_incoming_title)
            // Every "XXX" in the layout's title is replaced, so a title "Reject XXX" with code
            // AB12 becomes "Reject AB12".
            tvTitle.text = title.text.toString().replace("XXX", bookingCode!!)

            val ivClose = dialogLayout.findViewById<ImageView>(R.id.iv_safechat_close)
            ivClose.setOnClickListener {
                d.dismiss()
                // The listener is told after the dismiss and receives the clicked close icon view.
                listener.onClose(it)
            }

            val btnSubmit = dialogLayout.findViewById<TextView>(R.id.btn_reject_submit)
            // Submit does not dismiss; the popup stays open until the close icon, back button or
            // an outside tap.
            btnSubmit.setOnClickListener {
                listener.onSubmit(dialogLayout.findViewById<EditText>(R.id.et_reject_reason).text.toString())
            }

            d.setContentView(dialogLayout)
            d.setCancelable(true)
            activity.runOnUiThread {
                d.show()
            }
        }
        /**
         * Contact options for a listing; the row visibility and the call, SMS and WhatsApp actions
         * depend on the host being a RoomRentalDetailsActivity.
         */
        fun showSafeChatPopup(activity: Activity, safeChatListener: SafeChatpopupListener) {
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(R.layout.layout_safe_chat_popup, null)
            val d = Dialog(activity,R.style.Theme_Dialog_Transparent)

            // Stays empty for any other Activity, so the email row is always hidden there by the
            // check further down.
            var agentEmail: String? = ""
            if(activity is RoomRentalDetailsActivity) {
                activity.mUserContact
                agentEmail = activity.agentEmail
            }

            val ivClose = dialogLayout.findViewById<ImageView>(R.id.iv_safechat_close)
            ivClose.setOnClickListener {
                d.dismiss()
            }

            val icon = dialogLayout.findViewById<ImageView>(R.id.iv_safechat_icon)
            // Goes to the host Activity when it implements SafeChatpopupListener, not to
            // safeChatListener; otherwise the tap does nothing.
            icon.setOnClickListener {
                (activity as? SafeChatpopupListener)?.onIcon()
            }

            val tvCall = dialogLayout.findViewById<TextView>(R.id.tv_safe_chat_more_call)
            // Call, SMS and WhatsApp taps reach the listener only on RoomRentalDetailsActivity and
            // leave the popup open; on other hosts those rows stay visible but do nothing.
            tvCall.setOnClickListener {
                if(activity is RoomRentalDetailsActivity) {
                    safeChatListener.onCall(it)
                }
            }

            val tvEmail = dialogLayout.findViewById<TextView>(R.id.tv_safe_chat_more_email)
            // Email is the only contact row that both reports to the listener and closes the
            // popup, on any host.
            tvEmail.setOnClickListener {
                safeChatListener.onEmail()
                d.dismiss()
            }

            val tvSMS = dialogLayout.findViewById<TextView>(R.id.tv_safe_chat_more_sms)
            tvSMS.setOnClickListener {
                if(activity is RoomRentalDetailsActivity) {
                    safeChatListener.onSMS(it)
                }
            }

            val tvWhatsApp = dialogLayout.findViewById<TextView>(R.id.tv_safe_chat_more_whatsapp)
            tvWhatsApp.setOnClickListener {
                if(activity is RoomRentalDetailsActivity) {
                    safeChatListener.onWhatsApp(it)
                }
            }

            if(agentEmail.isNullOrEmpty()) {
                dialogLayout.findViewById<TextView>(R.id.tv_safe_chat_more_email).visibility = View.GONE
            }

            // On RoomRentalDetailsActivity, a row whose contact list is null or empty is removed
            // from the layout with GONE.
            if(activity is RoomRentalDetailsActivity) {
                if (activity.listOfCalls.isNullOrEmpty()) {
                    dialogLayout.findViewById<TextView>(R.id.tv_safe_chat_more_call).visibility = View.GONE
                }

                if (activity.listOfSMS.isNullOrEmpty()) {
                    dialogLayout.findViewById<TextView>(R.id.tv_safe_chat_more_sms).visibility = View.GONE
                }

                if (activity.listOfWhatsApp.isNullOrEmpty()) {
                    dialogLayout.findViewById<TextView>(R.id.tv_safe_chat_more_whatsapp).visibility =
                        View.GONE
                }
            }

            d.setContentView(dialogLayout)
            d.setCancelable(true)
            activity.runOnUiThread {
                d.show()
            }
        }

        /**
         * guestList must carry a placeholder at index 0 followed by the real guests, since both
         * the spinner and the size check rely on that layout.
         */
        fun showGuestListPopup(activity: Activity, guestList: ArrayList<GuestModel>, guestListListener: GuestListPopupListener) {
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(R.layout.layout_guest_selection, null)
            val d = Dialog(activity,R.style.Theme_Dialog_Transparent)

            val spinnerGuestName = dialogLayout.findViewById<Spinner>(R.id.sp_guest_name)

            // The third argument is passed as false; its meaning lies in CustomSpinnerAdapter.
            val customSpinnerAdapter = CustomSpinnerAdapter(activity, guestList, false)

            spinnerGuestName.adapter = customSpinnerAdapter

            spinnerGuestName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Spinner positions must line up one-to-one with guestList indices, with no
                    // header row in the adapter, or the wrong guest (or an out-of-range index)
                    // reaches the listener.
                    // Position 0 is the placeholder entry, which the spinner selects on its
                    // initial layout.
                    if (position == 0) return
                    // With guestList [placeholder, Anna, Ben], choosing position 2 passes Ben and
                    // closes the popup; choosing the placeholder again does nothing.
                    guestListListener.onGuestNameClick(guestList[position])
                    d.dismiss()
                }

                // No callback and no dismiss when the selection is cleared.
                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

            val ivClose = dialogLayout.findViewById<ImageView>(R.id.iv_push_login_close)
            ivClose.setOnClickListener {
                d.dismiss()
            }

            // A single entry means there are no saved guests to pick from
            if(guestList.size == 1){
                dialogLayout.findViewById<TextView>(R.id.tv_guest_name).text = "You do not have any existing guests"
                dialogLayout.findViewById<Spinner>(R.id.sp_guest_name).visibility = View.INVISIBLE
            }

            d.setContentView(dialogLayout)
            d.setCancelable(true)
            activity.runOnUiThread {
                d.show()
            }
        }

        /**
         * Submit passes the typed reply, possibly empty, together with the given bookingId, and
         * leaves the popup open; the close icon dismisses and calls onCancel.
         */
        fun showReviewReplyDialog(
                activity: Activity,
                listener: DialogHostReplyCallBack,
                bookingId: String
        ) {
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(R.layout.layout_popup_review_reply, null)
            val d = Dialog(activity,R.style.Theme_Dialog_Transparent)

            val ivClose = dialogLayout.findViewById<ImageView>(R.id.iv_safechat_close)
            ivClose.setOnClickListener {
                d.dismiss()
                listener.onCancel()
            }

            val btnSubmit = dialogLayout.findViewById<TextView>(R.id.btn_review_reply_submit)
            btnSubmit.setOnClickListener {
                listener.onReply(dialogLayout.findViewById<TextInputEditText>(R.id.et_host_review_reply).text.toString(), bookingId)
            }

            d.setContentView(dialogLayout)
            d.setCancelable(true)
            activity.runOnUiThread {
                d.show()
            }
        }

        /**
         * Same as the title/message overload of twoButtonDialogWithCallback, except the OK button
         * is never relabelled for permission messages.
         */
        fun twoButtonDialogWithCallbacks(
            activity: Activity,
            title: String,
            message: String,
            dialogCallBack: DialogCallBack
        ) {
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(R.layout.dialog_two_button, null)
            val d = AlertDialog.Builder(activity).create()
            dialogLayout.findViewById<TextView>(R.id.tv_tdialog_title).text = title
            dialogLayout.findViewById<TextView>(R.id.tv_tdialog_description).text = message
            dialogLayout.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                d.dismiss()
            }

            // Exact, case-sensitive match only; any other wording keeps the layout's default OK
            // label.
            if (message == "Are you sure you want to exit the app?"){
                dialogLayout.findViewById<TextView>(R.id.btn_ok).text = "Exit"
            }
            dialogLayout.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
                dialogCallBack.onOkClicked()
                 d.dismiss()
            }
            d.setView(dialogLayout)
            // Not cancelable, so the back button and outside taps do nothing; only Cancel (no
            // callback) or OK (callback, then dismiss) closes it.
            d.setCancelable(false)
            activity.runOnUiThread {
                d.show()
            }
        }

        /**
         * Generic confirm dialog whose OK label is derived from the message text; Cancel dismisses
         * without calling back.
         */
        fun twoButtonDialogWithCallback(
                activity: Activity,
                title: String,
                message: String,
                dialogCallBack: DialogCallBack
        ) {
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(R.layout.dialog_two_button, null)
            val d = AlertDialog.Builder(activity).create()
            dialogLayout.findViewById<TextView>(R.id.tv_tdialog_title).text = title
            dialogLayout.findViewById<TextView>(R.id.tv_tdialog_description).text = message
            dialogLayout.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                d.dismiss()
            }

            if (message == "Are you sure you want to exit the app?"){
                dialogLayout.findViewById<TextView>(R.id.btn_ok).text = "Exit"
            }

            // Case-sensitive: "Location Permission required" shows "Go to settings", while
            // "permission denied" keeps the default label; the exit text has no "Permission", so
            // the two relabels never both apply.
            if (message.contains("Permission")){
                dialogLayout.findViewById<TextView>(R.id.btn_ok).text = "Go to settings"
            }

            dialogLayout.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
                dialogCallBack.onOkClicked()
                 d.dismiss()
            }
            d.setView(dialogLayout)
            d.setCancelable(false)
            activity.runOnUiThread {
                d.show()
            }
        }

        /**
         * Reuses the two-button layout with a blank title and the OK button renamed Edit; Cancel
         * only dismisses.
         */
        fun ChatStatusDialogWithCallback(
            activity: Activity,
            message: String,
            dialogCallBack: DialogCallBack
        ) {
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(R.layout.dialog_two_button, null)
            val d = AlertDialog.Builder(activity).create()
            dialogLayout.findViewById<TextView>(R.id.tv_tdialog_description).text = message
            dialogLayout.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                d.dismiss()
            }
            dialogLayout.findViewById<TextView>(R.id.btn_ok).text = "Edit"
            dialogLayout.findViewById<TextView>(R.id.tv_tdialog_title).text = ""
            dialogLayout.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
                dialogCallBack.onOkClicked()
                d.dismiss()
            }
            d.setView(dialogLayout)
            d.setCancelable(false)
            activity.runOnUiThread {
                d.show()
            }
        }

        /**
         * Cancel is relabelled Beta and calls onFirstClicked, OK is relabelled Live and calls
         * onSecondClicked; both then dismiss.
         */
        fun switchServersDialog(
                activity: Activity,
                dialogCallBack: DialogTwoButtonCallBack
        ) {
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(R.layout.dialog_two_button, null)
            val d = AlertDialog.Builder(activity).create()
            dialogLayout.findViewById<TextView>(R.id.tv_tdialog_title).text = "Server Change"
            dialogLayout.findViewById<TextView>(R.id.tv_tdialog_description).text = "Which server would you like to use?"
            dialogLayout.findViewById<TextView>(R.id.btn_cancel).text = "Beta"
            dialogLayout.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                dialogCallBack.onFirstClicked()
                d.dismiss()
            }

            dialogLayout.findViewById<TextView>(R.id.btn_ok).text = "Live"
            dialogLayout.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
                dialogCallBack.onSecondClicked()
                d.dismiss()
            }

            d.setView(dialogLayout)
            // Cancelable, so back or an outside tap closes it without calling either callback.
            d.setCancelable(true)
            activity.runOnUiThread {
                d.show()
            }
        }

        /**
         * Cancel calls onCancel then dismisses; OK checks the password field and keeps the dialog
         * open until the check passes.
         */
        fun enableDeveloperOptions(
                activity: Activity,
                dialogCallBack: DialogDeveloperOptionsCallBack
        ) {
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(R.layout.layout_developer_options, null)
            val d = AlertDialog.Builder(activity).create()

            dialogLayout.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                dialogCallBack.onCancel()
                d.dismiss()
            }

            dialogLayout.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
                ValidationUtils.validateDeveloperPassword(activity, dialogLayout.findViewById<TextInputEditText>(R.id.et_developer_password))

                // The callback and dismiss happen only when developerPasswordHasValue returns true
                // for the field.
                if(ValidationUtils.developerPasswordHasValue(activity, dialogLayout.findViewById<TextInputEditText>(R.id.et_developer_password))){
                    dialogCallBack.onPasswordEntered()
                    d.dismiss()
                }
            }
            d.setView(dialogLayout)
            d.setCancelable(true)
            activity.runOnUiThread {
                d.show()
            }
        }

        /**
         * Reason prompt built on the developer options layout, with its title and OK label
         * rewritten before any listener is attached.
         */
        fun showReasonDialog(
            activity: Activity,
            dialogCallBack: DialogCancelreasonCallBack
        ) {
            val inflater = LayoutInflater.from(activity)
            // The password field of this layout serves as the reason input, so the reason is read
            // from et_developer_password.
            val dialogLayout = inflater.inflate(R.layout.layout_developer_options, null)
            dialogLayout.findViewById<TextView>(R.id.tv_tdialog_title).text = "Please let us know the reason of cancellation"
            dialogLayout.findViewById<TextView>(R.id.btn_ok).setText("Submit")
            val d = AlertDialog.Builder(activity).create()

            dialogLayout.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                dialogCallBack.onCancel()
                d.dismiss()
            }

            dialogLayout.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
                // TextUtils.isEmpty only rejects a zero-length string: "" keeps the dialog open,
                // while "  " counts as a reason and is passed on unchanged.
                if (!isEmpty(dialogLayout.findViewById<EditText>(R.id.et_developer_password).text.toString())){
                    dialogCallBack.onReasonEntered(dialogLayout.findViewById<EditText>(R.id.et_developer_password).text.toString())
                    d.dismiss()
                }
            }
            d.setView(dialogLayout)
            d.setCancelable(true)
            activity.runOnUiThread {
                d.show()
            }
        }

        /**
         * Not cancelable; the single button runs the action picked by operation and then always
         * dismisses the dialog.
         */
        fun singleButtonDialog(
            activity: Activity,
            title: String,
            message: String,
            operation: Int
        ) {
            val inflater = LayoutInflater.from(activity)
            val dialogLayout = inflater.inflate(R.layout.layout_single_btn, null)
            val d = AlertDialog.Builder(activity).create()
            dialogLayout.findViewById<TextView>(R.id.tv_dialog_title).text = title
            dialogLayout.findViewById<TextView>(R.id.tv_dialog_description).text = message
            dialogLayout.findViewById<TextView>(R.id.ok_btn).setOnClickListener {
                // OFFER_FLOW_COMPLETE opens the host details screen, APP_EXIT just finishes the
                // current Activity, and any other code goes to SingleButtonClickListener with the
                // same dialog, Activity and message.
                when (operation) {
                    OFFER_FLOW_COMPLETE -> {
                        val intent = Intent(activity, RoomRentalDetailsHostActivity::class.java)
                        // For this code the message text itself is sent as the booking_id extra,
                        // so callers pass the booking id as the message.
                        intent.putExtra("booking_id", message)
                        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the
                        // Activities above it cleared and receives the intent in onNewIntent
                        // instead of being recreated.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    APP_EXIT -> {
                        activity.finish()
                    }
                    else -> SingleButtonClickListener(operation, d, activity, message).onClick(it)
                }
                // Runs after every branch, including after finish(), so the window is closed in
                // all cases.
                d.dismiss()
            }
            d.setView(dialogLayout)
            d.setCancelable(false)
            activity.runOnUiThread {
                d.show()
            }
        }

    }
}
