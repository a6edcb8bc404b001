package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.optionpicker.OptionPicker
import com.beltenor.ibilik.view.advertiser.viewHolder.OptionsViewHolder

/**
 * Single-choice list over optionPicker.options. A tap stores the row in optionPicker.selectedIndex
 * and every row is redrawn so only that one shows the tick.
 */
class OptionsAdapter(val optionPicker: OptionPicker) : RecyclerView.Adapter<OptionsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_option, parent, false)
        return OptionsViewHolder(view) { notifyDataSetChanged() }
    }

    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) = holder.bind(optionPicker)

    override fun getItemCount(): Int = optionPicker.options.size
}
