/*
 * Connects the saved-search ViewPager and TabLayout of IntelligentSearchHostFragment. It installs
 * a BasicViewPagerAdapter backed by the fragment's child fragment manager. It then registers
 * listeners in both directions, so swiping pages and tapping tabs stay in step.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.search

import android.app.Activity

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.adapters.BasicViewPagerAdapter

class IntelligentSearchPresenter(intelligentSearchView: IntelligentSearchView) : BasePresenter<IntelligentSearchView>(intelligentSearchView){

    fun setUpTabs(mFragment: IntelligentSearchHostFragment) {

        // requireView throws IllegalStateException if the fragment has no view yet, and activity!!
        // throws if it is detached, so call this only while the view is alive.
        val mViewPager = mFragment.requireView().findViewById<ViewPager>(R.id.savesearch_viewpager)
        mViewPager.adapter = BasicViewPagerAdapter(mFragment.activity!! as Activity, 14, 2, mFragment.childFragmentManager)

        val viewPager =
            mFragment.requireView().findViewById<ViewPager>(R.id.savesearch_viewpager)
        val tabLayout = mFragment.requireView().findViewById<TabLayout>(R.id.savesearch_tabs)
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        mFragment.requireView().findViewById<TabLayout>(R.id.savesearch_tabs)
            .addOnTabSelectedListener(
                TabLayout.ViewPagerOnTabSelectedListener(
                    mFragment.requireView()
                        .findViewById(R.id.savesearch_viewpager)
                )
            )

    }

}
