/*
 * Shows one related room through data binding and reports taps on its main image to the
 * RelatedRoomClickListener.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RelatedRoomBinding
import com.beltenor.ibilik.view.custom.RoundedImageView
import com.beltenor.ibilik.view.listeners.RelatedRoomClickListener
import com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel

class RelatedRoomsViewHolder (var newRelatedBinding:RelatedRoomBinding, var relatedListener: RelatedRoomClickListener)
    : RecyclerView.ViewHolder(newRelatedBinding.root) {

    fun bind(related: RelatedRoomsViewModel)
    {
        newRelatedBinding.related = related
        newRelatedBinding.executePendingBindings()

        itemView.findViewById<RoundedImageView>(R.id.iv_main).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The listener gets the whole RelatedRoomsViewModel captured at the latest bind,
                // not a position, so the tap refers to that room even if the row has moved.
                relatedListener.onRelatedRoomClick(related)
            }
        })
    }
}
