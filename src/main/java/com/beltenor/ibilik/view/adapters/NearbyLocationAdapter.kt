/*
 * Shows nearby locations, each bound through a NearbyLocationViewHolder built on the
 * item_nearby_location binding. The adapter-wide mType, 1 or 2, is passed to every holder. Any
 * other value makes onCreateViewHolder throw IllegalArgumentException the first time a row is
 * created. getItemViewType keeps the default, so all rows share one view type and one holder pool.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.NearbyBinding
import com.beltenor.ibilik.view.listeners.NearbyLocationsListener
import com.beltenor.ibilik.view.viewholders.NearbyLocationViewHolder
import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel

import java.util.ArrayList

class NearbyLocationAdapter(var nearbyList: ArrayList<NearbyLocationViewModel>, var nearbyLocationsListener: NearbyLocationsListener, var mType : Int) : RecyclerView.Adapter<NearbyLocationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyLocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both accepted types inflate the same layout; only the mType handed to the holder
        // differs.
        return when(mType){
            1->{
                val binding = DataBindingUtil.inflate<NearbyBinding>(inflater, R.layout.item_nearby_location, parent, false)
                NearbyLocationViewHolder(binding, nearbyLocationsListener, mType)
            }
            2->{
                val binding = DataBindingUtil.inflate<NearbyBinding>(inflater, R.layout.item_nearby_location, parent, false)
                NearbyLocationViewHolder(binding, nearbyLocationsListener, mType)
            }
            else -> {
                throw IllegalArgumentException("Invalid type of data ")
            }
        }
    }

    override fun onBindViewHolder(holder: NearbyLocationViewHolder, position: Int) {
        val mData = nearbyList[position]
        holder.bind(mData)
    }

    override fun getItemCount() = nearbyList.size

    /**
     * Defers to RecyclerView's default, which returns 0 for every position.
     */
    override fun getItemViewType(position: Int): Int {
       return super.getItemViewType(position)
    }
}
