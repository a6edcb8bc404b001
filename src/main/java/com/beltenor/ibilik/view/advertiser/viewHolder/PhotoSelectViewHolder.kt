/*
 * Binds a photo view model to a data-bound row and sends two separate events to the
 * PhotoSelectListener. A tap on the row reports the current adapter position together with the
 * photo. A tap on the remove icon reports only the photo.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PhotoSelectBinding
import com.beltenor.ibilik.view.advertiser.listener.PhotoSelectListener
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel

class PhotoSelectViewHolder(
    var photoBinding: PhotoSelectBinding,
    var photoSelectListener: PhotoSelectListener
): RecyclerView.ViewHolder(photoBinding.root) {

    fun bind(photo: PhotoSelectViewModel) {
        photoBinding.photoselect = photo
        photoBinding.executePendingBindings()

        itemView.setOnClickListener {
            photoSelectListener.onPhotoSelected(adapterPosition, photo)
        }

        itemView.findViewById<ImageView>(R.id.iv_remove_photo).setOnClickListener {
            photoSelectListener.onPhotoRemoved(photo)
        }
    }

}
