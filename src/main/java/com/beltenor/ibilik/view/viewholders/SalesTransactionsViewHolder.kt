/*
 * Fills a sales transaction row's date and average price text views straight from a
 * SalesTransactionsModel, without data binding.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.SalesTransactionsModel

/**
 * A null itemView fails here with a NullPointerException from the !! operator.
 */
class SalesTransactionsViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    fun bind(eventModel: SalesTransactionsModel) {
        itemView.findViewById<TextView>(R.id.tv_date).text = eventModel.date
        itemView.findViewById<TextView>(R.id.tv_avg_price).text = eventModel.price
    }
}
