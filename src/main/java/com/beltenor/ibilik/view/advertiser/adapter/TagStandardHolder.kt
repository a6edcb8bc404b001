/*
 * Holds one standard tag row and looks up tv_tag_standard once, at construction, so each
 * bindTagStandard call only sets that view's text to the model's tag.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.ModelTagStandard

class TagStandardHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvTagStandard: TextView = view.findViewById(R.id.tv_tag_standard)

    fun bindTagStandard(tagStandard: ModelTagStandard) {
        tvTagStandard.text = tagStandard.tag
    }
}
