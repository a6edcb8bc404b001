/*
 * Shows package view models in a RecyclerView and picks a layout per item from its packageType.
 * Type 1 gets the non-free purchase layout in a NonFreePackageViewHolder, and type 0 gets the free
 * layout in a FreePackageViewHolder. getItemViewType passes that number to onCreateViewHolder, and
 * onBindViewHolder repeats the same switch to cast the holder and bind the item. Both holder kinds
 * share the one listener.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PackageFreeBinding
import com.beltenor.ibilik.databinding.PackagePurchaseBinding
import com.beltenor.ibilik.view.advertiser.listener.PackageListItemSelectListener
import com.beltenor.ibilik.view.advertiser.viewHolder.FreePackageViewHolder
import com.beltenor.ibilik.view.advertiser.viewHolder.NonFreePackageViewHolder
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel

class RoomPackageListsAdapter(val packageList: ArrayList<PackageViewModel>, var listener: PackageListItemSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These hold only the most recently inflated binding, because each onCreateViewHolder call
     * overwrites one of them.
     */
    lateinit var freeDataBinder: PackageFreeBinding
    lateinit var nonFreeDataBinder: PackagePurchaseBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            1 -> {
                nonFreeDataBinder = DataBindingUtil.inflate(inflater, R.layout.item_package_purchase_not_free, parent, false)
                return NonFreePackageViewHolder(nonFreeDataBinder, listener)
            }
            0 -> {
                freeDataBinder = DataBindingUtil.inflate(inflater, R.layout.item_package_purchase_free, parent, false)
                return FreePackageViewHolder(freeDataBinder, listener)
            }
            else -> {
                freeDataBinder = DataBindingUtil.inflate(inflater, R.layout.item_contacts_detail, parent, false)
                return FreePackageViewHolder(freeDataBinder, listener)
            }
        }
    }

    override fun getItemCount(): Int {
        return packageList.size
    }

    override fun getItemViewType(position: Int): Int {
        return packageList[position].packageType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The switch uses the same numbers as onCreateViewHolder, so each cast meets the holder
        // class built for types 0 and 1. Any other type matches no branch here and is left
        // unbound.
        when (getItemViewType(position)) {
            1 -> (holder as NonFreePackageViewHolder).bind(packageList[position])
            0 -> (holder as FreePackageViewHolder).bind(packageList[position])
        }
    }
}
