/*
 * Fills the autocomplete_custom_agent layout with job title Data items, showing each item's name
 * instead of ArrayAdapter's default toString text.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.starcore.models.advertiser.models.jobtitles.Data

/**
 * Job titles as rows of their names.
 */
class JobTitleAdapter(items: ArrayList<Data>, ctx: Context) : ArrayAdapter<Data>(ctx, R.layout.autocomplete_custom_agent, items) {

    /**
     * The cast holds only if the layout's root is a TextView. A null item or name leaves the row
     * empty.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.name }
}
