/*
 * Shows one property type as a row with a title and an optional subtitle. Taps on the row, the
 * title or the next arrow all report the row's adapter position to the listener, not the model.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.PropertyTypeModel
import com.beltenor.ibilik.view.advertiser.listener.PropertyTypeListener

class PropertyTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        eventModel: PropertyTypeModel,
        basicAdapterListener: PropertyTypeListener
    ) {
        itemView.findViewById<TextView>(R.id.tv_title).text = eventModel.title
        // Both branches set visibility because rows are reused, so a row with a subtitle shown
        // after one without still shows it.
        if (eventModel.subTitle.isEmpty()) {
            itemView.findViewById<TextView>(R.id.tv_sub_title).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_sub_title).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_sub_title).text = eventModel.subTitle
        }

        // adapterPosition is read when the tap happens, not when the row is bound, so it gives the
        // row's current index and can be NO_POSITION (-1) while the row is being removed.
        itemView.setOnClickListener {
            basicAdapterListener.onPropertyTypeClicked(adapterPosition)
        }

        itemView.findViewById<TextView>(R.id.tv_title).setOnClickListener {
            basicAdapterListener.onPropertyTypeClicked(adapterPosition)
        }

        itemView.findViewById<ImageView>(R.id.iv_next).setOnClickListener {
            basicAdapterListener.onPropertyTypeClicked(adapterPosition)
        }


    }
}
