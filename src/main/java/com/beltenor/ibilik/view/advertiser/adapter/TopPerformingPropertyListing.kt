/*
 * Adapts a draft preview's list of TopPerformingListingsItem to a RecyclerView, inflating
 * row_layout_top_performing_listing for each item and binding it through
 * TopPerformingListingViewHolder.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.viewHolder.TopPerformingListingViewHolder
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.TopPerformingListingsItem

class TopPerformingPropertyListing(var topPerformingListings: List<TopPerformingListingsItem>) :
    RecyclerView.Adapter<TopPerformingListingViewHolder>() {
    /**
     * The second parameter is the view type despite its name. It goes unused because every row
     * shares one layout.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        position: Int,
    ): TopPerformingListingViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.row_layout_top_performing_listing,
                viewGroup,
                false)
        return TopPerformingListingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return topPerformingListings.size
    }

    /**
     * Position indexes straight into topPerformingListings, the same list getItemCount sizes, so
     * every index stays within range.
     */
    override fun onBindViewHolder(viewholder: TopPerformingListingViewHolder, position: Int) {
        viewholder.bind(topPerformingListings[position])
    }
}
