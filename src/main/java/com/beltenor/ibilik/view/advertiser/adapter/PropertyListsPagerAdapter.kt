package com.beltenor.ibilik.view.advertiser.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.listing.ListingsFragment
import com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.subsale.SubSaleFragment

/**
 * Pages of the listings screen. The first page is the screen's filtered list, whose type and status
 * the spinners of ListingsFragment set; a fragment can be added only once, so any further page gets
 * a list of its own.
 */
class PropertyListsPagerAdapter(
    val listingsFragment: ListingsFragment,
    var totalPages: Int,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment =
        if (position == 0) listingsFragment.subSaleFragment
        else SubSaleFragment.newInstance(listingsFragment.mType, listingsFragment.mStatus)

    override fun getCount(): Int = totalPages
}
