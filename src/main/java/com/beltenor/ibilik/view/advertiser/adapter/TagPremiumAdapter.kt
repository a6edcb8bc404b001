/*
 * Lists premium tags in a RecyclerView. Each ModelTagPremium becomes one list_item_tag_premium
 * row, and a TagPremiumHolder writes its tag text into the row when it is bound. The list is fixed
 * at construction, and the adapter offers no way to change it.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.ModelTagPremium

class TagPremiumAdapter(private val tagPremium: List<ModelTagPremium>) :
    RecyclerView.Adapter<TagPremiumHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TagPremiumHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_item_tag_premium, viewGroup, false)
        return TagPremiumHolder(view)
    }

    override fun getItemCount(): Int {
        return tagPremium.size
    }

    override fun onBindViewHolder(holder: TagPremiumHolder, position: Int) {
        holder.bindTagPremium(tagPremium[position])
    }
}
