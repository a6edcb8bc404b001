/*
 * Supplies two pager pages, facilities at position 0 and preferences at position 1 or any other
 * position. Each fragment comes from the host activity, which must be a RoomDraftActivity or the
 * cast throws ClassCastException.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.beltenor.ibilik.ui.advertiser.activities.roomdraft.RoomDraftActivity

class RoomTabPagerAdapter(var act: Activity, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(pos: Int): Fragment {
        when(pos){
            0 -> return (act as RoomDraftActivity).getFacilitiesFragment()
            1 -> return (act as RoomDraftActivity).getPreferencesFragment()
            else ->  return (act as RoomDraftActivity).getPreferencesFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
