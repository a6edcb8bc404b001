/*
 * Binds a draft property item through data binding and wires two clicks. The options icon calls
 * onOptionsClicked with the item's id as a string, the clicked icon and the item. A click anywhere
 * else on the row calls onListClicked with the same item.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.DraftBinding
import com.beltenor.ibilik.view.advertiser.listener.PropertyListsListener
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel

class DraftViewHolder(val draftBinding: DraftBinding, var mListener: PropertyListsListener) : RecyclerView.ViewHolder(draftBinding.root) {
    fun bind(properyItem: PropertyListsViewModel) {
        draftBinding.propertyListing = properyItem
        draftBinding.executePendingBindings()
        itemView.findViewById<ImageView>(R.id.iv_options).setOnClickListener {
            mListener.onOptionsClicked(properyItem.mId.toString(), it,properyItem)
        }
        itemView.setOnClickListener(){
            mListener.onListClicked(properyItem)
        }
    }
}
