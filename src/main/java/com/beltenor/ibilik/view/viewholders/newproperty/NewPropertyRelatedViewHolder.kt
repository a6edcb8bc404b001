/*
 * Binds one related new property into its card through data binding. A tap on the main image is
 * forwarded to RelatedNewPropertyClickListener with the current adapter position, the related id,
 * the image view and the thumbnail value.
 */
package com.beltenor.ibilik.view.viewholders.newproperty

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RelatedNewPropertyBinding
import com.beltenor.ibilik.view.custom.RoundedImageView
import com.beltenor.ibilik.view.listeners.RelatedNewPropertyClickListener
import com.beltenor.ibilik.viewmodel.user.newpropertydetail.NewPropertyRelatedViewModel

class NewPropertyRelatedViewHolder(var newRelatedBinding: RelatedNewPropertyBinding,
                                   var relatedListener: RelatedNewPropertyClickListener
) : RecyclerView.ViewHolder(newRelatedBinding.root){

    fun bind(related: NewPropertyRelatedViewModel){
        newRelatedBinding.related = related

        // Applies the binding at once, so a recycled card does not briefly show the previous
        // related property.
        newRelatedBinding.executePendingBindings()

        itemView.findViewById<RoundedImageView>(R.id.iv_main).setOnClickListener {
            relatedListener.onRelatedNewPropertyClick(adapterPosition, related.mRelatedId, itemView.findViewById<RoundedImageView>(R.id.iv_main), related.relatedImageThumb)
        }
    }
}
