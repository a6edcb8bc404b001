/*
 * Shows one featured content item as a card, with name and address as text and its image loaded by
 * Glide into a RoundedImageView; the listener passed to bind is not read.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FeaturedContentModel
import com.beltenor.ibilik.view.custom.RoundedImageView
import com.beltenor.ibilik.view.listeners.FeaturedContentListener
import com.beltenor.starcore.utils.AppCore

class FeaturedContentViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(eventModel: FeaturedContentModel, basicAdapterListener: FeaturedContentListener) {
        itemView.findViewById<TextView>(R.id.tv_title).text=eventModel.name
        itemView.findViewById<TextView>(R.id.tv_location).text=eventModel.address
        // The image is decoded as a bitmap, and placeholder is shown both during loading and after
        // an error; the !! throws NullPointerException when AppCore has no instance.
        Glide.with(AppCore.getInstance()!!).asBitmap().load(eventModel.image).apply(RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)).into(
            itemView.findViewById<RoundedImageView>(R.id.iv_main)
        )

    }

}
