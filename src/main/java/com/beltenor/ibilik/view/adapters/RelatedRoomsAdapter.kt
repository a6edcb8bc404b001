/*
 * Shows related rooms in a RecyclerView, inflating item_related_room through data binding for
 * every row and binding the RelatedRoomsViewModel at that position. The adapter is typed on the
 * base ViewHolder, so onBindViewHolder casts back to RelatedRoomsViewHolder. The cast holds
 * because onCreateViewHolder creates no other holder type.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RelatedRoomBinding
import com.beltenor.ibilik.view.listeners.RelatedRoomClickListener
import com.beltenor.ibilik.view.viewholders.RelatedRoomsViewHolder
import com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel

class RelatedRoomsAdapter(var roomsRelatedList: ArrayList<RelatedRoomsViewModel>,
                          var roomsRelatedListener: RelatedRoomClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewDataBinding =DataBindingUtil.inflate<RelatedRoomBinding>(LayoutInflater.from(parent.context),
                R.layout.item_related_room,parent,false)
        return RelatedRoomsViewHolder(viewDataBinding,roomsRelatedListener)
    }
    override fun getItemCount(): Int {
        return roomsRelatedList.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val relatedRoomsViewModel = roomsRelatedList[position]
        (holder as RelatedRoomsViewHolder).bind(relatedRoomsViewModel)
    }
    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for that same position; onCreateViewHolder ignores the value and builds the same holder
     * every time.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
