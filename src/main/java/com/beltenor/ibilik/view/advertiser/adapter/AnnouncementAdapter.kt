/*
 * Binds Announcement objects to list_item_announcement rows in a RecyclerView; the adapter only
 * inflates rows and indexes the list, while AnnouncementViewHolder.bind fills each row.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.viewHolder.AnnouncementViewHolder
import com.beltenor.starcore.models.advertiser.models.dashboard.Announcement

/**
 * announcement is a public var, so a caller can swap in a new list but must then notify the
 * adapter before the counts and bindings follow it.
 */
class AnnouncementAdapter(var announcement: List<Announcement>): RecyclerView.Adapter<AnnouncementViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AnnouncementViewHolder(inflater.inflate(R.layout.list_item_announcement, parent, false))
    }

    override fun getItemCount(): Int {
        return announcement.size
    }

    override fun onBindViewHolder(holder: AnnouncementViewHolder, position: Int){
        val appointment = announcement[position]
        holder.bind(appointment)
    }
}
