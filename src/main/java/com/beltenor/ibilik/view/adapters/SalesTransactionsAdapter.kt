/*
 * Lists sales transactions read-only. Each row is inflated from one plain layout without data
 * binding, and the holder fills it from the SalesTransactionsModel at its position.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.SalesTransactionsModel
import com.beltenor.ibilik.view.viewholders.SalesTransactionsViewHolder

class SalesTransactionsAdapter
    (var list: List<SalesTransactionsModel>)
: RecyclerView.Adapter<SalesTransactionsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SalesTransactionsViewHolder {
        // The holder gets only the inflated view; unlike the listing adapters, it is given no
        // listener.
        return SalesTransactionsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sales_transactions,parent,false))
    }

    override fun onBindViewHolder(
        holder: SalesTransactionsViewHolder,
        position: Int
    ) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
      return list.size
    }
}
