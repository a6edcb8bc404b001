/*
 * Lists selectable room options in one data-bound layout, binding each holder to its option
 * together with the whole option list and sending clicks to the listener.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.UserRoomOptionBinding
import com.beltenor.ibilik.view.listeners.RoomOptionClickListener
import com.beltenor.ibilik.view.viewholders.RoomOptionViewHolder
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel

import java.util.ArrayList

class RoomOptionsAdapter(
    var roomOptions: ArrayList<RoomOptionsViewModel>,
    var listener: RoomOptionClickListener
): RecyclerView.Adapter<RoomOptionViewHolder>() {

   /**
    * Holds only the most recently inflated row binding; each onCreateViewHolder call overwrites
    * it, and reading it before the first row is created throws.
    */
   lateinit var dataBind : UserRoomOptionBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        dataBind = DataBindingUtil.inflate(
            inflater,
            R.layout.item_room_selectable_options, parent, false)

        return RoomOptionViewHolder(dataBind, listener)
    }

    override fun onBindViewHolder(holder: RoomOptionViewHolder, position: Int) {
        // The full list is passed with the item, so the holder can reach every option, not just
        // its own.
        holder.bind(roomOptions[position], roomOptions)
    }


    override fun getItemCount(): Int {
        return roomOptions.size
    }

    fun getItem(position : Int): RoomOptionsViewModel {
        if (roomOptions.isNotEmpty()) {
            return roomOptions[position]
        }
        // An empty list yields a fresh default view model for any position; a non-empty list with
        // an out-of-range position still throws IndexOutOfBoundsException.
        return RoomOptionsViewModel()
    }
}
