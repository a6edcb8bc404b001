/*
 * Pairs each LowestViewedListings entry with a list_item_compare_listings row. The holder does the
 * drawing and the click wiring.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.listener.InsightListsListener
import com.beltenor.ibilik.view.advertiser.viewHolder.LowPropertyViewHolder
import com.beltenor.starcore.models.advertiser.models.insight.LowestViewedListings

/**
 * The insight screen's lowest-viewed listings; a tap hands the listing to mListener.
 */
class LowestViewedAdapter(
    var lowestViewed: List<LowestViewedListings>,
    var mListener: InsightListsListener
) : RecyclerView.Adapter<LowPropertyViewHolder>() {

    /**
     * mListener is handed to the holder when the holder is created, not when it is bound.
     * Assigning a new mListener later only reaches holders created after that.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LowPropertyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_compare_listings, parent, false)
        return LowPropertyViewHolder(view, mListener)
    }

    override fun onBindViewHolder(holder: LowPropertyViewHolder, position: Int) = holder.bind(lowestViewed[position])

    /**
     * The count follows lowestViewed, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = lowestViewed.size
}
