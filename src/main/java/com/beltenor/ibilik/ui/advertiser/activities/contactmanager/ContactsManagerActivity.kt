/*
 * Shows the advertiser's contacts in a vertical list and routes actions from the list. A delete
 * goes to the presenter. An edit stores the chosen contact under the Paper key "Contact_Obj" and
 * opens EditContactActivity. A verify opens an OtpFragment in main_container. The list is fetched
 * on every onResume, so it is redrawn with fresh data after returning from the add or edit screen,
 * or after a removal.
 */
package com.beltenor.ibilik.ui.advertiser.activities.contactmanager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addnewcontact.AddNewContactActivity
import com.beltenor.ibilik.ui.advertiser.activities.contactmanager.edit.EditContactActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.otp.OtpFragment
import com.beltenor.ibilik.view.advertiser.adapter.ContactsListAdapter
import com.beltenor.ibilik.view.advertiser.listener.ContactsListListener
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel
import io.paperdb.Paper
import kotlinx.android.synthetic.main.activity_contacts_manager.*

class ContactsManagerActivity : BaseActivityMVP<ContactManagerPresenter>(), ContactManagerView, View.OnClickListener, ContactsListListener {
    override fun getLayoutId(): Int = R.layout.activity_contacts_manager

    override fun instantiatePresenter(): ContactManagerPresenter = ContactManagerPresenter(this)

    override fun afterViews() {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

    }

    override fun onResume() {
        super.onResume()

        // Fetching here rather than in afterViews reloads the list each time the screen comes back
        // to the foreground.
        presenter.getUserContacts(this)

    }

    override fun onClick(view: View?) {
        if (view == iv_back){
            finish()
        }else if (view == tv_add_contact){

            val intent = Intent(this, AddNewContactActivity::class.java)

            // The extra is true when at least one contact is already listed: 0 items gives false,
            // 3 gives true.
            val itemCount = rv_contacts?.adapter?.itemCount!!

            startActivity(intent.putExtra("PRIMARY", itemCount > 0))
        }
    }

    override fun getContactList(contactsList: ArrayList<ContactsViewModel>) {
        // A new adapter is built for every result, so the whole list is replaced rather than
        // updated row by row.
        rv_contacts.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_contacts.adapter = ContactsListAdapter(contactsList, this)

        // The add button gets its listener only after a list has arrived, so taps before the first
        // load do nothing.
        tv_add_contact.setOnClickListener(this)
    }

    override fun contactRemoved() {
        // Reuses onResume to fetch the list again after a deletion.
        onResume()
    }

    override fun onDeleteClicked(contacModel: ContactsViewModel) {
        presenter.removeContact(this, contacModel.mId!!)
    }

    override fun onEditClicked(contacModel: ContactsViewModel) {
        // EditContactActivity's presenter reads this key, so it must be written before that screen
        // starts.
        Paper.book().write("Contact_Obj", contacModel)
        val goto = Intent(this, EditContactActivity::class.java)
        startActivity(goto)
    }

    override fun onVerifyClicked(contacModel: ContactsViewModel) {

        val otpFrag = OtpFragment()
        val bundle = Bundle()
        // The OTP screen gets the contact's number and country code as arguments.
        bundle.putString("phoneNo", contacModel.mNumber)
        bundle.putString("countryCode", contacModel.mCountryCode)

        otpFrag.arguments = bundle

        changeFragment(otpFrag)
    }

    override fun onContactClicked(contacModel: ContactsViewModel) {
    }

    // CHANGE FRAGMENT
    fun changeFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        fragmentTransaction.replace(R.id.main_container, fragment)
        // The back stack entry lets Back remove the OTP fragment and return to the list.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    fun refreshContacts(){
        presenter.getUserContacts(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
