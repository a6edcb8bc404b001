/*
 * Binds FacilitiesModel items into rows inflated from item_facilities_property_details, reusing
 * FacilitiesViewHolder for that layout.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.view.listeners.FacilitiesListener
import com.beltenor.ibilik.view.viewholders.FacilitiesViewHolder

class FacilitiesPropertyDetailsAdapter(
    var list: List<FacilitiesModel>,
    var facilitiesListener: FacilitiesListener
) : RecyclerView.Adapter<FacilitiesViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilitiesViewHolder {
        return FacilitiesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_facilities_property_details, parent, false))
    }

    override fun onBindViewHolder(holder: FacilitiesViewHolder, position: Int) {
        // The listener is handed over at each bind rather than at creation, and list is read by
        // position. After list is replaced, the caller must notify the adapter for the rows to
        // update.
        holder.bind(list[position], facilitiesListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
