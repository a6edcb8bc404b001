/*
 * Inflates an item_facilities row for each FacilitiesModel in list. All drawing of the icon and
 * title is left to FacilitiesViewHolder.bind, with one model per position.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.view.advertiser.viewHolder.FacilitiesViewHolder

/**
 * Read-only grid of facilities, each an icon with its title.
 */
class FacilitiesAdapter(var list: List<FacilitiesModel>) : RecyclerView.Adapter<FacilitiesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilitiesViewHolder {
        return FacilitiesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_facilities, parent, false))
    }

    override fun onBindViewHolder(holder: FacilitiesViewHolder, position: Int) = holder.bind(list[position])

    /**
     * The row count follows list. Reassigning list does not redraw anything by itself; the caller
     * has to notify the adapter.
     */
    override fun getItemCount(): Int = list.size
}
