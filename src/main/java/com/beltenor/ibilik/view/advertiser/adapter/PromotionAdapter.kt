/*
 * Pairs each Promotion with a list_item_promotion row. PromotionViewHolder draws it and gets
 * mListener for taps.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.listener.PromotionListener
import com.beltenor.ibilik.view.advertiser.viewHolder.PromotionViewHolder
import com.beltenor.starcore.models.advertiser.models.dashboard.Promotion

/**
 * Promotions with their created date; a tap hands the promotion to mListener.
 */
class PromotionAdapter(var promotions: List<Promotion>, var mListener: PromotionListener) : RecyclerView.Adapter<PromotionViewHolder>() {

    /**
     * The listener goes to the holder at creation, so a later change to mListener reaches only
     * newly created holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_promotion, parent, false), mListener)
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) = holder.bind(promotions[position])

    override fun getItemCount(): Int = promotions.size
}
