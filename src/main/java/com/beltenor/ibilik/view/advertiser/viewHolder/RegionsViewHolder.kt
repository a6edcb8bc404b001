/*
 * Puts one region name into the row's only text view, with no click handling.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R

class RegionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(text: String) {
        itemView.findViewById<TextView>(R.id.tv_regions).text = text
    }
}
