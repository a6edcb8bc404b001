/*
 * Binds one RoomOptionsViewModel to a toggle row and keeps the model's mIsChecked in step with the
 * toggle. For ROOM_TYPE and ROOM_GROUP options, it also unchecks the other models in the shared
 * list before reporting the click.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.RoomOptionAgentBinding
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.view.listeners.RoomOptionClickListener
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel
import me.rishabhkhanna.customtogglebutton.CustomToggleButton

class RoomOptionViewHolder(
        var roomOptionBinding: RoomOptionAgentBinding,
        var listener: RoomOptionClickListener
) : RecyclerView.ViewHolder(roomOptionBinding.root) {
    fun bind(optionModel: RoomOptionsViewModel, roomOptionsList: ArrayList<RoomOptionsViewModel>) {
        roomOptionBinding.roomoptions = optionModel
        roomOptionBinding.executePendingBindings()

        // The old listener is removed before isChecked is restored, so setting the recycled
        // toggle's state does not fire a callback that would change a model or report a click.
        itemView.findViewById<CustomToggleButton>(R.id.ch_room_options).setOnCheckedChangeListener(null)
        itemView.findViewById<CustomToggleButton>(R.id.ch_room_options).isChecked = optionModel.mIsChecked
        itemView.findViewById<CustomToggleButton>(R.id.ch_room_options).setOnCheckedChangeListener { compoundButton, isChecked ->
            optionModel.mIsChecked = isChecked
            Log.d("Room_Type", optionModel.mType + "<--")
            // For these two types the choice is exclusive: every other model in roomOptionsList is
            // set to unchecked, whatever its own type, even when this toggle is being turned off.
            // Only the models change here; other rows show it once they are rebound.
            if(optionModel.mType == RoomSearchUtils.ROOM_TYPE || optionModel.mType == RoomSearchUtils.ROOM_GROUP) {
                for(option in roomOptionsList) {
                    if(option != optionModel) option.mIsChecked = false
                }
            }
            listener.onOptionClicked(optionModel, compoundButton)
        }
    }
}
