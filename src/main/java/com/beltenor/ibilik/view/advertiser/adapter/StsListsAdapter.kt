/*
 * Shows StsListingViewModel rows in a RecyclerView, every one through StsBasicViewHolder with the
 * item_list_sts_basic layout, whatever the listing's package type. The adapter works on the very
 * ArrayList passed in, so clearList and addMore also change the caller's list, then redraw every
 * row. Each holder it creates is given mListener, so row events go to that one listener.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.StsBasicBinding
import com.beltenor.ibilik.view.advertiser.listener.PropertyListsListener
import com.beltenor.ibilik.view.advertiser.viewHolder.StsBasicViewHolder
import com.beltenor.ibilik.viewmodel.advertiser.StsListingViewModel

class StsListsAdapter(
    var context: Context,
    val propertyLists: ArrayList<StsListingViewModel>,
    var mListener: PropertyListsListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call, so it holds only the binding of the most
     * recently created row, not of any particular position.
     */
    lateinit var bindingStsBasic: StsBasicBinding

    // view type is the listing's package type
    override fun getItemViewType(position: Int): Int {
        return if (propertyLists != null && propertyLists.isNotEmpty())
            propertyLists[position].packageType
        else
            0
    }

    /**
     * Empties the backing list and redraws all rows, after which getItemCount returns 0.
     */
    fun clearList() {
        propertyLists.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows, so 10 rows plus 5 new ones give 15. Duplicates are not
     * filtered.
     */
    fun addMore(draftList: ArrayList<StsListingViewModel>) {
        propertyLists.addAll(draftList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Type 6 and every other type inflate the same layout into the same holder, so the branch
        // does not change the result.
        return when (viewType) {
            6 -> {
                bindingStsBasic =
                    DataBindingUtil.inflate(inflater, R.layout.item_list_sts_basic, parent, false)
                StsBasicViewHolder(bindingStsBasic, mListener)
            }
            else -> {
                bindingStsBasic =
                    DataBindingUtil.inflate(inflater, R.layout.item_list_sts_basic, parent, false)
                StsBasicViewHolder(bindingStsBasic, mListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return propertyLists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = propertyLists[position]
        // Every view type uses a StsBasicViewHolder, so every row is bound.
        when (getItemViewType(position)) {
            6 -> {
                (holder as StsBasicViewHolder).bind(model)
            }
            else -> {
                (holder as StsBasicViewHolder).bind(model)
            }
        }
    }
}
