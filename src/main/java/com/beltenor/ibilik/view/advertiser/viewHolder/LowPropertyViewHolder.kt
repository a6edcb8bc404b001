/*
 * Binds one lowest-viewed listing into a list row. Glide loads its picture into the rounded image,
 * and the price, name and place fill the text views. A tap on the row hands the same listing
 * object to the InsightListsListener.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.listener.InsightListsListener
import com.beltenor.starcore.models.advertiser.models.insight.LowestViewedListings
import com.beltenor.starcore.utils.AppCore

/**
 * The row view must be non-null, because passing null throws when the holder is built.
 */
class LowPropertyViewHolder(
    itemView: View?,
    var mListener: InsightListsListener
) : RecyclerView.ViewHolder(itemView!!) {

    fun bind(lowestViewedListings: LowestViewedListings) {
        Glide.with(AppCore.instance!!)
            .asBitmap()
            .load(lowestViewedListings.pic)
            .into(itemView.findViewById<RoundedImageView>(R.id.iv_house_more))

        itemView.findViewById<TextView>(R.id.tv_price).text = lowestViewedListings.price
        itemView.findViewById<TextView>(R.id.tv_name).text = lowestViewedListings.propName
        itemView.findViewById<TextView>(R.id.tv_place).text = lowestViewedListings.local
        itemView.setOnClickListener {
            mListener.onLowestViewedClicked(lowestViewedListings)
        }
    }
}
