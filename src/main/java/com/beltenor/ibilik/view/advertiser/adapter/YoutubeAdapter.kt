/*
 * Gives a RecyclerView one row for each string in youtube, each inflated from
 * list_item_youtube_agent and held by a YoutubeViewHolder.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.viewHolder.YoutubeViewHolder

class YoutubeAdapter(var youtube: List<String>) :
    RecyclerView.Adapter<YoutubeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_youtube_agent, parent, false)
        return YoutubeViewHolder(view)
    }

    /**
     * One row per string, counting empty or repeated strings. An empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return youtube.size
    }

    override fun onBindViewHolder(holder: YoutubeViewHolder, position: Int) {

    }
}
