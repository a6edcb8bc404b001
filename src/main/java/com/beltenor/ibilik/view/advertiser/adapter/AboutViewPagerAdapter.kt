/*
 * Supplies a two-page pager whose pages are the features and facilities fragments held by the
 * hosting AboutPropertyActivity, so the pager shows those existing instances and does not create
 * new ones.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.beltenor.ibilik.ui.advertiser.activities.previewlisting.aboutproperty.AboutPropertyActivity

class AboutViewPagerAdapter(var act : Activity, fm : FragmentManager): FragmentStatePagerAdapter(fm){

    override fun getItem(pos: Int): Fragment {
        // Throws ClassCastException if act is any other kind of activity.
        val activity = act as AboutPropertyActivity
        return when(pos){
            0 -> activity.featuresFragment
            1 -> activity.facilitiesFragment
            else -> activity.featuresFragment
        }
    }
    override fun getCount(): Int = 2
}
