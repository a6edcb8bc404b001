package com.beltenor.ibilik.utils

import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import com.beltenor.ibilik.model.user.GuestModel

/**
 * A method to select guest to add as stayer
 */
class GuestListItemSelectedListener
/**
 * Constructor to get the guest name click list
 */
(private val guestList: ArrayList<GuestModel>, private val guestListListener: DialogUtils.GuestListPopupListener,
 private val alertDialog: Dialog) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads parent's selected position rather than position, and parent must be non-null. A
        // guest with a null or empty mobile is ignored and the popup stays open.
        if (guestList[parent!!.selectedItemPosition].mobile.isNullOrEmpty()) {
            return
        }

        guestListListener.onGuestNameClick(guestList[parent.selectedItemPosition])
        alertDialog.dismiss()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
