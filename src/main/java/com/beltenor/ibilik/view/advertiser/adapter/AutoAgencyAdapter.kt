/*
 * Feeds an autocomplete dropdown of AutoAgencyModel entries, showing each name in an
 * autocomplete_custom_agent row. getView builds rows from the items passed to ArrayAdapter and
 * reuses recycled views through a holder kept in the view tag. The custom Filter wraps the typed
 * text in a one-element list. On publish it either stores that result in resultList and refreshes
 * the dropdown, or invalidates it.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.AutoAgencyModel
import java.util.ArrayList

class AutoAgencyAdapter (items: ArrayList<AutoAgencyModel>, ctx: Context) : ArrayAdapter<AutoAgencyModel>(ctx, R.layout.autocomplete_custom_agent, items), Filterable {

    /**
     * Written by publishResults and emptied by clearList; getView reads rows through getItem, not
     * from this list.
     */
    private var resultList: MutableList<AutoAgencyModel> = ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemHolder: AutoAgencyItemViewHolder
        var rowView = convertView
        // With no view to recycle, inflate a row and cache its name view in a new holder;
        // otherwise reuse the holder from the tag.
        if (rowView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.autocomplete_custom_agent, parent, false)
            itemHolder = AutoAgencyItemViewHolder()
            itemHolder.name = rowView!!.findViewById(R.id.ac_agent_name) as TextView

        } else {
            itemHolder = rowView.tag as AutoAgencyItemViewHolder
        }
        val item = getItem(position)
        itemHolder.name!!.text = item!!.name

        rowView.tag = itemHolder
        return rowView

    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResultsData = FilterResults()
                // A null constraint leaves count at 0, which publishResults turns into
                // invalidation; any non-null text, even empty, gives count 1.
                constraint?.let {
                    val list = arrayListOf<CharSequence>(constraint.toString())
                    filterResultsData.values = list
                    filterResultsData.count = list.size
                }
                return filterResultsData
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null && results.count > 0) {
                    resultList = results.values as ArrayList<AutoAgencyModel>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }

    }

    private class AutoAgencyItemViewHolder {
        internal var name: TextView? = null

    }

    fun clearList(){
        resultList.clear()
    }
}
