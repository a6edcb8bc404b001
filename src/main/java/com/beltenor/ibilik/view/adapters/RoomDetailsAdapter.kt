/*
 * Shows each string of list as one row of the platform's built-in single-line list item. The
 * holder looks up the item's android.R.id.text1 view once, when it is created.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists a listing's detail labels (facilities, preferences) as plain text rows, in list order.
 */
class RoomDetailsAdapter(var list: ArrayList<String>) : RecyclerView.Adapter<RoomDetailsAdapter.DetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return DetailViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only the text is set on each bind. list is a var, so after assigning a new list the caller
     * must notify the adapter itself.
     */
    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.title.text = list[position]
    }

    class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
    }
}
