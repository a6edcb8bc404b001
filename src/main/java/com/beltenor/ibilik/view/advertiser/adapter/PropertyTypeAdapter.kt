/*
 * Shows each PropertyTypeModel of one level in an item_basic_content row. The listener is passed
 * to PropertyTypeViewHolder.bind together with the model.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.PropertyTypeModel
import com.beltenor.ibilik.view.advertiser.listener.PropertyTypeListener
import com.beltenor.ibilik.view.advertiser.viewHolder.PropertyTypeViewHolder

/**
 * Property types of one level; a tap hands the row's position to listener.
 */
class PropertyTypeAdapter(
    var list: List<PropertyTypeModel>,
    var listener: PropertyTypeListener
) : RecyclerView.Adapter<PropertyTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyTypeViewHolder {
        return PropertyTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_basic_content, parent, false))
    }

    /**
     * Unlike adapters that pass their listener at creation, this one passes it on every bind. A
     * newly assigned listener therefore applies to every row bound afterwards.
     */
    override fun onBindViewHolder(holder: PropertyTypeViewHolder, position: Int) = holder.bind(list[position], listener)

    override fun getItemCount(): Int = list.size
}
