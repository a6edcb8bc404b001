/*
 * Fills a room-listing row from its view model. Taps on the main image and on the bookmark icon go
 * to the room listing listener, and BookmarkUtils chooses the bookmark icon. The numeric mId is
 * turned into a string both for the bookmark lookup and for the bookmark callback, so both use the
 * same key form.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.NewRoomListingBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.RoomListingListener
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

class NewRoomListingViewHolder(
    val listingBinding: NewRoomListingBinding,
    var listingListener: RoomListingListener
) :
    RecyclerView.ViewHolder(listingBinding.root) {

    fun bind(propertyThumbnailViewModel: RoomListingViewModel) {
        listingBinding.roomListing = propertyThumbnailViewModel
        listingBinding.executePendingBindings()
        listingBinding.ivMain.setOnClickListener {
            // Unlike the property rows, this callback gets the view model itself instead of a
            // position, along with the image view and the cover photo.
            listingListener.onListingClicked(
                propertyThumbnailViewModel, listingBinding.ivMain,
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
        // The icon is set in both cases on each bind, since a recycled holder keeps the last row's
        // image.
        if (BookmarkUtils.isRentalBookmarked(propertyThumbnailViewModel.mId.toString()))
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_bookmark_filled)
        else listingBinding.ivFavourite.setImageResource(R.drawable.ic_star_border_blue)

        itemView.findViewById<RecyclerView>(R.id.rv_tags).layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.rv_tags).setHasFixedSize(true)
    }
}
