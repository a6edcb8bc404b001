/*
 * Binds a property listing into the basic row layout. Taps on the whole card go to
 * onListingClicked, and taps on the bookmark icon go to onBookmarkClicked. The bookmark icon is
 * set from BookmarkUtils on every bind.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PropertyListingBasicBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.PropertyListingListener
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

class PropertyListingBasicViewHolder(
    val listingBinding: PropertyListingBasicBinding,
    var listingListener: PropertyListingListener
) :
    RecyclerView.ViewHolder(listingBinding.root) {

    fun bind(propertyThumbnailViewModel: PropertyListingViewModel) {
        listingBinding.propertyListing = propertyThumbnailViewModel
        listingBinding.executePendingBindings()
        // The tap target is the card, yet the main image view is still passed, so the listener
        // gets that view along with the image URL and the view model.
        listingBinding.cardView.setOnClickListener {
            listingListener.onListingClicked(
                adapterPosition,
                listingBinding.ivMain,
                propertyThumbnailViewModel.image,
                propertyThumbnailViewModel
            )
        }
        listingBinding.ivFavourite.setOnClickListener {
            listingListener.onBookmarkClicked(
                adapterPosition,
                listingBinding.ivFavourite,
                propertyThumbnailViewModel.id
            )
        }
        // Both icons are set explicitly, so a recycled holder never keeps the bookmark state of
        // the listing it showed before.
        if (BookmarkUtils.isRentalBookmarked(propertyThumbnailViewModel.id))
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_bookmark_filled)
        else listingBinding.ivFavourite.setImageResource(R.drawable.ic_star_border_blue)


    }
}
