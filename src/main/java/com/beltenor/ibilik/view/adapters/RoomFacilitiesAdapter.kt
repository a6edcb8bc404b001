/*
 * Displays room facilities in a RecyclerView by inflating item_facilities_property_details without
 * data binding, so the holder receives a raw View. Binding unpacks each FacilitiesModel into its
 * title and image and passes only those two values to the holder.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.ibilik.view.viewholders.RoomFacilitiesViewHolder

class RoomFacilitiesAdapter(var list: List<FacilitiesModel>) : RecyclerView.Adapter<RoomFacilitiesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomFacilitiesViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_facilities_property_details,parent,false)
        return RoomFacilitiesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RoomFacilitiesViewHolder, position: Int) {
        val facilitiesModel = list[position]
        holder.bind(facilitiesModel.title,facilitiesModel.image)
    }

}
