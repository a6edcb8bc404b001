/*
 * Lists AddPropertyStep items in a RecyclerView, inflating list_item_add_property_step rows and
 * leaving all rendering of each step to AddPropertyStepViewHolder.bind.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.addproperty.AddPropertyStep
import com.beltenor.ibilik.view.advertiser.viewHolder.AddPropertyStepViewHolder
import java.util.ArrayList

/**
 * list is a public var that is read on every call, so replacing or changing it shows on screen
 * only after the caller notifies the adapter.
 */
class AddPropertyStepAdapter(var list: ArrayList<AddPropertyStep>) : RecyclerView.Adapter<AddPropertyStepViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddPropertyStepViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_add_property_step, parent, false)
        return AddPropertyStepViewHolder(view)
    }

    override fun getItemCount() = list.size
    override fun onBindViewHolder(viewHolder: AddPropertyStepViewHolder, position: Int) = viewHolder.bind(list[position])

}
