/*
 * Binds one selectable search option to a toggle button and keeps the options' checked flags in
 * step with taps, then tells the RoomOptionClickListener which option changed and through which
 * button.
 */
package com.beltenor.ibilik.view.viewholders

import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.UserRoomOptionBinding
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.view.listeners.RoomOptionClickListener
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel

import me.rishabhkhanna.customtogglebutton.CustomToggleButton

class RoomOptionViewHolder(
    var roomOptionBinding: UserRoomOptionBinding,
    var listener: RoomOptionClickListener
) :
    RecyclerView.ViewHolder(roomOptionBinding.root) {
    fun bind(optionModel: RoomOptionsViewModel, roomOptionsList: ArrayList<RoomOptionsViewModel>) {
        roomOptionBinding.roomoptions = optionModel
        roomOptionBinding.executePendingBindings()

        // Detach the listener first, because setting isChecked below would otherwise fire the
        // listener left by this holder's previous item and change that item's model.
        itemView.findViewById<CustomToggleButton>(R.id.ch_room_options)
            .setOnCheckedChangeListener(null)

        itemView.findViewById<CustomToggleButton>(R.id.ch_room_options).isChecked = optionModel.mIsChecked

        itemView.findViewById<CustomToggleButton>(R.id.ch_room_options)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
                    optionModel.mIsChecked = isChecked
                    // Room type and race options allow multiple selections; others are single-choice
                    if (optionModel.mType != RoomSearchUtils.ROOM_TYPE && optionModel.mType != RoomSearchUtils.ROOM_RACES) {
                        // Example: with single-choice options A, B and C, checking B leaves only B
                        // flagged, and unchecking B leaves none flagged; equality here uses
                        // equals, so a model equal to optionModel keeps its flag.
                        for (model in roomOptionsList) {
                            if (model != optionModel) {
                                model.mIsChecked = false
                            }
                        }
                    }

                    listener.onOptionClicked(optionModel, compoundButton)
                }
            })
    }
}
