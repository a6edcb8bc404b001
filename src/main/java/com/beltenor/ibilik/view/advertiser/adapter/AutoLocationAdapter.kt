/*
 * Backs an autocomplete dropdown of AutoLocationModel entries, drawing each name into an
 * autocomplete_custom_agent row. getView takes rows from the items given to ArrayAdapter and
 * recycles views through a holder stored as the view tag. The Filter turns the typed text into a
 * single-element list. publishResults keeps that list in resultList and refreshes, or invalidates
 * the dropdown when nothing came back.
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
import com.beltenor.ibilik.model.advertiser.AutoLocationModel
import java.util.ArrayList

class AutoLocationAdapter(items: ArrayList<AutoLocationModel>, ctx: Context) : ArrayAdapter<AutoLocationModel>(ctx, R.layout.autocomplete_custom_agent, items), Filterable {

    /**
     * Assigned in publishResults and emptied by clearList; getView reads through getItem and never
     * touches this list.
     */
    private var resultList: MutableList<AutoLocationModel> = ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemHolder: AutoLocationItemViewHolder
        var rowView = convertView
        // A null convertView means a fresh row is inflated and its name view cached in a new
        // holder; a recycled row brings its holder back via the tag.
        if (rowView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.autocomplete_custom_agent, parent, false)
            itemHolder = AutoLocationItemViewHolder()
            itemHolder.name = rowView!!.findViewById(R.id.ac_agent_name) as TextView

        } else {
            itemHolder = rowView.tag as AutoLocationItemViewHolder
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
                // For a null constraint count stays 0 and publishResults invalidates; any non-null
                // text, including empty, yields count 1.
                constraint?.let {
                    val list = arrayListOf<CharSequence>(constraint.toString())
                    filterResultsData.values = list
                    filterResultsData.count = list.size
                }
                return filterResultsData
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null && results.count > 0) {
                    resultList = results.values as ArrayList<AutoLocationModel>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }

    }

    private class AutoLocationItemViewHolder {
        internal var name: TextView? = null

    }

    fun clearList(){
        resultList.clear()
    }
}
