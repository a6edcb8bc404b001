/*
 * Binds a basic room-listing card. A tap anywhere on the card reports the listing, its ivMain
 * image and the cover photo. A tap on ivFavourite reports the row position, the icon view and the
 * listing id as a string. The star or filled bookmark icon is set from BookmarkUtils on each bind.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomListingBasicBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.RoomListingListener
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

class RoomListingBasicViewHolder(
    val listingBinding: RoomListingBasicBinding,
    var listingListener: RoomListingListener
) : RecyclerView.ViewHolder(listingBinding.root) {

    fun bind(propertyThumbnailViewModel: RoomListingViewModel) {
        listingBinding.roomListing = propertyThumbnailViewModel
        listingBinding.executePendingBindings()
        listingBinding.root.setOnClickListener {
            listingListener.onListingClicked(
                propertyThumbnailViewModel,
                listingBinding.ivMain,
                propertyThumbnailViewModel.mCoverPhoto
            )
        }

        listingBinding.ivFavourite.setOnClickListener {
            // adapterPosition is read at tap time rather than bind time, so it follows later moves
            // of the row.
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
