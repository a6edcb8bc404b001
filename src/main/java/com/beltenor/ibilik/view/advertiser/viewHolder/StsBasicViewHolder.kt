/*
 * Binds a short-term listing view model to a basic row and forwards row and options clicks to the
 * listener; the options button is hidden for archived listings.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.StsBasicBinding
import com.beltenor.ibilik.view.advertiser.listener.PropertyListsListener
import com.beltenor.ibilik.viewmodel.advertiser.StsListingViewModel

class StsBasicViewHolder(
        val basicBinding: StsBasicBinding, var mListener: PropertyListsListener
) : RecyclerView.ViewHolder(basicBinding.root) {


    fun bind( properyItem: StsListingViewModel) {
        basicBinding.stsBasic = properyItem
        basicBinding.executePendingBindings()

        itemView.setOnClickListener {
            mListener.onStsListClicked(properyItem)
        }

        // The match ignores case, so "Archived" or "ARCHIVED" also hides the button.
        if (properyItem.mStatus.equals("archived",true)) {
            itemView.findViewById<ImageView>(R.id.iv_more).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.iv_more).visibility = View.VISIBLE
        }
        // Attached whatever the status, but a hidden button takes no clicks; it reports the id as
        // a string.
        itemView.findViewById<ImageView>(R.id.iv_more).setOnClickListener {
            val id  = properyItem.mId.toString()
            mListener.onStsOptionsClicked(id,it,properyItem)
        }


    }
}
