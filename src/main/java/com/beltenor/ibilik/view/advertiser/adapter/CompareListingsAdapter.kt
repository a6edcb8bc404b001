package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.listener.InsightListsListener
import com.beltenor.ibilik.view.advertiser.viewHolder.ComparePropertyViewHolder
import com.beltenor.starcore.models.advertiser.models.insight.CompareListingsWithWinners

/**
 * Binds each CompareListingsWithWinners entry to a list_item_compare_listings row in a
 * RecyclerView. Every ComparePropertyViewHolder gets the same InsightListsListener, so any calls a
 * row makes go to one shared handler. The list is read-only and the adapter has no update methods.
 */
class CompareListingsAdapter (
    private val compare: List<CompareListingsWithWinners>,
    var mListener: InsightListsListener

) : RecyclerView.Adapter<ComparePropertyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComparePropertyViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_compare_listings, parent, false)
        return ComparePropertyViewHolder(v, mListener)
    }

    override fun getItemCount() = compare.size

    override fun onBindViewHolder(holder: ComparePropertyViewHolder, position: Int) {
        holder.bind(compare[position])
    }
}
