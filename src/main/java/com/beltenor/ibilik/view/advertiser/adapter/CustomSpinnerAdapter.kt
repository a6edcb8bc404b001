/*
 * Fills a spinner from a list of SelectionModel, showing each item's text in
 * item_simple_spinner_white. getView reuses convertView when it is available and stores an
 * ItemRowHolder in the view's tag, so a recycled view skips the findViewById lookup. Only getCount
 * and getView use itemList.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel

class CustomSpinnerAdapter(val context: Context,
                           var itemList: ArrayList<SelectionModel>
): BaseAdapter() {

    val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: ItemRowHolder
        val view: View

        if (convertView == null){
            view = mInflater.inflate(R.layout.item_simple_spinner_white, parent, false)
            holder = ItemRowHolder(view)
            view.tag = holder
        }
        else{
            view = convertView

            holder = view.tag as ItemRowHolder
        }
        holder.label.text = itemList[position].text
        return view
    }

    /**
     * This returns null for every position, so a selected item's data has to be read from itemList
     * by index.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    /**
     * Every row reports the id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return itemList.size
    }

    /**
     * The layout must contain a TextView with the id android.R.id.text1. If it is missing, the
     * cast of null to TextView throws.
     */
    private class ItemRowHolder(row: View?){

        val label: TextView
        init {
            label = row?.findViewById<TextView>(android.R.id.text1) as TextView
        }
    }

}
