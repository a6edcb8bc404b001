/*
 * Fills one horizontal new-property card from a PropertyListingViewModel through data binding,
 * then shows or hides the price and developer logo depending on whether those strings are set, and
 * wires taps to the NewPropertyListener. The favourite icon is shown and made clickable only when
 * the holder was created for the dashboard. Each click handler reads adapterPosition when it runs,
 * so it reports the card's current position.
 */
package com.beltenor.ibilik.view.viewholders.newproperty

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PropertyListingNewHorizontalBinding
import com.beltenor.ibilik.view.listeners.NewPropertyListener
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

class NewPropertyHorizontalViewHolder(val listingBinding: PropertyListingNewHorizontalBinding,
                                      var listingListener: NewPropertyListener,
                                      var isDashBoard: Boolean)
    : RecyclerView.ViewHolder(listingBinding.root){

    fun bind(newPropertyHorizontalThumbViewModel: PropertyListingViewModel){
        listingBinding.propertyNewHorizontalListing = newPropertyHorizontalThumbViewModel
        listingBinding.executePendingBindings()

        // A null or empty price range hides the price with GONE, which frees its space. It is set
        // visible again otherwise, because a recycled card keeps the last state it was given.
        if(newPropertyHorizontalThumbViewModel.priceRange.isNullOrEmpty()){
            itemView.findViewById<TextView>(R.id.tv_price).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
        }

        if(newPropertyHorizontalThumbViewModel.mDeveloperLogo.isNullOrEmpty()){
            // INVISIBLE keeps the logo's space, so cards with and without a logo stay the same
            // size.
            itemView.findViewById<ImageView>(R.id.iv_developer_logo).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.iv_developer_logo).visibility = View.VISIBLE
        }

        // On the dashboard, tapping the bookmark sends the position, the icon view and the listing
        // id.
        if(isDashBoard){
            itemView.findViewById<ImageView>(R.id.iv_new_property_favourite).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_new_property_favourite).setOnClickListener {
                listingListener.onNewPropertyBookmarkClicked(adapterPosition,
                    itemView.findViewById(R.id.iv_new_property_favourite), newPropertyHorizontalThumbViewModel.id)
            }
        }

        listingBinding.ivMain.setOnClickListener {
            // The listener gets the tapped image view and the listing's image value together with
            // the position.
            listingListener.onNewListingClicked(adapterPosition, listingBinding.ivMain, newPropertyHorizontalThumbViewModel.image)
        }
    }
}
