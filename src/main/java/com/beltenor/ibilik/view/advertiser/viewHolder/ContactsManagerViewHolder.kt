/*
 * Binds one row of the contact management list. Edit, delete and verify taps go to
 * ContactsListListener along with the bound ContactsViewModel. Deletion is gated on mDeletable
 * twice: by hiding the delete view and again inside its tap handler.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ContactsManagementDetailBinding
import com.beltenor.ibilik.view.advertiser.listener.ContactsListListener
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel

class ContactsManagerViewHolder
    (var detailBinding: ContactsManagementDetailBinding,
     var listener:ContactsListListener)
    : RecyclerView.ViewHolder(detailBinding.root){

    fun bind(detailModel : ContactsViewModel) {
        detailBinding.contacts = detailModel
        detailBinding.executePendingBindings()

        // mDeletable is compared with true, so a null value counts as not deletable. GONE also
        // removes the space the view would take in the layout.
        itemView.findViewById<TextView>(R.id.tv_contacts_delete)!!.visibility =
            if (detailModel.mDeletable == true) View.VISIBLE
            else View.GONE

        itemView.findViewById<TextView>(R.id.tv_contacts_edit)!!.setOnClickListener{
            listener.onEditClicked(detailModel)
        }

        itemView.findViewById<TextView>(R.id.tv_contacts_delete)!!.setOnClickListener{
            // Re-read when the tap happens, so the handler uses the model's current value rather
            // than the one shown at bind time.
            if (detailModel.mDeletable == true) {
                listener.onDeleteClicked(detailModel)
            }
        }

        itemView.findViewById<TextView>(R.id.tv_contacts_manager_verify)!!.setOnClickListener{
            listener.onVerifyClicked(detailModel)
        }
    }
}
