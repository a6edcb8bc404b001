/*
 * Wires a ViewPager to a TabLayout in both directions: swiping a page selects its tab, and tapping
 * a tab moves the pager. Both are found in the fragment's view each time.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.myproperties

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.adapters.BasicViewPagerAdapter

class MyPropertiesPresenter(myPropertiesView: MyPropertiesView) : BasePresenter<MyPropertiesView>(myPropertiesView) {

    fun setUpTabs(activity: MyPropertiesFragment) {

        val viewPager = activity.requireView().findViewById<ViewPager>(R.id.myproperties_viewpager)
        // Uses childFragmentManager, so the page fragments are children of this fragment, not of
        // its activity.
        viewPager.adapter = BasicViewPagerAdapter(activity.activity!!, 7, 2, activity.childFragmentManager)

        // These two listeners together keep the tab selection and the current page in step.
        activity.requireView().findViewById<ViewPager>(R.id.myproperties_viewpager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(activity.requireView().findViewById<TabLayout>(R.id.myproperties_tabs)))
        activity.requireView().findViewById<TabLayout>(R.id.myproperties_tabs).addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(activity.requireView().findViewById<ViewPager>(R.id.myproperties_viewpager)))
    }
}
