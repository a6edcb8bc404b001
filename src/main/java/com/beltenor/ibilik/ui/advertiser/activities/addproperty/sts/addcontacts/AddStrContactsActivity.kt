/*
 * Screen where the user ticks which verified contacts to attach to the listing, then saves a draft
 * or continues to the calendar step. Contacts are fetched on every resume, so a contact added in
 * AddNewContactActivity shows up on return. The presenter's callback installs a fresh adapter, and
 * the save buttons read the tick state back out of whichever adapter is current.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addcontacts

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addnewcontact.AddNewContactActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.AddStsCalendarActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage.AddStsMainPageActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.ContactsListAdapter
import com.beltenor.ibilik.view.advertiser.listener.ContactsListListener
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel

import kotlinx.android.synthetic.main.activity_add_contacts_list.*

class AddStrContactsActivity : BaseActivityMVP<AddContactsPresenter>(), AddContactsView, ContactsListListener, View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_add_contacts_list
    }

    override fun afterViews() {
        tv_next.setOnClickListener(this)
        tv_save_draft.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        iv_add_contact.setOnClickListener(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

    }

    override fun instantiatePresenter(): AddContactsPresenter {
        return AddContactsPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on each return to this screen, so the list reflects contacts
        // added in the meantime.
        this.presenter.getUserContacts(this)
    }

    override fun getContactList(contactsList: ArrayList<ContactsViewModel>) {
        rv_contacts.layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false)
        // A new adapter is created on each load, and saving later reads contactsList from the
        // adapter that is current at that moment.
        rv_contacts.adapter = ContactsListAdapter(contactsList, this)
    }

    override fun onEditClicked(contacModel: ContactsViewModel) {

    }

    override fun onDeleteClicked(contacModel: ContactsViewModel) {

    }

    override fun onVerifyClicked(contacModel: ContactsViewModel) {

    }

    // The contacts screen stays on the back stack here, unlike moveMainPage, which finishes it.
    override fun moveNext() {
        startActivity(Intent(this,AddStsCalendarActivity::class.java))
    }

    override fun moveMainPage() {
        val intent = Intent(this, AddStsMainPageActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onContactClicked(contacModel: ContactsViewModel) {
        // Tapping a row only logs its state. The presenter reads check from the adapter's list at
        // save time.
        Log.d("Click_click_STR", contacModel.check.toString())
    }

    override fun onClick(view: View?) {
        if (view == tv_next) {
            // If the first load has not returned yet, there is no ContactsListAdapter and the tap
            // is ignored.
            val adapter = rv_contacts.adapter as? ContactsListAdapter ?: return
            presenter.saveContacts(this, adapter.contactsList, StsCreator.IS_NEXT)
        } else if (view == tv_save_draft) {
            val adapter = rv_contacts.adapter as? ContactsListAdapter ?: return
            presenter.saveContacts(this, adapter.contactsList, StsCreator.IS_SAVE)
        } else if (view == iv_back) {
            finish()
        } else if (view == iv_add_contact) {
            val intent = Intent(this, AddNewContactActivity::class.java)
            // PRIMARY is true once any contact is listed. With an empty list it is false, which
            // makes the new-contact screen lock the nickname to the stored full name.
            startActivity(intent.putExtra("PRIMARY", (rv_contacts?.adapter?.itemCount ?: 0) > 0))
        }
    }
}
