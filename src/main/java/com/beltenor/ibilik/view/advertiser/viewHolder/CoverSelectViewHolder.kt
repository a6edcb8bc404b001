/*
 * Binds one photo tile in a cover-picking list from a PhotoSelectViewModel. A tap on the tile
 * reports the photo as selected, and a tap on the remove icon reports it for removal, both through
 * PhotoSelectListener.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.CoverSelectBinding
import com.beltenor.ibilik.view.advertiser.listener.PhotoSelectListener
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel

class CoverSelectViewHolder(var coverBinding: CoverSelectBinding,
                          var photoSelectListener:PhotoSelectListener)
    : RecyclerView.ViewHolder(coverBinding.root) {


    fun bind(photo : PhotoSelectViewModel) {
        coverBinding.coverselect = photo
        coverBinding.executePendingBindings()

        itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so it reflects later
            // moves. It is RecyclerView.NO_POSITION (-1) if the item has been removed.
            photoSelectListener.onPhotoSelected(
                adapterPosition,
                photo
            )
        }

        itemView.findViewById<ImageView>(R.id.iv_remove_photo)!!.setOnClickListener {
            photoSelectListener.onPhotoRemoved(photo)
        }
    }

}
