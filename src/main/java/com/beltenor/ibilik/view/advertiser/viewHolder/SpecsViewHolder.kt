/*
 * Fills a row's speciality or service TextView with a single string; it needs a non-null view, or
 * the constructor throws.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R

class SpecsViewHolder (itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    fun bind(text: String) {
        val textView: TextView = itemView.findViewById(R.id.tv_specialities_services)
        textView.setText(text)
    }
}
