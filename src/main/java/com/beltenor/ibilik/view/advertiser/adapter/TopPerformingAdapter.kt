/*
 * Fills a RecyclerView with TopPerformingListings, one list_item_top_performing row each, bound
 * through TopPropertyViewHolder. Every holder gets the same mListener when it is created, so row
 * actions from all rows go to that listener.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.listener.InsightListsListener
import com.beltenor.ibilik.view.advertiser.viewHolder.TopPropertyViewHolder
import com.beltenor.starcore.models.advertiser.models.insight.TopPerformingListings

class TopPerformingAdapter(
    var topPerforming: List<TopPerformingListings>,
    var mListener: InsightListsListener
) :
    RecyclerView.Adapter<TopPropertyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopPropertyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_top_performing, parent, false)
        return TopPropertyViewHolder(view, mListener)
    }

    /**
     * Reads the current topPerforming list on each call. After a new list is assigned, the caller
     * has to notify the adapter before the rows refresh.
     */
    override fun getItemCount(): Int {
        return topPerforming.size
    }

    override fun onBindViewHolder(holder: TopPropertyViewHolder, position: Int) {
        holder.bind(topPerforming[position])
    }
}
