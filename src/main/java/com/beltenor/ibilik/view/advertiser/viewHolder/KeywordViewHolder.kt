/*
 * Shows one keyword string as the text of a single title view in a list row.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R

class KeywordViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
    fun bind(keyword: String) {
        itemView.findViewById<TextView>(R.id.tv_kewyord_title).text = keyword
    }
}
