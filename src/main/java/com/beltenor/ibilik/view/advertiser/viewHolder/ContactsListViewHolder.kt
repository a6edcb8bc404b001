/*
 * Binds one selectable contact row. The data binding fills its views from a ContactsViewModel. A
 * row tap or a direct checkbox toggle writes the new state into detailModel.check and passes the
 * model to ContactsListListener. The checkbox listener is cleared before binding and reinstalled
 * afterwards.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.util.Log
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ContactsDetailBinding
import com.beltenor.ibilik.view.advertiser.listener.ContactsListListener
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel

class ContactsListViewHolder
    (var detailBinding: ContactsDetailBinding,
     var listener:ContactsListListener)
    : RecyclerView.ViewHolder(detailBinding.root){

    fun bind(detailModel : ContactsViewModel) {
        // The old listener is removed first, so the binding's checked state for this item does not
        // fire it for the previously bound one.
        itemView.findViewById<CheckBox>(R.id.cb_contacts)!!.setOnCheckedChangeListener(null)
        detailBinding.contacts = detailModel
        detailBinding.executePendingBindings()

        // A row tap flips the checkbox in code, then copies the resulting checked state into the
        // model before notifying the listener.
        itemView.setOnClickListener {
            itemView.findViewById<CheckBox>(R.id.cb_contacts)!!.isChecked =
                !(itemView.findViewById<CheckBox>(R.id.cb_contacts)!!.isChecked)
            detailModel.check = itemView.findViewById<CheckBox>(R.id.cb_contacts)!!.isChecked
            Log.d("Click_Adapter",detailModel.check.toString())
            listener.onContactClicked(detailModel)
        }

        // Installed only after executePendingBindings, so the checked state the binding sets for
        // this item doesn't trigger it. Later toggles update this bound model.
        itemView.findViewById<CheckBox>(R.id.cb_contacts)!!.setOnCheckedChangeListener { buttonView, isChecked ->
                detailModel.check = isChecked
                listener.onContactClicked(detailModel)
        }

    }


}
