/*
 * Fills a top performing listing row with the item's price, name, location, agent and developer
 * texts and loads its photo with Glide, with no click handling.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.beltenor.ibilik.R
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.TopPerformingListingsItem
import com.beltenor.starcore.utils.AppCore

/**
 * A null view throws at construction because of the non-null assertion.
 */
class TopPerformingListingViewHolder( itemView: View? ) : RecyclerView.ViewHolder(itemView!!) {


    fun bind(topPerformingListingsItem: TopPerformingListingsItem) {
        itemView.findViewById<TextView>(R.id.tv_price).text = topPerformingListingsItem.pricing
        itemView.findViewById<TextView>(R.id.tv_name).text = topPerformingListingsItem.propertyName
        itemView.findViewById<TextView>(R.id.tv_place).text = topPerformingListingsItem.location
        itemView.findViewById<TextView>(R.id.tv_agent).text = topPerformingListingsItem.agent
        itemView.findViewById<TextView>(R.id.tv_developer).text = topPerformingListingsItem.developer

        // Clips the image to its outline so the loaded bitmap follows the view's shape.
        itemView.findViewById<RoundedImageView>(R.id.iv_house_top).clipToOutline = true

        // The same icon shows while loading and when the load fails; the request is tied to the
        // application instance rather than the row.
        Glide.with(AppCore.getInstance()!!).asBitmap().load(topPerformingListingsItem.photo)
            .apply(RequestOptions().placeholder(R.drawable.ic_icon).error(R.drawable.ic_icon))
            .into(itemView.findViewById<RoundedImageView>(R.id.iv_house_top))
    }


}
