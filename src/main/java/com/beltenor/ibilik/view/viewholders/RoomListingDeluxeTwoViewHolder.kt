/*
 * Binds a deluxe-two room-listing card and hands its taps to a RoomListingListener. Unlike the
 * basic and standard cards, the image passed on a card tap is looked up by id as iv_slider_cover
 * from the binding root. The bookmark icon reflects the BookmarkUtils state for the listing id
 * each time the row is bound.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomListingDeluxeTwoBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.custom.ControlledRoundedImageView
import com.beltenor.ibilik.view.listeners.RoomListingListener
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

class RoomListingDeluxeTwoViewHolder(
    val listingBinding: RoomListingDeluxeTwoBinding,
    var listingListener: RoomListingListener
) : RecyclerView.ViewHolder(listingBinding.root) {

    fun bind(propertyThumbnailViewModel: RoomListingViewModel) {
        listingBinding.roomListing = propertyThumbnailViewModel
        listingBinding.executePendingBindings()
        listingBinding.root.setOnClickListener {
            // The image view is looked up on each tap, so the listener receives the view present
            // in the row at that moment.
            listingListener.onListingClicked(
                propertyThumbnailViewModel,
                listingBinding.root.findViewById<ControlledRoundedImageView>(R.id.iv_slider_cover),
                propertyThumbnailViewModel.mCoverPhoto
            )
        }

        listingBinding.ivFavourite.setOnClickListener {
            listingListener.onBookmarkClicked(
                adapterPosition,
                listingBinding.ivFavourite,
                propertyThumbnailViewModel.mId.toString()
            )
        }

        if (BookmarkUtils.isRentalBookmarked(
                propertyThumbnailViewModel.mId.toString()
            )
        ) {
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_bookmark_filled)
        } else {
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_star_border_blue)
        }
    }
}
