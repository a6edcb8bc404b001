/*
 * Loads the advertiser's contacts through ApiContacts and wraps each entry in a ContactsViewModel
 * before passing the list to the view. It then shows or hides the add-contact button according to
 * the response flag. Removing a contact goes through ApiContacts, and once the removal is saved
 * the view is told through contactRemoved, which the activity uses to reload the list.
 */
package com.beltenor.ibilik.ui.advertiser.activities.contactmanager

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiContacts
import com.beltenor.starcore.models.advertiser.models.contacts.ContactsListResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse

class ContactManagerPresenter(contactView: ContactManagerView) :
        BasePresenter<ContactManagerView>(contactView) {

    fun getUserContacts(activity: Activity){
        ApiContacts.getInstance()?.getUserContacts(activity, object : ApiContacts.ContactsCallBack{
            override fun onGotContactsList(response: ContactsListResponse) {
                val contactsList: ArrayList<ContactsViewModel> = ArrayList()
                for (contact in response.data) {
                    // Each response item becomes one view model in the same order, so an empty
                    // data list gives the view an empty list.
                    contactsList.add(ContactsViewModel(contact, 2))
                }

                view.getContactList(contactsList)

                if (activity != null)
                // The button is reached through the activity rather than the view interface; it is
                // GONE when hideAddContactBtn is true.
                activity?.findViewById<TextView>(R.id.tv_add_contact)?.visibility = if (response.hideAddContactBtn) View.GONE else View.VISIBLE

            }
        })
    }

    fun removeContact(activity: Activity, contactId:String){
        ApiContacts.getInstance()?.removeContacts(activity, contactId, object : ApiContacts.SaveCallBack{
            override fun onSaved(response: EditRoomLocationResponse) {
                view.contactRemoved()
            }
        })
    }
}
