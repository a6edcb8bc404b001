/*
 * Builds and shows three modal dialogs over a given Activity, each from its own inflated layout.
 * One is a confirm/cancel prompt that triggers back handling on confirm. Another is a one-button
 * notice whose button runs an action chosen by an integer code. The third is a date-adding form
 * that reports its choices through AddingDatesListener. The two alert dialogs are made
 * non-cancelable and shown through runOnUiThread, and only while the activity is not finishing.
 * The date form keeps the chosen type and price in local variables that its listeners capture and
 * read when Save is pressed.
 */
package com.beltenor.ibilik.utils.advertiser

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.custom.FancyButton

/**
 * Holds only a companion object and a listener interface, so the helpers are called as
 * DialogHandler.twoButtonDialog(...) and so on, with no instance.
 */
class DialogHandler {
    companion object {
        /**
         * Confirm dismisses the dialog and then calls onBackPressed, so the activity handles it as
         * if the user pressed back. Cancel only dismisses. No result is returned to the caller.
         */
        fun twoButtonDialog(
            activity: Activity,
            title: String,
            message: String
        ) {
            val dialogContext = AlertDialog.Builder(activity)
            val layoutInflate = LayoutInflater.from(activity)
            val parent = layoutInflate.inflate(R.layout.layout_alert_two_button_agent, null)
            // The dialog is created from an empty builder, and its content view is attached later
            // with setView, before show.
            val alertDialog = dialogContext.create()
            val titleTV = parent.findViewById<TextView>(R.id.tv_dialog_title)
            titleTV.text = title
            val descTV = parent.findViewById<TextView>(R.id.tv_dialog_description)
            descTV.text = message
            val yesBTN = parent.findViewById<Button>(R.id.ok_btn)
            yesBTN.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Both button handlers do nothing once the activity has started finishing.
                    if (!activity.isFinishing) {
                        alertDialog.dismiss()
                        // Dismissing first closes the dialog window before back handling may
                        // finish the activity.
                        activity.onBackPressed()
                    }
                }
            })
            val cancelBTN = parent.findViewById<Button>(R.id.ok_cancel)
            cancelBTN.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!activity.isFinishing)
                        alertDialog.dismiss()
                }
            })

            alertDialog.setView(parent)
            // Not cancelable, so the back key and taps outside do not close it; only the two
            // buttons do.
            alertDialog.setCancelable(false)
            // Showing is posted to the UI thread, and it is skipped if the activity is already
            // finishing by the time it runs.
            activity.runOnUiThread {
                if (!activity.isFinishing) {
                    alertDialog.show()
                }
            }
        }

        /**
         * 1 - Dismiss and close all activities of the task
         * 2 - Open the message as a URL, then go to the dashboard
         * 11 - Go to the dashboard
         * Other - Dismiss the dialog
         * */
        fun singleButtonDialog(
            activity: Activity,
            title: String,
            message: String,
            operation: Int,
        ) {
            val dialogContext = AlertDialog.Builder(activity)
            val layoutInflate = LayoutInflater.from(activity)
            val parent =
                layoutInflate.inflate(com.beltenor.ibilik.R.layout.layout_single_btn_agent, null)
            val alertDialog = dialogContext.create()
            val titleTV =
                parent.findViewById<TextView>(com.beltenor.ibilik.R.id.tv_dialog_title_single)
            titleTV.text = title
            val descTV =
                parent.findViewById<TextView>(com.beltenor.ibilik.R.id.tv_dialog_description_single)
            descTV.text = message
            // Looked up as a TextView, so the layout's button view only needs to be a TextView or
            // a subclass of it.
            val btn =
                parent.findViewById<TextView>(com.beltenor.ibilik.R.id.ok_btn_single)
            btn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // For example, operation 11 opens DashboardActivity and finishes the current
                    // activity, while operation 5 falls through to the else branch and only
                    // dismisses.
                    when (operation) {
                        1 -> {
                            // Here the dismiss runs without the isFinishing check used in the
                            // other branches.
                            alertDialog.dismiss()
                            activity.finishAffinity()
                        }

                        2 -> {
                            val browserIntent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(message))
                            // NEW_TASK starts the viewer in its own task. The dashboard is then
                            // started in the current task, and the current activity finishes.
                            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(browserIntent)
                            activity.startActivity(
                                Intent(
                                    activity,
                                    com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity::class.java
                                )
                            )
                            if (!activity.isFinishing)
                                alertDialog.dismiss()

                            activity.finish()
                        }

                        11 -> {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity::class.java
                                )
                            )
                            if (!activity.isFinishing)
                                alertDialog.dismiss()

                            activity.finish()
                        }

                        else -> {
                            // The else branch posts the dismiss to the UI thread instead of
                            // calling it directly.
                            activity.runOnUiThread {
                                if (!activity.isFinishing)
                                    alertDialog.dismiss()
                            }
                        }
                    }
                }
            })

            alertDialog.setView(parent)
            alertDialog.setCancelable(false)
            activity.runOnUiThread {
                if (!activity.isFinishing) {
                    alertDialog.show()
                }
            }
        }

        /**
         * The start and end dates fill the from/to fields, and a null value leaves the field
         * empty. Tapping either field calls onRangeClicked and closes the dialog, so the caller
         * must pick dates and open the dialog again.
         */
        fun showAddingDatesDialog(
            activity: Activity,
            selectedDates: String,
            startDate: String?,
            endDate: String?,
            addDatesListener: AddingDatesListener
        ) {
            val layoutInflate = LayoutInflater.from(activity)
            val parent = layoutInflate.inflate(R.layout.layout_adding_dates, null)
            val dialog = Dialog(activity, R.style.Theme_Dialog_Transparent).apply {
                // Both variables are captured by the listeners below. selectedType is refreshed on
                // each spinner selection, and rentalPrice is assigned only on a valid Save.
                var selectedType = ""
                var rentalPrice = ""
                setContentView(parent)

                parent.findViewById<EditText>(R.id.tv_date_range_from).setText(startDate)
                parent.findViewById<EditText>(R.id.tv_date_range_to).setText(endDate)

                val spinner = parent.findViewById<Spinner>(R.id.sp_date_type)
                spinner.adapter = ArrayAdapter(
                    activity,
                    R.layout.item_spinner_custom_agent,
                    activity.resources.getStringArray(R.array.array_adding_rooms)
                )

                parent.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    dismiss()
                }
                // Same spinner view as the one above, looked up again by the same id.
                val spDateType = parent.findViewById<Spinner>(R.id.sp_date_type)
                spDateType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Kotlin turns a null selected item into the text "null" here, not into an
                        // empty string.
                        selectedType = adapterView?.selectedItem.toString()
                        // Only position 1 shows the rental label and price field. Every other
                        // position, such as 0 or 2, hides them, and that visibility later decides
                        // whether a price is required.
                        parent.findViewById<TextView>(R.id.tv_rental).visibility =

                            if (position == 1) View.VISIBLE else View.GONE

                        parent.findViewById<EditText>(R.id.et_calendar_add_dates_rental).visibility =
                            if (position == 1) View.VISIBLE else View.GONE
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                }

                parent.findViewById<FancyButton>(R.id.btn_save).setOnClickListener {
                    // When the price field is visible, an empty value sets an error on the field
                    // and keeps the dialog open, and nothing is reported.
                    if (parent.findViewById<EditText>(R.id.et_calendar_add_dates_rental).visibility == View.VISIBLE) {
                        if (parent.findViewById<EditText>(R.id.et_calendar_add_dates_rental).text.isNullOrEmpty()) {
                            parent.findViewById<EditText>(R.id.et_calendar_add_dates_rental)
                                .error = activity.getString(R.string.empty_field)
                        } else {
                            rentalPrice =
                                parent.findViewById<EditText>(R.id.et_calendar_add_dates_rental).text.toString()
                            addDatesListener.onSaveClicked(selectedType, rentalPrice)
                            dismiss()
                        }
                    } else {
                        // rentalPrice is assigned only in the visible branch, and that branch
                        // dismisses the dialog, so here the price is always passed as an empty
                        // string.
                        addDatesListener.onSaveClicked(selectedType, rentalPrice)
                        dismiss()
                    }
                }

                // The date fields act as buttons: the listener is called first, and the dialog is
                // dismissed after it.
                parent.findViewById<EditText>(R.id.tv_date_range_from).setOnClickListener {
                    addDatesListener.onRangeClicked()
                    dismiss()
                }
                parent.findViewById<EditText>(R.id.tv_date_range_to).setOnClickListener {
                    addDatesListener.onRangeClicked()
                    dismiss()
                }

                // Shown directly, without the runOnUiThread and isFinishing checks that the two
                // alert dialogs use.
                show()
            }

        }
    }

    /**
     * Callbacks from showAddingDatesDialog; the dialog dismisses itself after each one returns.
     */
    interface AddingDatesListener {
        /**
         * selectedType is the spinner's item text, and rental is non-empty only when spinner
         * position 1 was selected.
         */
        fun onSaveClicked(selectedType: String, rental: String)

        fun onRangeClicked()
    }
}
