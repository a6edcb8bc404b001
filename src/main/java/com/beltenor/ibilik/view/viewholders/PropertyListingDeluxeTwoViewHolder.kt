/*
 * Shows one property listing in the deluxe-two card. Data binding fills the views, the card and
 * favourite icon pass clicks to the listener, and two background images get a tint for each
 * listing. Tints read at construction serve as fallbacks, and bind may run many times as
 * RecyclerView reuses the holder for other listings.
 */
package com.beltenor.ibilik.view.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PropertyListingDeluxeTwoBinding
import com.beltenor.ibilik.view.listeners.PropertyListingListener
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

class PropertyListingDeluxeTwoViewHolder (val listingBinding: PropertyListingDeluxeTwoBinding, var listingListener : PropertyListingListener)
    : RecyclerView.ViewHolder(listingBinding.root) {

    /**
     * Read once, before any bind changes the tint, so a listing with an empty green color gets the
     * layout's own tint back instead of the previous listing's color.
     */
    private val defaultGreenTint: ColorStateList? = ImageViewCompat.getImageTintList(itemView.findViewById<ImageView>(R.id.iv_green2_background))
    private val defaultRedTint: ColorStateList? = ImageViewCompat.getImageTintList(itemView.findViewById<ImageView>(R.id.iv_red2_background))

    fun bind(propertyThumbnailViewModel: PropertyListingViewModel) {

        listingBinding.propertyListing = propertyThumbnailViewModel
        // Applies the binding now rather than on the next frame, so a reused row never shows the
        // previous listing.
        listingBinding.executePendingBindings()

        listingBinding.cardView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // adapterPosition is read when the tap happens, so it follows later moves; it is
                // -1 (NO_POSITION) if the row was removed.
                listingListener.onListingClicked(adapterPosition, listingBinding.ivMain,propertyThumbnailViewModel.image,propertyThumbnailViewModel)
            }
        })

        listingBinding.ivFavourite.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                listingListener.onBookmarkClicked(adapterPosition, listingBinding.ivFavourite,propertyThumbnailViewModel.id)
            }
        })

        if (propertyThumbnailViewModel.greenShoutoutColor != "")
        {
            // A non-empty string goes through Color.parseColor, so "#4CAF50" becomes opaque green;
            // a string it cannot parse throws IllegalArgumentException.
            ImageViewCompat.setImageTintList(
                itemView.findViewById(R.id.iv_green2_background), ColorStateList.valueOf(
                    Color.parseColor(propertyThumbnailViewModel.greenShoutoutColor)
                ))
        }
        else ImageViewCompat.setImageTintList(itemView.findViewById(R.id.iv_green2_background), defaultGreenTint)

        if (propertyThumbnailViewModel.redShoutoutColor != "")
        {
            ImageViewCompat.setImageTintList(
                itemView.findViewById(R.id.iv_red2_background), ColorStateList.valueOf(
                    Color.parseColor(propertyThumbnailViewModel.redShoutoutColor)
                ))
        }
        else ImageViewCompat.setImageTintList(itemView.findViewById(R.id.iv_red2_background), defaultRedTint)



    }
}
