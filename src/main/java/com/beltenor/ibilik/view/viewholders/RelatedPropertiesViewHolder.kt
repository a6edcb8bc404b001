/*
 * Shows one related property through data binding. Taps on its main image go to the
 * RelatedPropertiesListener with the position and the image view.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RelatedPropertyBinding
import com.beltenor.ibilik.view.custom.RoundedImageView
import com.beltenor.ibilik.view.listeners.RelatedPropertiesListener
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel

class RelatedPropertiesViewHolder (var newRelatedBinding:RelatedPropertyBinding, var relatedListener: RelatedPropertiesListener):
    RecyclerView.ViewHolder(newRelatedBinding.root){

    fun bind(related: PropertyThumbnailViewModel) {

        newRelatedBinding.property = related
        newRelatedBinding.executePendingBindings()

        itemView.findViewById<RoundedImageView>(R.id.iv_main).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The view is looked up again at tap time and passed as an ImageView.
                // adapterPosition is read then too, so it is -1 if the row was removed.
                relatedListener.onRelatedPropertiesItemClicked(adapterPosition,itemView.findViewById<RoundedImageView>(R.id.iv_main) as ImageView)
            }
        })

    }
}
