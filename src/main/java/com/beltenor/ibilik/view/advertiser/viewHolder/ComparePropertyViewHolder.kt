/*
 * Fills one comparable-property row and reports taps through InsightListsListener. Each bind call
 * loads the picture with Glide and writes five text fields from a CompareListingsWithWinners. It
 * then installs a click listener that captures that item, so a reused row always reports the item
 * it was last bound to.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.listener.InsightListsListener
import com.beltenor.starcore.models.advertiser.models.insight.CompareListingsWithWinners
import com.beltenor.starcore.utils.AppCore

class ComparePropertyViewHolder (itemView: View?,var mListener: InsightListsListener): RecyclerView.ViewHolder(itemView!!){

    fun bind(compareListings: CompareListingsWithWinners) {

        Glide.with(AppCore.getInstance()!!).asBitmap().load(compareListings.pic)
            .into(itemView.findViewById<RoundedImageView>(R.id.iv_house_more)!!)

        itemView.findViewById<TextView>(R.id.tv_price)!!.text =
            compareListings.price
        itemView.findViewById<TextView>(R.id.tv_name)!!.text =
            compareListings.propName
        itemView.findViewById<TextView>(R.id.tv_place)!!.text =
            compareListings.local
        itemView.findViewById<TextView>(R.id.tv_agent)!!.text =
            compareListings.user
        itemView.findViewById<TextView>(R.id.tv_developer)!!.text =
            compareListings.dev

        // Replaced on every bind. The lambda captures the compareListings object, not a position,
        // so the callback gets the bound item even if the list later shifts.
        itemView.setOnClickListener{
            mListener.onComparePropertyClicked(compareListings)
        }
    }
}
