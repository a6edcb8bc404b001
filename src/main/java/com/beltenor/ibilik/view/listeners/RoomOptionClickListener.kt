/*
 * Callback contract passing the chosen room option's view model together with the CompoundButton
 * that was pressed.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.CompoundButton

import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel

interface RoomOptionClickListener {

    fun onOptionClicked(selectedOption: RoomOptionsViewModel, button: CompoundButton)
}
