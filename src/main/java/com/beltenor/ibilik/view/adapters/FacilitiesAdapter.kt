/*
 * Binds FacilitiesModel items into rows inflated from item_facilities. Holders are created without
 * a listener, and facilitiesListener is passed on every bind instead. As a result, assigning a new
 * facilitiesListener reaches rows bound after the change.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.view.listeners.FacilitiesListener
import com.beltenor.ibilik.view.viewholders.FacilitiesViewHolder

class FacilitiesAdapter(
    var list: List<FacilitiesModel>,
    var facilitiesListener: FacilitiesListener
) : RecyclerView.Adapter<FacilitiesViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilitiesViewHolder {
        return FacilitiesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_facilities, parent, false))
    }

    override fun onBindViewHolder(holder: FacilitiesViewHolder, position: Int) {
        holder.bind(list[position], facilitiesListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
