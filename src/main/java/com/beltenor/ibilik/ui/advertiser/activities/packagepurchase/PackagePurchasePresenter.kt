/*
 * Wires the screen's view pager and tab layout together so that each one follows the other.
 */
package com.beltenor.ibilik.ui.advertiser.activities.packagepurchase

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.adapters.BasicViewPagerAdapter
import kotlinx.android.synthetic.main.activity_package_purchase.*

class PackagePurchasePresenter(packageView: PackagePurchaseView) : BasePresenter<PackagePurchaseView>(packageView) {

    fun setUpTabs(activity: PackagePurchaseActivity) {
        (activity.package_purchase_viewpager as ViewPager).adapter = BasicViewPagerAdapter(
            activity,
            16,
            2,
            activity.supportFragmentManager
        )

        // Swiping pages moves the selected tab.
        activity.package_purchase_viewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(activity.tabs_package_purchase)
        )

        // Tapping a tab moves the pager, which completes the two-way sync with the listener above.
        activity.tabs_package_purchase.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(
                activity.package_purchase_viewpager
            )
        )
    }
}
