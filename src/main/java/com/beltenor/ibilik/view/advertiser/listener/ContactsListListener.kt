/*
 * Four contact actions (open, edit, delete, verify), each of which hands over a ContactsViewModel.
 */
package com.beltenor.ibilik.view.advertiser.listener

import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel

interface ContactsListListener {

    fun onContactClicked(contacModel: ContactsViewModel)

    fun onEditClicked(contacModel: ContactsViewModel)

    fun onDeleteClicked(contacModel: ContactsViewModel)

    fun onVerifyClicked(contacModel: ContactsViewModel)
}
