/*
 * Lets the advertiser manage the contacts attached to a room listing. afterViews wires the buttons
 * to onClick. Each onResume asks the presenter to load contacts, and the presenter's answer
 * arrives in getContactList, which installs a fresh ContactsListAdapter. Next and Save Draft hand
 * the adapter's list back to the presenter with a RoomRentalCreator mode. moveNext and
 * moveMainPage, called through the AddContactsView interface, then navigate to the photos step or
 * the main page.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addcontacts

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage.AddRoomMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomphotos.AddRoomPhotosActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addcontacts.AddContactsView
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addnewcontact.AddNewContactActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.ContactsListAdapter
import com.beltenor.ibilik.view.advertiser.listener.ContactsListListener
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel
import kotlinx.android.synthetic.main.activity_add_contacts_list.*

/**
 * Contacts step of the room wizard: the advertiser picks which verified numbers the listing shows.
 */
class AddRoomContactsActivity : BaseActivityMVP<AddRoomContactsPresenter>(), AddContactsView, ContactsListListener, View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.activity_add_contacts_list

    override fun instantiatePresenter(): AddRoomContactsPresenter = AddRoomContactsPresenter(this)

    // Wires the four controls to this activity's onClick and colours the status bar with
    // colorPrimary.
    override fun afterViews() {
        tv_next.setOnClickListener(this)
        tv_save_draft.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        iv_add_contact.setOnClickListener(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    // Reloaded on every resume, so a contact added and verified meanwhile shows up on return.
    override fun onResume() {
        super.onResume()
        presenter.getUserContacts(this)
    }

    override fun getContactList(contactsList: ArrayList<ContactsViewModel>) {
        // A new layout manager and adapter are installed on every call, so each reload replaces
        // the previous list and its state.
        rv_contacts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_contacts.adapter = ContactsListAdapter(contactsList, this)
    }

    override fun onContactClicked(contacModel: ContactsViewModel) {}

    override fun onEditClicked(contacModel: ContactsViewModel) {}

    override fun onDeleteClicked(contacModel: ContactsViewModel) {}

    override fun onVerifyClicked(contacModel: ContactsViewModel) {}

    override fun moveNext() {
        // This activity stays on the back stack, so pressing back from the photos step returns to
        // the contacts list.
        startActivity(Intent(this, AddRoomPhotosActivity::class.java))
    }

    override fun moveMainPage() {
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing main page in the task is brought forward and
        // the activities above it are removed; finish() also closes this screen when no such
        // instance exists.
        startActivity(Intent(this, AddRoomMainPageActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun onClick(view: View?) {
        when (view) {
            // If contacts have not loaded yet, the adapter is null, the safe cast yields null and
            // the tap does nothing. Next and Save Draft differ only in the mode constant they
            // pass.
            tv_next -> (rv_contacts.adapter as? ContactsListAdapter)?.let { presenter.saveContacts(this, it.contactsList, RoomRentalCreator.IS_NEXT) }
            tv_save_draft -> (rv_contacts.adapter as? ContactsListAdapter)?.let { presenter.saveContacts(this, it.contactsList, RoomRentalCreator.IS_SAVE) }
            iv_back -> finish()
            // The PRIMARY extra is true only when the list already shows at least one contact;
            // with no adapter or zero rows it is false.
            iv_add_contact -> startActivity(Intent(this, AddNewContactActivity::class.java)
                .putExtra("PRIMARY", (rv_contacts.adapter?.itemCount ?: 0) > 0))
        }
    }
}
