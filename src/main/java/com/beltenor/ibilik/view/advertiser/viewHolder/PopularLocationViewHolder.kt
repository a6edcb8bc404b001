/*
 * Fills a row from a popular-location Data item. area, view and opp are shown as given, while
 * listings is converted with toString before display.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.starcore.models.advertiser.models.popularlocation.Data

class PopularLocationViewHolder(itemView: View?): RecyclerView.ViewHolder(itemView!!) {

    fun bind(data: Data) {
        itemView.findViewById<TextView>(R.id.tv_place).text = data.area
        itemView.findViewById<TextView>(R.id.tv_view).text = data.view
        itemView.findViewById<TextView>(R.id.tv_listings).text = data.listings.toString()
        itemView.findViewById<TextView>(R.id.tv_opportunity).text = data.opp

    }

}
