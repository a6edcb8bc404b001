/*
 * Binds each PopularLocations entry from the insight data to a list_item_popular_location row
 * through PopularLocationInsightViewHolder. The adapter passes no listener.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.viewHolder.PopularLocationInsightViewHolder
import com.beltenor.starcore.models.advertiser.models.insight.PopularLocations

/**
 * Popular locations as summarised on the insight screen.
 */
class PopularLocationInsightAdapter(var locations: List<PopularLocations>) : RecyclerView.Adapter<PopularLocationInsightViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularLocationInsightViewHolder {
        return PopularLocationInsightViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_popular_location, parent, false))
    }

    /**
     * Each position maps to the same index in locations; an empty list shows nothing.
     */
    override fun onBindViewHolder(holder: PopularLocationInsightViewHolder, position: Int) = holder.bind(locations[position])

    override fun getItemCount(): Int = locations.size
}
