/*
 * Shows ModelAdCredit entries in a RecyclerView, one list_item_purchase_credit row per entry. The
 * adapter inflates rows and looks up each entry by position. It then hands the entry to the nested
 * ViewHolder, which copies seven fields into that row's text views.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.ModelAdCredit
import java.util.ArrayList

class AdCreditAdapter(private val creditList : ArrayList<ModelAdCredit>): RecyclerView.Adapter<AdCreditAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_purchase_credit,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = creditList.get(position)
        holder.bindItems(data)
    }

    override fun getItemCount(): Int {
        return creditList.size
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        /**
         * Every TextView is looked up by id on each bind, so the row layout must contain all seven
         * ids. Each credit field is set exactly as stored, with no formatting or conversion.
         */
        fun bindItems(credit: ModelAdCredit){
            itemView.findViewById<TextView>(R.id.tv_percent).text = credit.percent
            itemView.findViewById<TextView>(R.id.tv_title).text = credit.title
            itemView.findViewById<TextView>(R.id.tv_bonus).text = credit.bonus
            itemView.findViewById<TextView>(R.id.tv_extra).text = credit.extra
            itemView.findViewById<TextView>(R.id.tv_expiry).text = credit.expiry
            itemView.findViewById<TextView>(R.id.tv_months).text = credit.months
            itemView.findViewById<TextView>(R.id.tv_price).text = credit.price
        }
    }

}
