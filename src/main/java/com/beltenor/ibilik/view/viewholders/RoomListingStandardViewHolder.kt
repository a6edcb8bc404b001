/*
 * Binds a standard room-listing card in the same way as the basic holder. A card tap sends the
 * listing, ivMain and the cover photo to the listener. An ivFavourite tap sends the position, the
 * icon and the id string.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomListingStandardBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.RoomListingListener
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

class RoomListingStandardViewHolder(
    val listingBinding: RoomListingStandardBinding,
    var listingListener: RoomListingListener
) : RecyclerView.ViewHolder(listingBinding.root) {

    fun bind(propertyThumbnailViewModel: RoomListingViewModel) {
        listingBinding.roomListing = propertyThumbnailViewModel
        // Applies the bindings now so the card is filled before RecyclerView lays it out.
        listingBinding.executePendingBindings()
        listingBinding.root.setOnClickListener {
            listingListener.onListingClicked(
                propertyThumbnailViewModel,
                listingBinding.ivMain,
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

        // Both branches set an icon, since a recycled holder would otherwise keep the previous
        // listing's bookmark state.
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
