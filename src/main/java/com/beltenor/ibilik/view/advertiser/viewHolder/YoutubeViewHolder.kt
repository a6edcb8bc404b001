/*
 * Wraps a row view for a recycler list; binding adds no data or listeners.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class YoutubeViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    fun bind() {
    }
}
