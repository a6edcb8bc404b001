/*
 * Shows a list of strings in a RecyclerView, one row per string. Each row is inflated from the
 * specialities grid item layout, and SpecsViewHolder.bind gives it its text. The adapter reads
 * items directly, so after items changes, the caller has to notify the adapter.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.viewHolder.SpecsViewHolder

class SpecsAdapter(var items: ArrayList<String>) :
        RecyclerView.Adapter<SpecsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecsViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_item_grid_specialities_services, parent, false)
        return SpecsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SpecsViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
