/*
 * Binds one short-stay listing to its card and passes taps to the listener the holder was built
 * with. bind sets the view model on the binding and flushes it, then attaches two click handlers.
 * The card click passes the main image and cover photo. The bookmark click passes the position and
 * the listing id as a string. Last, bind picks the bookmark icon from the stored bookmark state.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.ShortStayListingStandardBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.ShortTermListingListener
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

class ShortStayListingStandardViewHolder(val listingBinding: ShortStayListingStandardBinding,var listingListener: ShortTermListingListener): RecyclerView.ViewHolder(listingBinding.root) {
    fun bind(propertyThumbnailViewModel: ShortTermListingViewModel){
        listingBinding.shortStayListing = propertyThumbnailViewModel
        listingBinding.executePendingBindings()

        listingBinding.cardView.setOnClickListener {
            listingListener.onListingClicked(propertyThumbnailViewModel,listingBinding.ivMain,propertyThumbnailViewModel.mCoverPhoto)
        }

        listingBinding.ivFavourite.setOnClickListener {
            // adapterPosition is read inside the lambda when the tap happens, so it gives the
            // holder's position at that moment, not at bind time.
            listingListener.onBookmarkClicked(adapterPosition,listingBinding.ivFavourite,propertyThumbnailViewModel.mId.toString())

        }

        //check whether the listing is bookmarked
        if(BookmarkUtils.isSTRBookmarked(propertyThumbnailViewModel.mId.toString())!!){
            // Both branches set the icon, so a recycled holder never keeps the icon of a listing
            // it showed before.
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_bookmark_filled)
        }else{
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_star_border_blue)

        }
    }
}
