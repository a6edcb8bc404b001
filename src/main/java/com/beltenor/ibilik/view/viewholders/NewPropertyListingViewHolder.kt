/*
 * Fills a property-listing row from its view model. Data binding draws the fields, and taps on the
 * main image and the bookmark icon call the listing listener. BookmarkUtils chooses the bookmark
 * icon, and a horizontal nested list shows the listing's keywords. The holder keeps no state
 * beyond the binding and the listener, so each bind call resets all of these.
 */
package com.beltenor.ibilik.view.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.NewPropertyListingBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.adapters.KeywordsAdapter
import com.beltenor.ibilik.view.listeners.PropertyListingListener
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

class NewPropertyListingViewHolder(
    val listingBinding: NewPropertyListingBinding,
    var listingListener: PropertyListingListener
) :
    RecyclerView.ViewHolder(listingBinding.root) {

    fun bind(propertyThumbnailViewModel: PropertyListingViewModel) {
        listingBinding.propertyListing = propertyThumbnailViewModel
        // executePendingBindings applies the new model at once instead of on the next frame, so
        // the row is right before it is laid out.
        listingBinding.executePendingBindings()
        // adapterPosition is read inside the click, not at bind time, so it matches the row's
        // current place in the list.
        listingBinding.ivMain.setOnClickListener {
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
        // Both branches set an icon because holders are recycled; without the else, a row could
        // keep the previous row's filled icon.
        if (BookmarkUtils.isRentalBookmarked(propertyThumbnailViewModel.id))
            listingBinding.ivFavourite.setImageResource(R.drawable.ic_bookmark_filled)
        else listingBinding.ivFavourite.setImageResource(R.drawable.ic_star_border_blue)

        // A new layout manager and a new KeywordsAdapter are built on every bind, so the tag list
        // shows this listing's keyWords.
        itemView.findViewById<RecyclerView>(R.id.rv_tags).layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.rv_tags).adapter =
            KeywordsAdapter(propertyThumbnailViewModel.keyWords)
        itemView.findViewById<RecyclerView>(R.id.rv_tags).setHasFixedSize(true)
    }
}
