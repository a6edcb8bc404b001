/*
 * Shows a top performing listing's photo, name, price and place in a row and passes the row's
 * clicks to the insight listener.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.listener.InsightListsListener
import com.beltenor.starcore.models.advertiser.models.insight.TopPerformingListings
import com.beltenor.starcore.utils.AppCore

/**
 * The view must not be null, as it is asserted before reaching the base class.
 */
class TopPropertyViewHolder(itemView: View? , var mListener: InsightListsListener) : RecyclerView.ViewHolder(itemView!!) {

    fun bind(topPerformingListings: TopPerformingListings) {
        Glide.with(AppCore.getInstance()!!).asBitmap().load(topPerformingListings.pic).into(itemView.findViewById<RoundedImageView>(R.id.iv_house))
        itemView.findViewById<TextView>(R.id.tv_name).text = topPerformingListings.propName
        itemView.findViewById<TextView>(R.id.tv_price).text = topPerformingListings.price
        itemView.findViewById<TextView>(R.id.tv_place).text = topPerformingListings.local

        // Reassigned on each bind so a reused row reports the item it currently shows.
        itemView.setOnClickListener {
            mListener.onTopPerformingClicked(topPerformingListings)
        }
    }
}
