/*
 * Pairs each NearbyAmenitiesItem of amenities with an item_nearby_location row.
 * NearbyLocationViewHolder draws the amenity and reports taps to the listener it received.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.listener.NearbyLocationListener
import com.beltenor.ibilik.view.advertiser.viewHolder.NearbyLocationViewHolder
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.NearbyAmenitiesItem

/**
 * Nearby amenities of a listing preview; a tap hands the amenity to mListener.
 */
class NearbyLocationAdapter(
    var amenities: List<NearbyAmenitiesItem>,
    var mListener: NearbyLocationListener
) : RecyclerView.Adapter<NearbyLocationViewHolder>() {

    /**
     * The listener is fixed when the holder is created. Replacing mListener afterwards only
     * affects holders the RecyclerView creates later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyLocationViewHolder {
        return NearbyLocationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_nearby_location, parent, false), mListener)
    }

    override fun onBindViewHolder(holder: NearbyLocationViewHolder, position: Int) = holder.bind(amenities[position])

    /**
     * The count follows amenities; reassigning the list needs a notify from the caller.
     */
    override fun getItemCount(): Int = amenities.size
}
