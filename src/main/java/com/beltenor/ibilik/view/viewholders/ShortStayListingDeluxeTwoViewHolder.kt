/*
 * Binds a short-stay listing card with two colored shout-out backgrounds, using the same card and
 * bookmark handling as the basic listing. The holder captures each background's layout tint once,
 * when it is created. bind then sets the model through data binding, wires the card and bookmark
 * taps to the ShortTermListingListener and picks the bookmark icon from BookmarkUtils. Last, it
 * tints both backgrounds from the model's color strings or puts the captured tints back.
 */
package com.beltenor.ibilik.view.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ShortStayListingDeluxeTwoBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.ShortTermListingListener
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

class ShortStayListingDeluxeTwoViewHolder(
    val listingBinding: ShortStayListingDeluxeTwoBinding,
    var listingListener: ShortTermListingListener
) :
    RecyclerView.ViewHolder(listingBinding.root) {
    /**
     * Read at construction, before any bind has tinted the view, so this holds the tint from the
     * layout; reading it later would pick up a previous item's color.
     */
    private val defaultGreenTint = ImageViewCompat.getImageTintList(
        itemView.findViewById<ImageView>(R.id.iv_green2_background)
    )
    /**
     * Same capture for the red background, used when redShoutoutColor is empty.
     */
    private val defaultRedTint = ImageViewCompat.getImageTintList(
        itemView.findViewById<ImageView>(R.id.iv_red2_background)
    )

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

        // The position is taken when the icon is tapped, so it can be RecyclerView.NO_POSITION if
        // the item was removed after binding.
        listingBinding.ivFavourite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listingListener.onBookmarkClicked(
                    adapterPosition, listingBinding.ivFavourite,
                    propertyThumbnailViewModel.mId.toString()
                )
            }
        })

        // Both icons are set on every bind because a recycled holder otherwise keeps whichever
        // icon its previous item had.
        if (BookmarkUtils.isSTRBookmarked(propertyThumbnailViewModel.mId.toString())) {
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_bookmark_filled)
        } else {
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_star_border_blue)
        }

        // An empty string restores the layout's original tint.
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse.
        if (propertyThumbnailViewModel.greenShoutoutColor != "") {
            // Example: "#FF0000" becomes a ColorStateList holding that one color for every view
            // state.
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_green2_background),
                ColorStateList.valueOf(
                    Color.parseColor(propertyThumbnailViewModel.greenShoutoutColor)
                )
            )
        } else {
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_green2_background),
                defaultGreenTint
            )
        }

        // Same rule as the green tint: empty restores, and an unparseable value throws.
        if (propertyThumbnailViewModel.redShoutoutColor != "") {
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_red2_background),
                ColorStateList.valueOf(
                    Color.parseColor(propertyThumbnailViewModel.redShoutoutColor)
                )
            )
        } else {
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_red2_background),
                defaultRedTint
            )
        }
    }
}
