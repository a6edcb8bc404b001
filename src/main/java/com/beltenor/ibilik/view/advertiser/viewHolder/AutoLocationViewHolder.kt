/*
 * Holder for one location suggestion row; bind writes only the AutoLocationModel's name into the
 * autocomplete text view.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.AutoLocationModel

class AutoLocationViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    fun bind(loc: AutoLocationModel) {
        itemView.findViewById<TextView>(R.id.autocomplete).text = loc.name
    }
}
