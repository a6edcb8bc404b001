/*
 * Shows selectable search options, one row per StrSearchOptionesViewModel, each with the same
 * click listener. Every bind passes the whole options list along with the row's own model, so a
 * holder can see its siblings. The adapter also keeps the most recently inflated binding and
 * offers a getItem lookup.
 */
package com.beltenor.ibilik.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.StrOptionBinding
import com.beltenor.ibilik.view.listeners.StrOptionClickListener
import com.beltenor.ibilik.view.viewholders.StrOptionsViewHolder
import com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel

import java.util.ArrayList

class StrOptionsAdapter(var strOptions: ArrayList<StrSearchOptionesViewModel>, var listener: StrOptionClickListener): RecyclerView.Adapter<StrOptionsViewHolder>() {

    /**
     * Holds only the binding from the last onCreateViewHolder call, and is overwritten for every
     * new row. Reading it before any row is created throws UninitializedPropertyAccessException.
     */
    lateinit var dataBind: StrOptionBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StrOptionsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: StrOptionBinding =  DataBindingUtil.inflate(
            inflater, R.layout.item_str_selectable_options, parent, false)
        dataBind = binding
        return StrOptionsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: StrOptionsViewHolder, position: Int) {
        val strOption = strOptions[position]
        // Passes the same strOptions instance to every holder, so changes made through it are seen
        // by all rows.
        holder.bind(strOption, strOptions)
    }

    override fun getItemCount(): Int {
        return strOptions.size
    }

    /**
     * Returns a new default model only when the list is empty. With a non-empty list, a position
     * outside 0 until size throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): StrSearchOptionesViewModel{
        val model = StrSearchOptionesViewModel()
        if(strOptions.isNotEmpty()){
            return strOptions[position]
        }
        return model
    }


}
