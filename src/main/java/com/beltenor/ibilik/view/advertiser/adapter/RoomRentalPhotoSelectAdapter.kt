/*
 * Lists photo view models in a RecyclerView, showing the cover photo in a cover layout and every
 * other photo in a plain photo layout. Both holder kinds receive the listener and roomType.
 * getItemViewType turns isCover into 0 or 1, onCreateViewHolder inflates by that number, and
 * onBindViewHolder casts by the same number. addMore and clearItems change the shared photos list
 * and redraw every row, while swapItems reorders the list and reports only the single move.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomCoverSelectBinding
import com.beltenor.ibilik.databinding.RoomPhotoSelectBinding
import com.beltenor.ibilik.view.advertiser.listener.PhotoSelectListener
import com.beltenor.ibilik.view.advertiser.viewHolder.RoomCoverSelectViewHolder
import com.beltenor.ibilik.view.advertiser.viewHolder.RoomPhotoSelectViewHolder
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel

import java.util.Collections

class RoomRentalPhotoSelectAdapter(var context: Context,
                                   var photos: ArrayList<PhotoSelectViewModel>,
                                   var listener: PhotoSelectListener,
                                   var roomType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var bindingPhotoSelect: RoomPhotoSelectBinding
    lateinit var bindingCoverPhoto: RoomCoverSelectBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                bindingCoverPhoto = DataBindingUtil.inflate(inflater, R.layout.item_room_select_image_holder, parent, false)
                return RoomCoverSelectViewHolder(bindingCoverPhoto, listener, roomType)
            }
            1 -> {
                bindingPhotoSelect = DataBindingUtil.inflate(inflater, R.layout.item_room_photo_select, parent, false)
                return RoomPhotoSelectViewHolder(bindingPhotoSelect, listener, roomType)
            }
            else -> {
                // getItemViewType returns only 0 or 1, so this branch is not reached through it.
                bindingPhotoSelect = DataBindingUtil.inflate(inflater, R.layout.item_room_photo_select, parent, false)
                return RoomPhotoSelectViewHolder(bindingPhotoSelect, listener, roomType)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = photos[position]
        when (getItemViewType(position)) {
            0 -> (holder as RoomCoverSelectViewHolder).bind(model)
            1 -> (holder as RoomPhotoSelectViewHolder).bind(model)
        }
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    /**
     * The parameter shadows the field, so this.photos is needed to append the new items to the
     * adapter's own list rather than to the argument.
     */
    fun addMore(photos: ArrayList<PhotoSelectViewModel>) {
        this.photos.addAll(photos)
        notifyDataSetChanged()
    }

    fun clearItems() {
        photos.clear()
        notifyDataSetChanged()
    }

    // Cover photos use view type 0, all others view type 1
    override fun getItemViewType(position: Int): Int {
        return if (photos[position].isCover) 0 else 1
    }

    /**
     * Moves the item at fromPosition to toPosition through adjacent swaps, and the items in
     * between shift by one. For example, moving 1 to 3 on [A,B,C,D] gives [A,C,B,D] and then
     * [A,C,D,B], and moving 3 to 1 gives [A,B,D,C] and then [A,D,B,C]. Equal positions run no
     * swaps.
     */
    fun swapItems(fromPosition: Int, toPosition: Int) {

        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(photos, i, i + 1);
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(photos, i, i - 1);
            }

        }
        // Only the move is reported, so RecyclerView can animate that one item. isCover moves with
        // the item, so its view type follows it.
        notifyItemMoved(fromPosition, toPosition);
    }
}
