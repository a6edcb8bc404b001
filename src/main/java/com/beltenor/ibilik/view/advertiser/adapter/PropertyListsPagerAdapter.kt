package com.beltenor.ibilik.view.advertiser.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.listing.ListingsFragment

/**
 * Pages of the listings screen. Every page is the screen's filtered list, whose type and status
 * the spinners of ListingsFragment set.
 */
class PropertyListsPagerAdapter(
    val listingsFragment: ListingsFragment,
    var totalPages: Int,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = listingsFragment.subSaleFragment

    override fun getCount(): Int = totalPages
}
