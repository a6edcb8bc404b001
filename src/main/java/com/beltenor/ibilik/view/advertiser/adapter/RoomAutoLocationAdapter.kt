/*
 * Fills the autocomplete_custom_agent layout with RoomLocationModel suggestions, showing their
 * names. The custom filter never narrows or replaces the items; it only signals whether there is
 * anything to show.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.RoomLocationModel

/**
 * Property-name suggestions for the room location step. The server already matched them to the
 * typed text, so the filter keeps every item.
 */
class RoomAutoLocationAdapter(items: ArrayList<RoomLocationModel>, ctx: Context) : ArrayAdapter<RoomLocationModel>(ctx, R.layout.autocomplete_custom_agent, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.name }

    /**
     * A new Filter object is returned on every call.
     */
    override fun getFilter(): Filter = object : Filter() {
        // The constraint is ignored, and only the current item count is reported, with no values.
        // This is why the adapter's items are never swapped out.
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply { count = this@RoomAutoLocationAdapter.count }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // With zero items, for example when the server returned no matches, the dropdown is
            // invalidated. Otherwise the existing items are redrawn.
            if (results != null && results.count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }

        // This is the text the field receives when a suggestion is picked. It is the model's name,
        // or empty text for a null name or for a value that is not a RoomLocationModel.
        override fun convertResultToString(resultValue: Any?): CharSequence = (resultValue as? RoomLocationModel)?.name ?: ""
    }
}
