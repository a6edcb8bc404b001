/*
 * Binds a deluxe short-stay listing card that shows two colored shout-out backgrounds. bind sets
 * the model through data binding, routes card taps and bookmark taps to the
 * ShortTermListingListener and picks the bookmark icon from BookmarkUtils. It then tints the green
 * and red backgrounds from the model's color strings. An empty color sets the tint to null, so
 * that image shows untinted even if the layout declared a tint.
 */
package com.beltenor.ibilik.view.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ShortStayListingDeluxeBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.ShortTermListingListener
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

class ShortStayListingDeluxeViewHolder(
    val listingBinding: ShortStayListingDeluxeBinding,
    var listingListener: ShortTermListingListener
) :
    RecyclerView.ViewHolder(listingBinding.root) {

    /**
     * bind listener for binded item
     */
    fun bind(
        propertyThumbnailViewModel: ShortTermListingViewModel
    ) {
        // Apply the model immediately, so a recycled card does not show the previous listing for a
        // frame.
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

        // adapterPosition is read at tap time, so it can be RecyclerView.NO_POSITION if the item
        // was removed after this bind.
        listingBinding.ivFavourite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listingListener.onBookmarkClicked(
                    adapterPosition, listingBinding.ivFavourite,
                    propertyThumbnailViewModel.mId.toString()
                )
            }
        })

        // Set in both branches, because the recycled view otherwise keeps the previous item's
        // icon.
        if (BookmarkUtils.isSTRBookmarked(propertyThumbnailViewModel.mId.toString())) {
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_bookmark_filled)
        } else {
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_star_border_blue)
        }

        // An empty string clears the tint. Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse, such as "red1" or "#12345".
        if (propertyThumbnailViewModel.greenShoutoutColor != "") {
            // Example: "#80FF0000" tints with half-transparent red, and that single color applies
            // to every view state.
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_green_background),
                ColorStateList.valueOf(
                    Color.parseColor(propertyThumbnailViewModel.greenShoutoutColor)
                )
            )
        } else {
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_green_background), null
            )
        }

        // Same rule as the green tint: empty clears, and an unparseable value throws.
        if (propertyThumbnailViewModel.redShoutoutColor != "") {
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_red_background),
                ColorStateList.valueOf(
                    Color.parseColor(propertyThumbnailViewModel.redShoutoutColor)
                )
            )
        } else {
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_red_background), null
            )
        }
    }
}
