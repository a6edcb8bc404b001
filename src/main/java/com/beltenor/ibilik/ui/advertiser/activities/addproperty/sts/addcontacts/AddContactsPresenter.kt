/*
 * Loads the user's contacts for the listing being built and saves the chosen ones against it,
 * reporting back through AddContactsView. getUserContacts filters the server list and also shows
 * or hides the add-contact control. saveContacts turns the checked rows into one ID string and, on
 * success, asks the view to go to the main page or the next step.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addcontacts

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiContacts
import com.beltenor.starcore.models.advertiser.models.contacts.ContactsListResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse

class AddContactsPresenter(addContactsView: AddContactsView) : BasePresenter<AddContactsView>(addContactsView) {

    fun getUserContacts(activity: Activity) {
        ApiContacts.getInstance()?.getUserContacts(activity, object : ApiContacts.ContactsCallBack {
            override fun onGotContactsList(response: ContactsListResponse) {
                val contactsList = ArrayList<ContactsViewModel>()
                // Unverified contacts are dropped here, so they never appear in the list and can
                // never be selected or saved.
                for (contact in response.data) {
                    if(contact.verified)
                        contactsList.add(ContactsViewModel(contact,1))
                }
                view.getContactList(contactsList)
                activity?.findViewById<TextView>(R.id.iv_add_contact)?.visibility = if (response.hideAddContactBtn) View.GONE else View.VISIBLE
            }
        })
    }

    fun saveContacts(activity: Activity, contactsList: List<ContactsViewModel>, moveTo: String) {
        // Checked IDs are joined with commas. For IDs 4 and 9 this builds "4,9,", and the trailing
        // comma is stripped below to send "4,9". If no rows are checked, an empty string is sent.
        var StrContacts = ""

        for (contact in contactsList) {
            Log.d("Click_Save_Contacts_STR", contact.check.toString())

            if (contact.check) {
                StrContacts += contact.mId.toString() + ","
            }
        }

        ApiContacts.getInstance()?.saveContacts(activity, StsCreator.stsId.toString(), StrContacts.removeSuffix(","),
                object : ApiContacts.SaveCallBack {
                    override fun onSaved(response: EditRoomLocationResponse) {
                        // A false status, or a moveTo other than IS_SAVE or IS_NEXT, leaves the
                        // user on this screen with no feedback.
                        if (response.status) {
                            if (moveTo == StsCreator.IS_SAVE) {
                                view.moveMainPage()
                            } else if (moveTo == StsCreator.IS_NEXT) {
                                view.moveNext()
                            }
                        }
                    }
                })
    }

}
