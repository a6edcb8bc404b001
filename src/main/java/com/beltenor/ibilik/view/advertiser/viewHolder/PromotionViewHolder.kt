/*
 * Shows one promotion as a list row with its icon, creation date, validity and title. A tap
 * anywhere on the row is reported to the listener with the promotion itself.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.listener.PromotionListener
import com.beltenor.starcore.models.advertiser.models.dashboard.Promotion
import com.beltenor.starcore.utils.AppCore

class PromotionViewHolder(itemView: View, var mListener: PromotionListener) :
    RecyclerView.ViewHolder(itemView) {
    fun bind(promotion: Promotion) {
        // Loads the icon as a bitmap through the core application instance, and the !! throws if
        // that instance is not set.
        Glide.with(AppCore.getInstance()!!).asBitmap().load(promotion.icon).into(itemView.findViewById<ImageView>(R.id.circular_promotion))
        itemView.findViewById<TextView>(R.id.tv_created).text = promotion.createdAt
        itemView.findViewById<TextView>(R.id.tv_validity).text = promotion.validity
        itemView.findViewById<TextView>(R.id.tv_title_promotion).text = promotion.title

        // A new listener is set on every bind, so a reused row reports the promotion it shows now.
        itemView.setOnClickListener {
            mListener.onPromotionContentItemClicked(promotion)
        }
    }
}
