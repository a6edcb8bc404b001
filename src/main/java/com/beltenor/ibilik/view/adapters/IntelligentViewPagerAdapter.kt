/*
 * Supplies fragments to a ViewPager, with the page count fixed by totalPages at construction. When
 * type is 1, positions 0 to 2 map to the bookings, properties and search host fragments. Any other
 * type, or any other position, yields a MyPropertiesFragment.
 */
package com.beltenor.ibilik.view.adapters

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.beltenor.ibilik.ui.user.fragments.intelligent.mybookings.MyBookingsFragment
import com.beltenor.ibilik.ui.user.fragments.intelligent.myproperties.MyPropertiesFragment
import com.beltenor.ibilik.ui.user.fragments.intelligent.search.IntelligentSearchHostFragment

class IntelligentViewPagerAdapter(
    val activity: Activity,
    val type: Int,
    private var totalPages: Int,
    fm: FragmentManager
) : FragmentPagerAdapter(fm){

    override fun getCount(): Int {
        return totalPages
    }

    override fun getItem(position: Int): Fragment {
        // For example, type 1 at position 2 gives IntelligentSearchHostFragment, while type 1 at
        // position 3 matches no branch and reaches the final return.
        if (type == 1){
            when(position){
                0 -> return MyBookingsFragment.newInstance()
                1 -> return MyPropertiesFragment.newInstance()
                2 -> return IntelligentSearchHostFragment()
            }
        }else{
            return MyPropertiesFragment.newInstance()
        }

        return MyPropertiesFragment.newInstance()
    }


}
