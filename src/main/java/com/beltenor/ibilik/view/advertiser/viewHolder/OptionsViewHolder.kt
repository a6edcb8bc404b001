/*
 * Shows one option of an OptionPicker as a row. The row's adapter position picks both the option
 * text and whether the checked or the empty circle icon appears.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.optionpicker.OptionPicker

class OptionsViewHolder(
    itemView: View?,
    private val newOptionSelected: () -> Unit
) : RecyclerView.ViewHolder(itemView!!) {

    fun bind(optionPicker: OptionPicker) {
        if (adapterPosition == optionPicker.selectedIndex) {
            itemView.findViewById<ImageView>(R.id.imv_selection_state).setImageResource(R.drawable.ic_verified_white)
        } else {
            itemView.findViewById<ImageView>(R.id.imv_selection_state).setImageResource(R.drawable.ic_circle_white)
        }


        itemView.findViewById<TextView>(R.id.tv_option_text).text = optionPicker.options[adapterPosition]

        // A tap only stores this position as selectedIndex and calls newOptionSelected. The icons
        // change only when rows are bound again, which this holder leaves to that callback.
        itemView.setOnClickListener {
            optionPicker.selectedIndex = adapterPosition
            newOptionSelected()
        }
    }
}
