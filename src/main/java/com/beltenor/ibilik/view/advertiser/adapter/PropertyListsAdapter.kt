/*
 * Shows PropertyListsViewModel rows using each model's packageType as the view type, so one
 * RecyclerView mixes four data-bound layouts. onCreateViewHolder maps the type to a binding and
 * holder, and onBindViewHolder dispatches by holder class, so adding a type means changing both.
 * The list is shared by reference with the caller.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.DeluxeBinding
import com.beltenor.ibilik.databinding.PremiumBinding
import com.beltenor.ibilik.databinding.RoomBasicBinding
import com.beltenor.ibilik.databinding.StandardBinding
import com.beltenor.ibilik.view.advertiser.listener.PropertyListsListener
import com.beltenor.ibilik.view.advertiser.viewHolder.BasicViewHolder
import com.beltenor.ibilik.view.advertiser.viewHolder.DeluxeViewHolder
import com.beltenor.ibilik.view.advertiser.viewHolder.PremiumViewHolder
import com.beltenor.ibilik.view.advertiser.viewHolder.StandardViewHolder
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel

/**
 * The advertiser's room listings. Each row's layout follows its package type (premium and premium
 * plus, basic, deluxe, standard). clearList and addMore change the caller's list itself.
 */
class PropertyListsAdapter(
    var context: Context,
    val propertyLists: ArrayList<PropertyListsViewModel>,
    var mListener: PropertyListsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Because packageType is the view type, holders are recycled only among rows with the same
     * value. Rows of type 0 and 3 use the same holder class but separate recycling pools.
     */
    override fun getItemViewType(position: Int): Int = propertyLists[position].packageType

    /**
     * Since the adapter holds the caller's own ArrayList, this empties the caller's list too.
     */
    fun clearList() {
        propertyLists.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends after the current rows; for example, 10 rows plus a page of 10 fills positions 0 to
     * 19. Duplicates are not filtered out, and the whole list is redrawn.
     */
    fun addMore(draftList: ArrayList<PropertyListsViewModel>) {
        propertyLists.addAll(draftList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any packageType outside 0 to 3, including a negative one, falls back to the standard
        // layout.
        return when (viewType) {
            0, 3 -> PremiumViewHolder(DataBindingUtil.inflate<PremiumBinding>(inflater, R.layout.fragment_premium, parent, false), mListener)
            1 -> BasicViewHolder(DataBindingUtil.inflate<RoomBasicBinding>(inflater, R.layout.item_list_room_basic, parent, false), mListener)
            2 -> DeluxeViewHolder(DataBindingUtil.inflate<DeluxeBinding>(inflater, R.layout.fragment_deluxe, parent, false), mListener)
            else -> StandardViewHolder(DataBindingUtil.inflate<StandardBinding>(inflater, R.layout.fragment_standard, parent, false), mListener)
        }
    }

    override fun getItemCount(): Int = propertyLists.size

    /**
     * A holder of any other class would be left unbound. The four branches cover every holder that
     * onCreateViewHolder creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = propertyLists[position]
        when (holder) {
            is PremiumViewHolder -> holder.bind(model)
            is BasicViewHolder -> holder.bind(model)
            is DeluxeViewHolder -> holder.bind(model)
            is StandardViewHolder -> holder.bind(model)
        }
    }
}
