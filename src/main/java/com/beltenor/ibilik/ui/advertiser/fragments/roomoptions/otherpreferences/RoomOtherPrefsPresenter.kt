/*
 * Restores earlier choices in the room preferences checklist by checking matching adapter items in
 * place.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.roomoptions.otherpreferences

import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.advertiser.adapter.FilterSelectAdapter

class RoomOtherPrefsPresenter(roomOtherPrefsView: RoomOtherPrefsView): BasePresenter<RoomOtherPrefsView>(roomOtherPrefsView) {
    // Checks every adapter item whose id is contained in selectedList
    fun setSelectedPrefs(fragment: RoomOtherPrefsFragment, selectedList: List<String>) {
        // An empty selection skips the scan, leaving every item as the adapter built it.
        if(!selectedList.isEmpty()) {
            // i tracks the outer item's position so get(i) is the same item as it; for ids [a,b,c]
            // and selection [c], i is 2 when c matches.
            var i = 0
            ((fragment.requireView().findViewById(R.id.rv_prefs) as RecyclerView).adapter as FilterSelectAdapter).selectedList.forEach { it ->
                selectedList.forEach { selectedlist ->

                    if(it.mId == selectedlist) {
                        ((fragment.requireView().findViewById(R.id.rv_prefs) as RecyclerView).adapter as FilterSelectAdapter).selectedList.get(i).setIsChecked(true)
                        ((fragment.requireView().findViewById(R.id.rv_prefs) as RecyclerView).adapter as FilterSelectAdapter).notifyDataSetChanged()
                    }
                }

                // Must stay after the inner loop so i advances once per adapter item.
                i++

            }
        }
    }
}
