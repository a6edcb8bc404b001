/*
 * Binds one short-stay search option to a toggle button and keeps its checked state in the
 * option's view model. bind shows mIsChecked on the toggle. On each change it writes the new state
 * back and clears every other option in roomOptionsList unless this option's type is
 * ShortStaySearchUtils.STR_TYPE. Only then does it notify the listener.
 */
package com.beltenor.ibilik.view.viewholders

import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.StrOptionBinding
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.listeners.StrOptionClickListener
import com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel

import java.util.ArrayList

import me.rishabhkhanna.customtogglebutton.CustomToggleButton

class StrOptionsViewHolder(var strOptionBinding: StrOptionBinding, var listener: StrOptionClickListener): RecyclerView.ViewHolder(strOptionBinding.root) {

    fun bind(optionModel: StrSearchOptionesViewModel, roomOptionsList: ArrayList<StrSearchOptionesViewModel>){
        strOptionBinding.stroptions = optionModel
        strOptionBinding.executePendingBindings()

        // The old listener is detached before isChecked is set. Otherwise restoring the saved
        // state on a recycled holder would fire the previous option's handler and overwrite that
        // option's model.
        itemView.findViewById<CustomToggleButton>(R.id.ch_str_options).setOnCheckedChangeListener(null)
        itemView.findViewById<CustomToggleButton>(R.id.ch_str_options).isChecked = optionModel.mIsChecked!!
        itemView.findViewById<CustomToggleButton>(R.id.ch_str_options).setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
                optionModel.mIsChecked = isChecked


                // Example: with options A, B and C of a type other than STR_TYPE, toggling B sets
                // A and C to false in their models, so at most one stays selected. STR_TYPE
                // options can be checked together.
                if(optionModel.mType != ShortStaySearchUtils.STR_TYPE){
                    for(model in roomOptionsList){
                        if(model != optionModel){
                            model.mIsChecked = false
                        }
                    }
                }

                listener.onOptionClicked(optionModel,compoundButton!!)
            }

        })
    }
}
