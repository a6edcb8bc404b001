/*
 * Binds a PropertyListsViewModel into a data-bound listing row and forwards row and menu taps to
 * PropertyListsListener. executePendingBindings runs the binding at once, so the row shows the new
 * item instead of the recycled one's values.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomBasicBinding
import com.beltenor.ibilik.view.advertiser.listener.PropertyListsListener
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel

import kotlin.text.equals

class BasicViewHolder(
    val basicBinding: RoomBasicBinding, var mListener: PropertyListsListener
) :
    RecyclerView.ViewHolder(
        basicBinding.root
    ) {

    fun bind(properyItem: PropertyListsViewModel) {
        basicBinding.roomListing = properyItem
        basicBinding.executePendingBindings()
        itemView.setOnClickListener { mListener.onListClicked(properyItem) }

        // Archived listings get no options menu
        itemView.findViewById<ImageView>(R.id.iv_more).visibility =
            if (properyItem.mStatus.equals("archived", true)) View.GONE else View.VISIBLE

        // The menu tap passes the item's id as a string with the tapped view, e.g. mId 42 gives
        // "42".
        itemView.findViewById<ImageView>(R.id.iv_more)
            .setOnClickListener { view -> mListener.onOptionsClicked(properyItem.mId.toString(), view, properyItem) }
    }
}
