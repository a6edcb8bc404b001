/*
 * Binds a deluxe room-listing card. Card taps and bookmark taps go to a RoomListingListener as in
 * the other listing holders, and the bookmark icon follows BookmarkUtils. Two shoutout
 * backgrounds, iv_green_background and iv_red_background, are tinted from color strings on the
 * listing model.
 */
package com.beltenor.ibilik.view.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomListingDeluxeBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.RoomListingListener
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

class RoomListingDeluxeViewHolder(
    val listingBinding: RoomListingDeluxeBinding,
    var listingListener: RoomListingListener
) : RecyclerView.ViewHolder(listingBinding.root) {

    fun bind(propertyThumbnailViewModel: RoomListingViewModel) {
        listingBinding.roomListing = propertyThumbnailViewModel
        listingBinding.executePendingBindings()
        // Only cardView takes the listing tap here, not the binding root, and ivSliderCover is
        // passed as the image.
        listingBinding.cardView.setOnClickListener {
            listingListener.onListingClicked(
                propertyThumbnailViewModel,
                listingBinding.ivSliderCover,
                propertyThumbnailViewModel.mCoverPhoto
            )
        }

        listingBinding.ivFavourite.setOnClickListener {
            // The position comes from adapterPosition at tap time; RecyclerView returns
            // NO_POSITION (-1) when the holder's item has been removed.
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

        // An empty string clears the tint. Color.parseColor accepts forms like "#RRGGBB"
        // or "#AARRGGBB" and throws IllegalArgumentException on anything it can't read.
        if (propertyThumbnailViewModel.greenShoutoutColor != "") {
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_green_background),
                ColorStateList.valueOf(Color.parseColor(propertyThumbnailViewModel.greenShoutoutColor))
            )
        } else {
            // Clearing with null is needed because the holder is reused; a tint set for an earlier
            // listing would otherwise stay on this row.
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_green_background),
                null
            )
        }
        // The red background follows the same rule as the green: "#FF0000" tints it solid red, and
        // "" clears it.
        if (propertyThumbnailViewModel.redShoutoutColor != "") {
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_red_background),
                ColorStateList.valueOf(Color.parseColor(propertyThumbnailViewModel.redShoutoutColor))
            )
        } else {
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_red_background),
                null
            )
        }
    }
}
