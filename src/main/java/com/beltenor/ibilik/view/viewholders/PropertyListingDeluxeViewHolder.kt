/*
 * Shows one property listing in the deluxe card layout. Data binding fills the views, and taps on
 * the card and the favourite icon go to the listener with the position read at tap time. Two
 * background images get a tint taken from the view model's green and red color strings. The
 * layout's own tints, saved at construction, come back when a string is empty.
 */
package com.beltenor.ibilik.view.viewholders

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PropertyListingDeluxBinding
import com.beltenor.ibilik.view.listeners.PropertyListingListener
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

class PropertyListingDeluxeViewHolder (val listingBinding : PropertyListingDeluxBinding, var listingListener : PropertyListingListener)
    : RecyclerView.ViewHolder(listingBinding.root) {

    /**
     * Both defaults come from the freshly inflated layout. bind reapplies them when a color string
     * is empty, which undoes a tint set for an earlier listing on this reused holder.
     */
    private val defaultGreenTint = ImageViewCompat.getImageTintList(itemView.findViewById<ImageView>(R.id.iv_green_background))
    private val defaultRedTint = ImageViewCompat.getImageTintList(itemView.findViewById<ImageView>(R.id.iv_red_background))

    fun bind(propertyThumbnailViewModel: PropertyListingViewModel) {

        listingBinding.propertyListing = propertyThumbnailViewModel
        // Forces the binding to apply immediately, so the recycled card is not drawn with stale
        // values.
        listingBinding.executePendingBindings()

        listingBinding.cardView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                listingListener.onListingClicked(adapterPosition, listingBinding.ivMain,propertyThumbnailViewModel.image,propertyThumbnailViewModel)
            }
        })

        listingBinding.ivFavourite.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The listener gets only the listing's id, the icon view and the current position,
                // and it decides what bookmarking does.
                listingListener.onBookmarkClicked(adapterPosition, listingBinding.ivFavourite,propertyThumbnailViewModel.id)
            }
        })

        if (propertyThumbnailViewModel.greenShoutoutColor != "")
        {
            ImageViewCompat.setImageTintList(
                itemView.findViewById(R.id.iv_green_background), ColorStateList.valueOf(
                Color.parseColor(propertyThumbnailViewModel.greenShoutoutColor)
                ))
        }
        else ImageViewCompat.setImageTintList(itemView.findViewById(R.id.iv_green_background), defaultGreenTint)

        // Same rule as the green tint: a non-empty value in #RRGGBB or #AARRGGBB form is parsed
        // and applied, and Color.parseColor throws IllegalArgumentException for a value it does
        // not recognize.
        if (propertyThumbnailViewModel.redShoutoutColor != "")
        {
            ImageViewCompat.setImageTintList(
                itemView.findViewById(R.id.iv_red_background), ColorStateList.valueOf(
                    Color.parseColor(propertyThumbnailViewModel.redShoutoutColor)
                ))
        }
        else ImageViewCompat.setImageTintList(itemView.findViewById(R.id.iv_red_background), defaultRedTint)



    }
}
