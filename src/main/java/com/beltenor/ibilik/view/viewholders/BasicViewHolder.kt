/*
 * Fills a plain list row with a title and an optional subtitle from a BasicModel, and reports taps
 * to the supplied listener as the row's adapter position.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.BasicModel
import com.beltenor.ibilik.view.listeners.BasicAdapterListener

class BasicViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(eventModel: BasicModel, basicAdapterListener: BasicAdapterListener){

        itemView.findViewById<TextView>(R.id.tv_title).text = eventModel.title

        // An empty subtitle is hidden with GONE so the row collapses; the else branch must set
        // VISIBLE again because a recycled row may have been hidden before.
        if(eventModel.subTitle.isEmpty()){
            itemView.findViewById<TextView>(R.id.tv_sub_title).visibility = View.GONE
        }else{
            itemView.findViewById<TextView>(R.id.tv_sub_title).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_sub_title).text = eventModel.subTitle
        }

        itemView.setOnClickListener {
            basicAdapterListener.onItemClick(adapterPosition)
        }

        // The title and the arrow get the same handler as the row, so a tap on any of the three
        // reports the same position.
        itemView.findViewById<TextView>(R.id.tv_title).setOnClickListener {
            basicAdapterListener.onItemClick(adapterPosition)
        }

        itemView.findViewById<ImageView>(R.id.iv_next).setOnClickListener {
            basicAdapterListener.onItemClick(adapterPosition)
        }

    }




}
