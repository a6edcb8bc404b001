/*
 * Binds each RoomOptionsViewModel to a data-bound item_room_selectable_option_agent row. The
 * holder receives the click listener at creation, and at each bind it gets the whole option list
 * along with its own option.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomOptionAgentBinding
import com.beltenor.ibilik.view.listeners.RoomOptionClickListener
import com.beltenor.ibilik.view.advertiser.viewHolder.RoomOptionViewHolder
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel

/**
 * Toggle options of the room wizard. The checked state lives in the option models themselves.
 */
class RoomOptionsAdapter(
    var roomOptions: ArrayList<RoomOptionsViewModel>,
    var listener: RoomOptionClickListener
) : RecyclerView.Adapter<RoomOptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomOptionViewHolder {
        val binding = DataBindingUtil.inflate<RoomOptionAgentBinding>(
            LayoutInflater.from(parent.context), R.layout.item_room_selectable_option_agent, parent, false)
        // The listener is fixed here, so later changes to the listener property reach only holders
        // created afterwards.
        return RoomOptionViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RoomOptionViewHolder, position: Int) {
        // The full roomOptions list is passed with the item, and it is the same list the caller
        // owns.
        holder.bind(roomOptions[position], roomOptions)
    }

    override fun getItemCount(): Int = roomOptions.size

    /**
     * Unchecks every option and redraws the list.
     */
    fun resetAdapter() {
        // The shared models are changed in place, so the caller's list and anything else holding
        // these models see the unchecked state too.
        roomOptions.forEach { it.mIsChecked = false }
        notifyDataSetChanged()
    }
}
