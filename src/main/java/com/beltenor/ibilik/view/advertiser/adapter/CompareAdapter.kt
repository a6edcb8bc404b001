/*
 * Puts a fixed list of CompareListingsWithWinners into a RecyclerView, with one row_layout_compare
 * view per entry. Views are inflated directly rather than through data binding. The adapter has no
 * listener, so rows only display data.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.viewHolder.CompareListingsVIewHolder
import com.beltenor.starcore.models.advertiser.models.insight.CompareListingsWithWinners

/**
 * This is a read-only List, so the row count and contents stay whatever the caller supplied.
 */
class CompareAdapter(
  private val compare: List<CompareListingsWithWinners>

) : RecyclerView.Adapter<CompareListingsVIewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareListingsVIewHolder {
    val v = LayoutInflater.from(parent.context)
        .inflate(R.layout.row_layout_compare, parent, false)
    return CompareListingsVIewHolder(v)
  }

  override fun getItemCount() = compare.size

  override fun onBindViewHolder(holder: CompareListingsVIewHolder, position: Int) {
    holder.bind(compare[position])
  }
}
