/*
 * Shows FeaturedContentModel items in rows inflated from item_featured_content_property_detail.
 * Both getItemCount and onBindViewHolder read list directly, so assigning a new list takes effect
 * only once the adapter is notified.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FeaturedContentModel
import com.beltenor.ibilik.view.listeners.FeaturedContentListener
import com.beltenor.ibilik.view.viewholders.FeaturedContentViewHolder

class FeaturedContentAdapter(
    var list: List<FeaturedContentModel>,
    var featuredContentListener: FeaturedContentListener
): RecyclerView.Adapter<FeaturedContentViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedContentViewHolder {
        return FeaturedContentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_featured_content_property_detail, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The listener goes to the holder on each bind, not when the holder is created.
     */
    override fun onBindViewHolder(holder: FeaturedContentViewHolder, position: Int) {
        holder.bind(list[position], featuredContentListener)
    }
}
