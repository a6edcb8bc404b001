/*
 * Holds one row whose only content is a name string, written into tv_title_facilities on each
 * bind.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R

class RoomDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(name: String) {
        itemView.findViewById<TextView>(R.id.tv_title_facilities).text = name
    }
}
