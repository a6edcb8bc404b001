/*
 * Shows one facility as a tile, with its title as text and its image loaded by Glide into
 * iv_facilities; the listener passed to bind is not read.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.view.listeners.FacilitiesListener
import com.beltenor.starcore.utils.AppCore

class FacilitiesViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(eventModel: FacilitiesModel, basicAdapterListener: FacilitiesListener) {
        itemView.findViewById<TextView>(R.id.tv_title_facilities).text=eventModel.title
        // Glide is bound to AppCore's context rather than the view, and the !! throws if that is
        // null; ic_add_favorite shows while loading and also if the load fails.
        Glide.with(AppCore.getInstance()!!).asBitmap().load(eventModel.image).apply(RequestOptions().placeholder(R.drawable.ic_add_favorite).error(R.drawable.ic_add_favorite)).into(
            itemView.findViewById<ImageView>(R.id.iv_facilities)
        )

    }
}
