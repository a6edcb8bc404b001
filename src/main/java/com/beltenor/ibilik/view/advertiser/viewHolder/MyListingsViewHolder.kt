/*
 * Holds a list row view without binding any data to it.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MyListingsViewHolder(itemView: View?): RecyclerView.ViewHolder(itemView!!) {

}
