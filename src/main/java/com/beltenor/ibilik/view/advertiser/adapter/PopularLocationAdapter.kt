/*
 * Binds each popular-location Data entry to a list_item_popular_location row through
 * PopularLocationViewHolder. The adapter passes no listener to the holder.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.viewHolder.PopularLocationViewHolder
import com.beltenor.starcore.models.advertiser.models.popularlocation.Data

/**
 * The full popular-location list; same row layout as PopularLocationInsightAdapter.
 */
class PopularLocationAdapter(var locations: List<Data>) : RecyclerView.Adapter<PopularLocationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularLocationViewHolder {
        return PopularLocationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_popular_location, parent, false))
    }

    /**
     * The position indexes straight into locations, so the rows keep the list's order.
     */
    override fun onBindViewHolder(holder: PopularLocationViewHolder, position: Int) = holder.bind(locations[position])

    override fun getItemCount(): Int = locations.size
}
