/*
 * Callbacks the contacts-selection presenter uses to hand over the verified contact list and to
 * route the user after a successful save.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addcontacts

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel

import java.util.ArrayList

interface AddContactsView : BaseView {

    fun getContactList(contactsList: ArrayList<ContactsViewModel>)

    fun moveNext()

    fun moveMainPage()
}
