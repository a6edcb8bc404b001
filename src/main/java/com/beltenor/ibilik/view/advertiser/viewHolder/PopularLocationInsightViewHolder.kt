/*
 * Copies a PopularLocations entry into a row of four text views with no formatting. area goes to
 * place, view to view, list to listings, and opp to opportunity.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.starcore.models.advertiser.models.insight.PopularLocations

class PopularLocationInsightViewHolder(itemView: View?): RecyclerView.ViewHolder(itemView!!) {

    fun bind(popularLocations: PopularLocations) {
        itemView.findViewById<TextView>(R.id.tv_place).text = popularLocations.area
        itemView.findViewById<TextView>(R.id.tv_view).text = popularLocations.view
        itemView.findViewById<TextView>(R.id.tv_listings).text = popularLocations.list
        itemView.findViewById<TextView>(R.id.tv_opportunity).text = popularLocations.opp

    }

}
