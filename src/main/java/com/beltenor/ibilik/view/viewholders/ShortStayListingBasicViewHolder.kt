/*
 * Binds a basic short-stay listing card and wires its two tap targets to a
 * ShortTermListingListener. A card tap passes the model, the main image view and the cover photo.
 * A bookmark tap passes the holder's position, the bookmark icon and the listing id as a string.
 * The icon is then chosen from BookmarkUtils for that same id string.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ShortStayListingBasicBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.ShortTermListingListener
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

class ShortStayListingBasicViewHolder(
    val listingBinding: ShortStayListingBasicBinding,
    var listingListener: ShortTermListingListener
) :
    RecyclerView.ViewHolder(listingBinding.root) {
    fun bind(
        propertyThumbnailViewModel: ShortTermListingViewModel
    ) {
        listingBinding.shortStayListing = propertyThumbnailViewModel
        listingBinding.executePendingBindings()

        listingBinding.cardView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listingListener.onListingClicked(
                    propertyThumbnailViewModel,
                    listingBinding.ivMain,
                    propertyThumbnailViewModel.mCoverPhoto
                )
            }

        })

        listingBinding.ivFavourite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // adapterPosition is read when the icon is tapped, not when bound, so it follows
                // moves since binding and can be RecyclerView.NO_POSITION once the item is
                // removed.
                listingListener.onBookmarkClicked(
                    adapterPosition, listingBinding.ivFavourite,
                    propertyThumbnailViewModel.mId.toString()
                )
            }
        })

        if (BookmarkUtils.isSTRBookmarked(propertyThumbnailViewModel.mId.toString())) {
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_bookmark_filled)
        } else {
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_star_border_blue)
        }
    }
}
