/*
 * Fills one comparison-listing row without data binding. Each bind call looks up the row's views
 * by id, loads the listing picture with Glide and writes three text fields from one
 * CompareListingsWithWinners.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.beltenor.ibilik.R
import com.beltenor.starcore.models.advertiser.models.insight.CompareListingsWithWinners
import com.beltenor.starcore.utils.AppCore

class CompareListingsVIewHolder (itemView: View?): RecyclerView.ViewHolder(itemView!!){

    fun bind(compareListings: CompareListingsWithWinners) {

        // Glide is given the application instance rather than a screen, so this load follows the
        // application lifecycle and is not cancelled when an activity stops.
        Glide.with(AppCore.getInstance()!!).asBitmap().load(compareListings.pic)
            .into(itemView.findViewById<RoundedImageView>(R.id.iv_main)!!)


        itemView.findViewById<TextView>(R.id.tv_draft)!!.text =
            compareListings.price

        itemView.findViewById<TextView>(R.id.tv_price)!!.text =
            compareListings.propName

        itemView.findViewById<TextView>(R.id.rm1Title)!!.text =
            compareListings.local
    }
}
