/*
 * Binds a facility row: the name goes into the title text, and Glide loads the image at url into
 * iv_facilities.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.beltenor.ibilik.R
import com.beltenor.starcore.utils.AppCore

class RoomFacilitiesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(name: String, url: String) {
        itemView.findViewById<TextView>(R.id.tv_title_facilities).text = name
        // Glide uses the app-wide AppCore instance; a null instance makes the !! throw.
        Glide.with(AppCore.getInstance()!!)
            .load(url)
            .into(itemView.findViewById<ImageView>(R.id.iv_facilities))
    }
}
