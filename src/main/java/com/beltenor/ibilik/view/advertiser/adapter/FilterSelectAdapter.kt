package com.beltenor.ibilik.view.advertiser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.listener.FilterSelectListener
import com.beltenor.ibilik.view.advertiser.viewHolder.FilterSelectViewHolder

/**
 * Check list of a wizard step. The save methods store selectedList itself, with the checks its
 * items hold at the moment of the call.
 */
class FilterSelectAdapter(
    var selectedList: ArrayList<SelectionModel>,
    var mListener: FilterSelectListener
) : RecyclerView.Adapter<FilterSelectViewHolder>() {
    @JvmName("selectedListOf") fun getSelectedList(): ArrayList<SelectionModel> = selectedList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterSelectViewHolder {
        return FilterSelectViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_selection, parent, false), mListener)
    }

    override fun getItemCount(): Int = selectedList.size

    override fun onBindViewHolder(holder: FilterSelectViewHolder, position: Int) {
        // The holder sets the checkbox listener after its checked state, so a recycled row must
        // not keep the listener of the item it showed before.
        holder.setIsRecyclable(false)
        holder.bind(selectedList[position])
    }

    fun saveAccommodationList() = RoomRentalCreator.saveAcco(selectedList)

    fun savePreferences() = RoomRentalCreator.savePref(selectedList)

    fun saveStsAccommodationList() = StsCreator.saveAcco(selectedList)

    fun saveStsPreferences() = StsCreator.savePref(selectedList)
}
