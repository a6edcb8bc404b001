/*
 * Shows one property listing in the standard card. Data binding fills the views, and taps on the
 * card and favourite icon go to the listener with the position read at tap time. A nested
 * horizontal list shows the listing's tags.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PropertyListingStandardBinding
import com.beltenor.ibilik.view.adapters.KeywordsAdapter
import com.beltenor.ibilik.view.listeners.PropertyListingListener
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

class PropertyListingStandardViewHolder (val listingBinding : PropertyListingStandardBinding, var listingListener : PropertyListingListener)
    : RecyclerView.ViewHolder(listingBinding.root) {

    fun bind(propertyThumbnailViewModel: PropertyListingViewModel) {

        listingBinding.propertyListing = propertyThumbnailViewModel
        // Runs the binding immediately so a reused row does not show the previous listing before
        // the next frame.
        listingBinding.executePendingBindings()

        listingBinding.cardView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                listingListener.onListingClicked(adapterPosition, listingBinding.ivMain,propertyThumbnailViewModel.image,propertyThumbnailViewModel)
            }
        })

        listingBinding.ivFavourite.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                listingListener.onBookmarkClicked(adapterPosition, listingBinding.ivFavourite,propertyThumbnailViewModel.id)
            }
        })
        // Each bind gives the nested rv_tags a new horizontal layout manager and a new
        // KeywordsAdapter over this listing's propertyTags. These replace whatever the reused
        // holder showed before.
        itemView.findViewById<RecyclerView>(R.id.rv_tags).layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.rv_tags).adapter = KeywordsAdapter(propertyThumbnailViewModel.propertyTags)
        // Tells the nested list that its own size does not depend on its adapter's contents.
        itemView.findViewById<RecyclerView>(R.id.rv_tags).setHasFixedSize(true)
    }
}
