/*
 * Supplies spinner rows from a list of GuestModel, showing each model's name in the framework
 * text1 view. isCountry picks the white row layout or the regular one. getView inflates a row only
 * when no convertView is offered, and it stores an ItemRowHolder in the view's tag so that
 * recycled rows skip the findViewById lookup.
 */
package com.beltenor.ibilik.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.GuestModel

import java.util.ArrayList

class CustomSpinnerAdapter(val context: Context, var itemList:ArrayList<GuestModel>, var isCountry:Boolean):BaseAdapter() {
    val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * JvmName gives this getter a different JVM name, so it does not clash with the getItemList
     * getter generated for the itemList property.
     */
    @JvmName("itemListOf") fun getItemList(): ArrayList<GuestModel> = itemList

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ItemRowHolder
        val view: View?
        view = if (convertView == null) {
            // inflate the layout
            val inflated = if (isCountry) {
                mInflater.inflate(R.layout.item_simple_spinner_white, parent, false)
            } else {
                mInflater.inflate(R.layout.item_simple_spinner, parent, false)
            }

            // well set up the ViewHolder
            holder = ItemRowHolder(inflated)

            // store the holder with the view.

            inflated?.tag = holder

            inflated
        } else {
            // just use the viewHolder
            holder = convertView.tag as ItemRowHolder
            convertView
        }
        holder.label.text = itemList[position].name
        return view
    }

     override fun getItem(position: Int): Any? {
        return null
    }

     override fun getItemId(position: Int): Long {
        return 0
    }

     override fun getCount(): Int {
        return itemList.size
    }


     private class ItemRowHolder(row: View?) {
        val label: TextView

        init {
            // Both row layouts must contain a TextView with id android.R.id.text1, because a
            // missing or differently typed view makes this cast throw.
            this.label = row?.findViewById<View>(android.R.id.text1) as TextView
        }
    }



}
