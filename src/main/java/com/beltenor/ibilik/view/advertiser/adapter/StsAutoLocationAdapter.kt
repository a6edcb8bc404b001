/*
 * An ArrayAdapter for location models that shows each model's name in the tvHeader text view of
 * the autocomplete layout. Rows are reused, and each row's holder is kept in its tag. The filter
 * does not narrow the items: it wraps the typed text in a one-element list, and publishResults
 * stores that list in resultList and refreshes. getView takes rows through getItem, which reads
 * the list given to the constructor.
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
import com.beltenor.ibilik.model.advertiser.StsLocationModel

class StsAutoLocationAdapter(items: ArrayList<StsLocationModel>, ctx: Context) : ArrayAdapter<StsLocationModel>(ctx, R.layout.autocomplete_custom_agent, items), Filterable {

    private var resultList: MutableList<StsLocationModel> = ArrayList()

    private class AutoLocationItemViewHolder {
        internal var name: TextView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView
        val holder: AutoLocationItemViewHolder

        // A new row is inflated with a fresh holder. A reused row gets back the holder stored in
        // its tag further down.
        if (v == null) {
            val vi = LayoutInflater.from(context)
            v = vi.inflate(R.layout.autocomplete_custom_agent, parent, false)
            holder = AutoLocationItemViewHolder()
            holder.name = v!!.findViewById(R.id.tvHeader)
        } else {
            holder = v.tag as AutoLocationItemViewHolder
        }

        val item = getItem(position)
        holder.name!!.text = item!!.name

        // Storing the holder in the tag is what lets the reuse branch find it again.
        v.tag = holder
        return v
    }

    fun clearList() {
        resultList.clear()
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            /**
             * Filter runs this off the UI thread. A null constraint leaves the results empty with
             * count 0, and publishResults then invalidates the data set.
             */
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults? {
                val filterResults = Filter.FilterResults()
                if (constraint != null) {
                    val list = arrayListOf(constraint.toString())
                    filterResults.values = list
                    filterResults.count = list.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
                if (results != null && results.count > 0) {
                    resultList = results.values as ArrayList<StsLocationModel>
                    notifyDataSetChanged()
                } else {
                    // This path runs when results are missing or have a count of 0, and it leaves
                    // resultList unchanged.
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
