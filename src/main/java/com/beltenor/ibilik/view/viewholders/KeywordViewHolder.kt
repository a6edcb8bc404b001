/*
 * Shows a single keyword string as the title text of a list row, with no click handling.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R

class KeywordViewHolder(itemView: View?) :
    RecyclerView.ViewHolder(itemView!!) {

    fun bind(keyword: String) {
        itemView.findViewById<TextView>(R.id.tv_kewyord_title).text = keyword
    }

}
