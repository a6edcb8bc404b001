/*
 * Holds one premium tag row and looks up tv_tag_premium once, at construction, so each
 * bindTagPremium call only sets that view's text to the model's tag.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.ModelTagPremium

class TagPremiumHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvTagPremium: TextView = view.findViewById(R.id.tv_tag_premium)

    fun bindTagPremium(tagPremium: ModelTagPremium) {
        tvTagPremium.text = tagPremium.tag
    }
}
