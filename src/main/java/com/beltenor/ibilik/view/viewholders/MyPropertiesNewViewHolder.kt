/*
 * Binds one property thumbnail into a MyPropertyBinding row and sends image and bookmark taps to a
 * MyPropertiesListener. Each bind replaces the handlers so they capture the model currently shown,
 * and the bookmark icon state comes from BookmarkUtils.isRentalBookmarked.
 */
package com.beltenor.ibilik.view.viewholders

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.MyPropertyBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.MyPropertiesListener
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel

class MyPropertiesNewViewHolder(
    val myPropertyBinding: MyPropertyBinding,
    var myPropertyListener: MyPropertiesListener
) : RecyclerView.ViewHolder(myPropertyBinding.root) {

    fun bind(propertyThumbnailViewModel: PropertyThumbnailViewModel) {
        myPropertyBinding.myProperty = propertyThumbnailViewModel
        // Forces the binding to apply now, so the recycled row shows this property before it is
        // drawn.
        myPropertyBinding.executePendingBindings()


        myPropertyBinding.ivMain.setOnClickListener {
            myPropertyListener.onMyPropertyClicked(
                adapterPosition,
                myPropertyBinding.ivMain,
                propertyThumbnailViewModel.getImageUrl(),
                propertyThumbnailViewModel.propId
            )
        }

        itemView.findViewById<ImageView>(R.id.iv_favourite).setOnClickListener {
            myPropertyListener.onMyPropertyBookmarkClicked(
                adapterPosition,
                it as ImageView,
                propertyThumbnailViewModel.propId,
                propertyThumbnailViewModel
            )
        }

        // Unlike MyPropertyViewHolder, which checks isSTRBookmarked, this holder checks
        // isRentalBookmarked; both branches set an icon so a recycled row never keeps the previous
        // one.
        if (BookmarkUtils.isRentalBookmarked(propertyThumbnailViewModel.propId)) {
            itemView.findViewById<ImageView>(R.id.iv_favourite).setImageResource(R.drawable.ic_bookmark_filled)
        } else {
            itemView.findViewById<ImageView>(R.id.iv_favourite).setImageResource(R.drawable.ic_star_border_blue)
        }

    }
}
