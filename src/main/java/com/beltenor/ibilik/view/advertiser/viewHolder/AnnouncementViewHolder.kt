/*
 * Row holder that copies an Announcement's description, creation time and title into three text
 * views, keeping no state between bind calls.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.starcore.models.advertiser.models.dashboard.Announcement

/**
 * The nullable view is force-unwrapped, so constructing with null throws.
 */
class AnnouncementViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    fun bind(announcement: Announcement) {
        itemView.apply {
            findViewById<TextView>(R.id.tv_description).text = announcement.description
            findViewById<TextView>(R.id.tv_created_announcement).text = announcement.createdAt
            findViewById<TextView>(R.id.tv_title).text = announcement.title
        }
    }
}
