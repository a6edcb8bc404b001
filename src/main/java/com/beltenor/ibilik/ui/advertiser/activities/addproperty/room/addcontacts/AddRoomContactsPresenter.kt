/*
 * Asks the contacts API for the user's contacts and, when saving, sends the ids of the checked
 * ones together with the room id held in RoomRentalCreator. Both answers come back through
 * callbacks that report to the AddContactsView. After a save, the moveTo value picks the next
 * screen, so a caller must pass IS_SAVE or IS_NEXT from RoomRentalCreator for the view to move.
 * The safe call on getInstance skips the request entirely when no instance is returned.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addcontacts

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addcontacts.AddContactsView
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiContacts
import com.beltenor.starcore.models.advertiser.models.contacts.ContactsListResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse

/**
 * Drives the contacts step of the room flow: lists the user's verified contacts and saves the
 * checked ones against the current room draft.
 */
class AddRoomContactsPresenter(view: AddContactsView) : BasePresenter<AddContactsView>(view) {

    fun getUserContacts(activity: Activity) {
        ApiContacts.getInstance()?.getUserContacts(activity, object : ApiContacts.ContactsCallBack {
            override fun onGotContactsList(response: ContactsListResponse) {
                val contactsList = ArrayList<ContactsViewModel>()
                // Unverified contacts are dropped before the list reaches the view.
                response.data.filter { it.verified }.forEach { contactsList.add(ContactsViewModel(it, 1)) }
                view.getContactList(contactsList)
                // The add button is looked up in the activity's layout. When the layout has no
                // such view, the safe call leaves everything as it is.
                activity.findViewById<TextView>(R.id.iv_add_contact)?.visibility = if (response.hideAddContactBtn) View.GONE else View.VISIBLE
            }
        })
    }

    fun saveContacts(activity: Activity, contactsList: List<ContactsViewModel>, moveTo: String) {
        // Checked contacts with ids 4 and 9 give "4,9". With none checked, the string is empty and
        // is still sent.
        val contactIds = contactsList.filter { it.check }.joinToString(",") { it.mId.toString() }
        ApiContacts.getInstance()?.saveRoomContacts(activity, RoomRentalCreator.roomId, contactIds,
            object : ApiContacts.SaveCallBack {
                override fun onSaved(response: EditRoomLocationResponse) {
                    // Any moveTo other than IS_SAVE or IS_NEXT saves without moving the screen.
                    if (moveTo == RoomRentalCreator.IS_SAVE) view.moveMainPage()
                    else if (moveTo == RoomRentalCreator.IS_NEXT) view.moveNext()
                }
            })
    }
}
