/*
 * Binds a checkbox row to a SelectionModel, keeping the model's isChecked in step with the box and
 * reporting each change to FilterSelectListener.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.view.advertiser.listener.FilterSelectListener

class FilterSelectViewHolder(view: View?, var mListener: FilterSelectListener) : RecyclerView.ViewHolder(view!!) {

    fun bind(model: SelectionModel) {
        itemView.findViewById<CheckBox>(R.id.cb_selection).text = model.text
        // The old listener is removed before setting isChecked. Otherwise, on a recycled row,
        // setting the state would fire the previous item's listener and change the wrong model.
        itemView.findViewById<CheckBox>(R.id.cb_selection).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.cb_selection).isChecked = model.isChecked
        // The model is updated before the listener is told, so onFilterSelected sees the new
        // state.
        itemView.findViewById<CheckBox>(R.id.cb_selection).setOnCheckedChangeListener { buttonView, isChecked ->
            model.isChecked = isChecked
            mListener.onFilterSelected(model)
        }
    }
}
