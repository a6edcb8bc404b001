/*
 * Binds a BlurbViewModel into a data-bound checkbox row and keeps the checkbox and the model's
 * mIsChecked in step, reporting each user change to BlurbListener.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.BlurbBinding
import com.beltenor.ibilik.view.advertiser.listener.BlurbListener
import com.beltenor.ibilik.viewmodel.advertiser.BlurbViewModel

class BlurbsViewHolder(
    var blurbBinding: BlurbBinding
    , var listener: BlurbListener
) :
    RecyclerView.ViewHolder(
        blurbBinding.root
    ) {
    fun bind(blurbModel: BlurbViewModel) {
        blurbBinding.blurb = blurbModel
        blurbBinding.executePendingBindings()

        // The old listener is removed before setting isChecked; otherwise restoring state on a
        // recycled row would fire the previous item's listener and change its model.
        itemView.findViewById<CheckBox>(R.id.chk_barbecue_area).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.chk_barbecue_area).isChecked = blurbModel.mIsChecked
        itemView.findViewById<CheckBox>(R.id.chk_barbecue_area).setOnCheckedChangeListener { compoundButton, b ->
            blurbModel.mIsChecked = b
            listener.onBlurbClicked(blurbModel, compoundButton)
        }
    }
}
