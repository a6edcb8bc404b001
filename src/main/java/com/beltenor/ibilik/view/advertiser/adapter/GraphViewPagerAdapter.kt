package com.beltenor.ibilik.view.advertiser.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.beltenor.ibilik.ui.advertiser.fragments.dashboard.sellproperties.SellPropertiesFragment

/**
 * Graph pages of the insight screen. The page charts the views and clicks that InsightFragment
 * stores in Paper before it attaches this adapter.
 */
class GraphViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = SellPropertiesFragment.newInstance("Views")

    override fun getCount(): Int = 1
}
