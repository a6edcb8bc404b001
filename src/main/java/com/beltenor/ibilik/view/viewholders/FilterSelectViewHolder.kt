/*
 * Binds a text-and-checkbox row for one filter choice, keeps the SelectionModel's isChecked in
 * step with the box, and reports each toggle by the user to a FilterSelectListener.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.SelectionModel
import com.beltenor.ibilik.view.listeners.FilterSelectListener

class FilterSelectViewHolder(itemView: View?, var mListener: FilterSelectListener) :
    RecyclerView.ViewHolder(itemView!!) {

    fun bind(model: SelectionModel) {
        itemView.findViewById<CheckBox>(R.id.cb_selection).text = model.text
        // Detach the listener of a previously bound model before restoring the checked state
        itemView.findViewById<CheckBox>(R.id.cb_selection).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.cb_selection).isChecked = model.isChecked

        itemView.findViewById<CheckBox>(R.id.cb_selection)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                model.isChecked = isChecked
                // The model is updated before the listener runs, so the listener sees the new
                // checked state.
                mListener.onFilterSelected(model)
            }
    }
}
