/*
 * Binds a PhotoSelectViewModel into a row with a tag spinner. A tap on the row reports its adapter
 * position and model to the listener. The spinner lists tags chosen by roomType and starts at the
 * model's saved imageType. Any selection stores the tag in the model and calls onPhotoUpdated, so
 * the listener sees every change.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomPhotoSelectBinding
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.listener.PhotoSelectListener
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel
import com.beltenor.starcore.utils.AppCore

class RoomPhotoSelectViewHolder(var photoBinding: RoomPhotoSelectBinding, var photoSelectListener: PhotoSelectListener, var roomType: Int) : RecyclerView.ViewHolder(photoBinding.root) {
    fun bind(photo: PhotoSelectViewModel) {
        photoBinding.roomphotoselect = photo
        photoBinding.executePendingBindings()
        itemView.setOnClickListener {
            photoSelectListener.onPhotoSelected(adapterPosition, photo)
        }

        // roomType 2 gives StsCreator.tags; 1, or any unknown value, gives RoomRentalCreator.tags.
        val imageTypes = when(roomType) {
            1 -> RoomRentalCreator.tags
            2 -> StsCreator.tags
            else -> RoomRentalCreator.tags
        }

        itemView.findViewById<Spinner>(R.id.sp_image_type).adapter = ArrayAdapter(AppCore.getInstance()!!, R.layout.autocomplete_custom_agent, imageTypes)
        // Each matching index calls setSelection, so duplicates end on the last match; an
        // imageType not in the list leaves position 0 selected.
        for(i in imageTypes.indices) {
            try {
                if (photo.imageType == imageTypes[i]) {
                    itemView.findViewById<Spinner>(R.id.sp_image_type).setSelection(i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        itemView.findViewById<Spinner>(R.id.sp_image_type).onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // The tag is taken from the same imageTypes list backing the adapter, so a spinner
                // position always maps to a valid index in it.
                photo.imageType = imageTypes[itemView.findViewById<Spinner>(R.id.sp_image_type).selectedItemPosition]
                photoSelectListener.onPhotoUpdated(photo)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }
}
