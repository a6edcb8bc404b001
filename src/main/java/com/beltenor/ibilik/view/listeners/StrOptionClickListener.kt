/*
 * Callback contract mirroring RoomOptionClickListener, but passing a StrSearchOptionesViewModel
 * with the pressed CompoundButton.
 */
package com.beltenor.ibilik.view.listeners

import android.widget.CompoundButton

import com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel

interface StrOptionClickListener {

    fun onOptionClicked(selectedOption: StrSearchOptionesViewModel, button: CompoundButton)
}
