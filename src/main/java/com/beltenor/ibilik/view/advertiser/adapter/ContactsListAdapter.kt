/*
 * Shows ContactsViewModel entries as two kinds of rows, picking the kind from each model's mType.
 * Type 1 uses item_contacts_detail with ContactsListViewHolder, and type 2 uses
 * item_contact_manager_detail with ContactsManagerViewHolder. getItemViewType feeds both
 * onCreateViewHolder and onBindViewHolder, and both holder types share one listener.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ContactsDetailBinding
import com.beltenor.ibilik.databinding.ContactsManagementDetailBinding
import com.beltenor.ibilik.view.advertiser.listener.ContactsListListener
import com.beltenor.ibilik.view.advertiser.viewHolder.ContactsListViewHolder
import com.beltenor.ibilik.view.advertiser.viewHolder.ContactsManagerViewHolder
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel

class ContactsListAdapter(val contactsList: ArrayList<ContactsViewModel>, var listener: ContactsListListener ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each field keeps the binding of the latest inflation of its layout and is overwritten on
     * every new row of that type.
     */
    lateinit var dataBinder: ContactsDetailBinding
    lateinit var contactsManagerDataBinder: ContactsManagementDetailBinding

    /**
     * RecyclerView reuses holders only within the same view type, which is why the casts in
     * onBindViewHolder match the holder created here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                dataBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_contacts_detail, parent, false)
                ContactsListViewHolder(dataBinder, listener)
            }

            2 -> {
                contactsManagerDataBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_contact_manager_detail, parent, false)
                ContactsManagerViewHolder(contactsManagerDataBinder, listener)
            }

            // Any other type falls back to the plain contact row
            else -> {
                dataBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_contacts_detail, parent, false)
                ContactsListViewHolder(dataBinder, listener)
            }
        }
    }
    override fun getItemCount() : Int {
        return contactsList.size
    }

    /**
     * mType must be non-null for every item, because !! throws a NullPointerException as soon as a
     * null-typed row is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return contactsList[position].mType!!
    }

    /**
     * This asks getItemViewType again rather than checking the holder's class. Types other than 1
     * and 2 get a holder in onCreateViewHolder but are not bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            1 -> {
                (holder as ContactsListViewHolder).bind(contactsList[position])
            }
            2 -> {
                (holder as ContactsManagerViewHolder).bind(contactsList[position])
            }
        }
    }
}
