/*
 * Callbacks the contact-list presenter uses to deliver loaded contacts and report a removal.
 */
package com.beltenor.ibilik.ui.advertiser.activities.contactmanager

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel

interface ContactManagerView : BaseView {
    fun getContactList(contactsList: ArrayList<ContactsViewModel>)
    fun contactRemoved()
}
