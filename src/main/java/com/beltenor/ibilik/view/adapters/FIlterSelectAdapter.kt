/*
 * Shows a list of SelectionModel filter options in a RecyclerView and hands that same list to
 * search utility objects for saving. Each row's holder gets the shared FilterSelectListener when
 * it is created. The save methods pass selectedList in whatever state it holds when they are
 * called.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.SelectionModel
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.listeners.FilterSelectListener
import com.beltenor.ibilik.view.viewholders.FilterSelectViewHolder
import java.util.ArrayList

class FIlterSelectAdapter(
    var selectedList: ArrayList<SelectionModel>,
    var mListener: FilterSelectListener
) : RecyclerView.Adapter<FilterSelectViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterSelectViewHolder {
        return FilterSelectViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_selection, parent, false), mListener)
    }

    override fun getItemCount(): Int {
        return selectedList.size
    }

    override fun onBindViewHolder(holder: FilterSelectViewHolder, position: Int) {
        holder.bind(selectedList[position])
        // Marking the holder non-recyclable stops RecyclerView from reusing this row's view for
        // another position, so each bound row keeps its own view.
        holder.setIsRecyclable(false)
    }



    fun getItem(position: Int): SelectionModel {
        val model = SelectionModel()
        // On an empty list this ignores position and returns a fresh SelectionModel; on a
        // non-empty list position must lie in 0 until size.
        return if (!selectedList.isEmpty()) selectedList[position]  else model
    }

    /**
     * The save methods differ only in where the list goes: the first two go to RoomSearchUtils and
     * the last three to ShortStaySearchUtils, each with the whole selectedList.
     */
    fun saveAccommodationList(){
        RoomSearchUtils.saveAcco(selectedList)
    }

    fun savePreferences(){
        RoomSearchUtils.savePref(selectedList)
    }

    fun saveUnitType(){
        ShortStaySearchUtils.saveType(selectedList)
    }

    fun saveStrPreferences(){
        ShortStaySearchUtils.savePreferences(selectedList)
    }

    fun saveStrFacilities(){
        ShortStaySearchUtils.saveFacilities(selectedList)
    }
}
