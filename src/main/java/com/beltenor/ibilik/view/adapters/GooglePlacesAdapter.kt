/*
 * Lists GooglePlacesViewModel entries in data-bound rows from item_google_places, with each holder
 * built around the NearbyLocationsListener. Only nearbyList drives the row count and binding.
 * Within this adapter, nearbyListFiltered is used only when clearing.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.GooglePlacesBinding
import com.beltenor.ibilik.view.listeners.NearbyLocationsListener
import com.beltenor.ibilik.view.viewholders.GooglePlacesViewHolder
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel
import java.util.ArrayList

class GooglePlacesAdapter(
    var nearbyList: ArrayList<GooglePlacesViewModel>,
    var nearbyLocationsListener: NearbyLocationsListener,
    var nearbyListFiltered: ArrayList<GooglePlacesViewModel>
) : RecyclerView.Adapter<GooglePlacesViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GooglePlacesViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_google_places, parent, false)
        return GooglePlacesViewHolder((binding as GooglePlacesBinding), nearbyLocationsListener)
    }

    override fun onBindViewHolder(holder: GooglePlacesViewHolder, position: Int) {
        holder.bind(nearbyList[position])
    }

    override fun getItemCount(): Int {
        return nearbyList.size
    }

    /**
     * Empties both lists in place and then refreshes every row. The refresh is needed because
     * getItemCount now returns 0 while the old rows are still shown. If both lists are the same
     * instance, the second clear does nothing.
     */
    fun clearList(){
        nearbyListFiltered.clear()
        nearbyList.clear()
        notifyDataSetChanged()
    }
}
