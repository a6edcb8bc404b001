/*
 * Uses the same list_item_promotion layout as PromotionAdapter, but each row is drawn by
 * PromotionSingleViewHolder. mListener is handed over for taps.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.listener.PromotionListener
import com.beltenor.ibilik.view.advertiser.viewHolder.PromotionSingleViewHolder
import com.beltenor.starcore.models.advertiser.models.dashboard.Promotion

/**
 * Promotions without the created date; a tap hands the promotion to mListener.
 */
class PromotionSingleAdapter(var promotions: List<Promotion>, var mListener: PromotionListener) : RecyclerView.Adapter<PromotionSingleViewHolder>() {

    /**
     * The holder keeps the listener it gets here, so assigning a new mListener does not reach
     * holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionSingleViewHolder {
        return PromotionSingleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_promotion, parent, false), mListener)
    }

    override fun onBindViewHolder(holder: PromotionSingleViewHolder, position: Int) = holder.bind(promotions[position])

    override fun getItemCount(): Int = promotions.size
}
