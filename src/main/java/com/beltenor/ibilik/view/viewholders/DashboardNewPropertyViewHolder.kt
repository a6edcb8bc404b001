/*
 * Fills a horizontal new-property card from its view model through data binding, then sets the
 * parts the binding leaves out: the developer logo's visibility, the bookmark icon with its click
 * handler, and the main image click. Bookmark state comes from BookmarkUtils by the listing id.
 * Each branch sets its state explicitly because RecyclerView reuses the card.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PropertyListingNewHorizontalBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.DashboardListener
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel

class DashboardNewPropertyViewHolder(
    val listingBinding: PropertyListingNewHorizontalBinding,
    var listingListener: DashboardListener
): RecyclerView.ViewHolder(listingBinding.root){


    fun bind(newPropertyHorizontalThumbViewModel: PropertyListingViewModel){


        listingBinding.setPropertyNewHorizontalListing(newPropertyHorizontalThumbViewModel)
        listingBinding.executePendingBindings()

        val developerLogo = newPropertyHorizontalThumbViewModel.mDeveloperLogo

        // A null or empty logo uses INVISIBLE, not GONE, so the logo keeps its space and the card
        // layout does not shift.
        if(developerLogo.isNullOrEmpty()){
            itemView.findViewById<ImageView>(R.id.iv_developer_logo).visibility =  View.INVISIBLE
        }else{
            itemView.findViewById<ImageView>(R.id.iv_developer_logo).visibility =  View.VISIBLE
        }

        itemView.findViewById<ImageView>(R.id.iv_new_property_favourite).visibility =  View.VISIBLE

        itemView.findViewById<ImageView>(R.id.iv_new_property_favourite).setOnClickListener {
                listingListener.onNewProjectBookmarkClicked(adapterPosition, itemView.findViewById<ImageView>(R.id.iv_new_property_favourite), newPropertyHorizontalThumbViewModel.id)
        }

        // True shows the filled icon and false shows the blue star border. The icon shows the
        // state at bind time, and this holder does not refresh it after a tap.
        if(BookmarkUtils.isRentalBookmarked(newPropertyHorizontalThumbViewModel.id)){
            itemView.findViewById<ImageView>(R.id.iv_new_property_favourite).setImageResource(R.drawable.ic_bookmark_filled)
        }else{
            itemView.findViewById<ImageView>(R.id.iv_new_property_favourite).setImageResource(R.drawable.ic_star_border_blue)
        }


        listingBinding.ivMain.setOnClickListener {
            listingListener.onNewProjectClicked(adapterPosition, listingBinding.ivMain, newPropertyHorizontalThumbViewModel.image)
        }

    }

}
