/*
 * Lists standard tags in a RecyclerView. Each ModelTagStandard becomes one list_item_tag_standard
 * row, and a TagStandardHolder writes its tag text into the row when it is bound. The list is
 * fixed at construction, and the adapter offers no way to change it.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.ModelTagStandard

class TagStandardAdapter(private val tagStandard: List<ModelTagStandard>) :
    RecyclerView.Adapter<TagStandardHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TagStandardHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_item_tag_standard, viewGroup, false)
        return TagStandardHolder(view)
    }

    override fun getItemCount(): Int {
        return tagStandard.size
    }

    override fun onBindViewHolder(holder: TagStandardHolder, position: Int) {
        holder.bindTagStandard(tagStandard[position])
    }
}
