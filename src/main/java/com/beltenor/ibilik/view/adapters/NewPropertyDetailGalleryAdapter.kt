/*
 * Shows one row per image URL for a new property's detail gallery, inflating
 * item_new_property_detail_gallery and giving each NewPropertyDetailGalleryViewHolder the shared
 * FloorPlanImageClickListener.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.listeners.FloorPlanImageClickListener
import com.beltenor.ibilik.view.viewholders.NewPropertyDetailGalleryViewHolder

class NewPropertyDetailGalleryAdapter(var mImageUrls: List<String>, var floorImageListener: FloorPlanImageClickListener) :
    RecyclerView.Adapter<NewPropertyDetailGalleryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewPropertyDetailGalleryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_new_property_detail_gallery, parent, false)
        return NewPropertyDetailGalleryViewHolder(itemView, floorImageListener)
    }

    /**
     * Each holder receives only the URL at its position. The listener was fixed when the holder
     * was created, so a recycled holder keeps the same listener when it is rebound.
     */
    override fun onBindViewHolder(holder: NewPropertyDetailGalleryViewHolder, position: Int) {
        holder.bind(mImageUrls[position])
    }

    override fun getItemCount() = mImageUrls.size
}
