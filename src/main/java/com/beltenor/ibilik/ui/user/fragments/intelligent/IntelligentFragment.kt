/*
 * Hosts a tabbed ViewPager filled by IntelligentViewPagerAdapter and keeps the pager and the
 * TabLayout in step in both directions. The shared companion flag isBooking picks which of the
 * first two tabs is selected, both at view setup and on later changeTab calls. The back image
 * hands control to the hosting DashboardActivity.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent

import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.adapters.IntelligentViewPagerAdapter
import com.beltenor.ibilik.viewmodel.user.BookMarkedThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.FavoriteContentThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.MyAppointmentThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.MyNotesThumbnailViewModel

import java.util.ArrayList

class IntelligentFragment : BaseFragmentMVP<IntelligentPresenter>(), IntelligentView,
    View.OnClickListener {


    companion object {
        /**
         * Lives in the companion, so every instance shares it; set it before afterViews or
         * changeTab runs for it to take effect.
         */
        var isBooking: Boolean = false
        /**
         * JvmName avoids a JVM signature clash with the setter setBooking that the isBooking
         * property already generates.
         */
        @JvmName("updateBooking") fun setBooking(booking: Boolean) { isBooking = booking }

        fun newInstance(): IntelligentFragment {
            return IntelligentFragment()
        }
    }

    override fun ShowLoading() {

    }

    override fun HideLoading() {

    }

    override fun ShowError(error: String) {

    }

    override fun getLayoutId(): Int
        = R.layout.activity_intelligent

    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.intelligent_iv_back).setOnClickListener(this)

        val bookingViewPagerAdapter = IntelligentViewPagerAdapter(
            requireActivity(),
            1, 3, childFragmentManager
        )
        requireView().findViewById<ViewPager>(R.id.container).adapter = bookingViewPagerAdapter
        // Swiping the pager moves the tab indicator, and the tab listener below makes a tap switch
        // pages; without either, the two drift apart.
        requireView().findViewById<ViewPager>(R.id.container).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                requireView().findViewById(
                    R.id.intelligent_tabs
                )
            )
        )
        requireView().findViewById<TabLayout>(R.id.intelligent_tabs)
            .addOnTabSelectedListener(
                TabLayout.ViewPagerOnTabSelectedListener(
                    requireView().findViewById(
                        R.id.container
                    )
                )
            )

        // Runs after both listeners are attached, so selecting a tab also moves the pager: true
        // picks tab 0 and false picks tab 1, and the safe call skips a missing tab.
        if (isBooking) {
            requireView().findViewById<TabLayout>(R.id.intelligent_tabs).getTabAt(0)?.select()
        } else {
            requireView().findViewById<TabLayout>(R.id.intelligent_tabs).getTabAt(1)?.select()
        }
    }

    /**
     * requireView throws IllegalStateException if this is called while the fragment has no view.
     */
    fun changeTab() {
        if (isBooking) {
            requireView().findViewById<TabLayout>(R.id.intelligent_tabs).getTabAt(0)?.select()
        } else {
            requireView().findViewById<TabLayout>(R.id.intelligent_tabs).getTabAt(1)?.select()
        }
    }

    override fun instantiatePresenter(): IntelligentPresenter {
        return IntelligentPresenter(this)
    }

    override fun getMyAppointements(myAppointments: ArrayList<MyAppointmentThumbnailViewModel>) {

    }

    override fun getBookMarkedProperties(bookMarkedList: ArrayList<BookMarkedThumbnailViewModel>) {

    }

    override fun getFavoriteContent(favoriteContent: ArrayList<FavoriteContentThumbnailViewModel>) {

    }

    override fun getMyNotes(myNotesList: ArrayList<MyNotesThumbnailViewModel>) {

    }

    override fun onClick(v: View?) {
        // The cast throws ClassCastException if the host is not a DashboardActivity.
        val activity = requireActivity() as DashboardActivity
        when {
            // Matches by equality against the back image found again by id, then resets the
            // activity's selectedNav before swapping in its dashboard fragment.
            v == requireView().findViewById<ImageView>(R.id.intelligent_iv_back) -> {
                activity.selectedNav = 0
                activity.changeFragment(activity.dashboardFragment as Fragment)
            }
        }
    }
}
