/*
 * Loads an advertiser's insight data and shows it as a graph pager and four lists. After the views
 * are ready, afterViews asks the presenter to fetch the data, and the presenter passes the
 * response back to insightSuccess. insightSuccess saves the summary graph series with Paper,
 * attaches the graph pager and its dots indicator, and refills the four list fields. It then binds
 * each list to a RecyclerView and sets up the section title taps. The list fields are shared by
 * the adapters and by the title click handlers, which send some of them to other activities.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.insight

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.fragments.insight.comparelistings.CompareListingsActivity
import com.beltenor.ibilik.ui.advertiser.fragments.insight.popularlocation.PopularLocationActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.adapter.CompareListingsAdapter
import com.beltenor.ibilik.view.advertiser.adapter.GraphViewPagerAdapter
import com.beltenor.ibilik.view.advertiser.adapter.LowestViewedAdapter
import com.beltenor.ibilik.view.advertiser.adapter.PopularLocationInsightAdapter
import com.beltenor.ibilik.view.advertiser.adapter.TopPerformingAdapter
import com.beltenor.ibilik.view.advertiser.listener.DrawerListener
import com.beltenor.ibilik.view.advertiser.listener.InsightListsListener
import com.beltenor.starcore.models.advertiser.models.insight.CompareListingsWithWinners
import com.beltenor.starcore.models.advertiser.models.insight.InsightResponse
import com.beltenor.starcore.models.advertiser.models.insight.LowestViewedListings
import com.beltenor.starcore.models.advertiser.models.insight.PopularLocations
import com.beltenor.starcore.models.advertiser.models.insight.TopPerformingListings
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

import io.paperdb.Paper

/**
 * The fragment is the presenter's InsightView and also the InsightListsListener given to the
 * top-performing, lowest-viewed and compare adapters.
 */
class InsightFragment : BaseFragmentMVP<InsightPresenter>(), InsightView, InsightListsListener {

    companion object {
        /**
         * Returns a new fragment on every call, with no arguments bundle.
         */
        fun getInstance(): InsightFragment {
            return InsightFragment()
        }
    }

    /**
     * Assigned in afterViews by casting the host activity, so the fragment must be hosted by
     * DashboardActivity or that cast throws.
     */
    private var mainActivity : DashboardActivity? = null
    /**
     * Set from outside; the nav icon handler dereferences it with !!, so it must be assigned
     * before the icon is tapped.
     */
    var drawerListener : DrawerListener? = null

    /**
     * These lists live as long as the fragment and are passed by reference to the adapters and
     * intents, so refilling them changes what those hold.
     */
    var topPerformList: ArrayList<TopPerformingListings> = ArrayList()
    var lowViewList: ArrayList<LowestViewedListings> = ArrayList()
    var popLocalList: ArrayList<PopularLocations> = ArrayList()
    var compareList: ArrayList<CompareListingsWithWinners> = ArrayList()


    /**
     * Called through the presenter's callback; requireView throws IllegalStateException if the
     * fragment's view no longer exists when the response arrives.
     */
    override fun insightSuccess(insightResponse: InsightResponse) {

        // data must be non-null, or each !! below throws a NullPointerException.
        val summaryViews = insightResponse.data!!.summary.views
        val summaryClick = insightResponse.data!!.summary.click
        val topPerforming = insightResponse.data!!.top
        val lowestViews = insightResponse.data!!.low
        val popularLocations = insightResponse.data!!.pop
        val ourCompare = insightResponse.data!!.compare

        // graph data is stored for the graph pages of the view pager
        Paper.book().write("xviews1" , summaryViews.xvalues)
        // All four keys are written before the pager adapter is attached below.
        Paper.book().write("yviews1" , summaryViews.yvalues)
        Paper.book().write("xclick1" , summaryClick.xvalues)
        Paper.book().write("yclick1" , summaryClick.yvalues)

        // The indicator is bound to the pager only after the pager's adapter is set.
        val springDotsIndicator = requireView().findViewById<SpringDotsIndicator>(R.id.spring_dots_indicator)
        val viewPager = requireView().findViewById<ViewPager>(R.id.insightviewpager)
        viewPager.adapter = GraphViewPagerAdapter(childFragmentManager)
        springDotsIndicator.setViewPager(viewPager)

        //top performing adapter
        val topPerformingRv = requireView().findViewById<RecyclerView>(R.id.recycler_view_top_performing)
        // Each list is cleared first, so a second response replaces the items already shown.
        topPerformList.clear()
        topPerformList.addAll(topPerforming)
        val topPerformingAdapter = TopPerformingAdapter(topPerformList , this)
        // The list scrolls sideways. Recycler, title and divider share one emptiness test: with 0
        // items all three are GONE, and with 3 items all three are VISIBLE.
        topPerformingRv.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        topPerformingRv.adapter = topPerformingAdapter
        topPerformingRv.visibility = if (topPerformList.isEmpty()) View.GONE else View.VISIBLE
        val topPerformingTv = requireView().findViewById<TextView>(R.id.tv_top_performing)
        topPerformingTv.visibility = if (topPerformList.isEmpty()) View.GONE else View.VISIBLE
        val topPerformingDivider = requireView().findViewById<View>(R.id.top_performing_divider)
        topPerformingDivider.visibility = if (topPerformList.isEmpty()) View.GONE else View.VISIBLE

        //lowestview adapter
        val lowestViewRv = requireView().findViewById<RecyclerView>(R.id.recycler_view_lowest_view)
        lowViewList.clear()
        lowViewList.addAll(lowestViews)
        val lowestViewAdapter = LowestViewedAdapter(lowViewList  , this)
        // The lowest-viewed section follows the same pattern as top-performing, with its own title
        // and divider.
        lowestViewRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        lowestViewRv.adapter = lowestViewAdapter
        lowestViewRv.visibility = if (lowViewList.isEmpty()) View.GONE else View.VISIBLE
        val lowViewTv = requireView().findViewById<TextView>(R.id.tv_lowest_view)
        lowViewTv.visibility = if (lowViewList.isEmpty()) View.GONE else View.VISIBLE
        val divider = requireView().findViewById<View>(R.id.lowest_view_divider)
        divider.visibility = if (lowViewList.isEmpty()) View.GONE else View.VISIBLE

        //popular locations
        val popRV = requireView().findViewById<RecyclerView>(R.id.recycler_view_location)
        popLocalList.clear()
        popLocalList.addAll(popularLocations)
        // This adapter gets no listener, so taps on location rows are not reported to this
        // fragment.
        val popAdapter = PopularLocationInsightAdapter(popLocalList)
        // This is the only list that scrolls vertically.
        popRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        popRV.adapter = popAdapter
        popRV.visibility = if (popLocalList.isEmpty()) View.GONE else View.VISIBLE
        val popLocTV = requireView().findViewById<TextView>(R.id.tv_popular_locations)
        popLocTV.visibility = if (popLocalList.isEmpty()) View.GONE else View.VISIBLE
        val popLocDiv = requireView().findViewById<View>(R.id.popular_locations_divider)
        popLocDiv.visibility = if (popLocalList.isEmpty()) View.GONE else View.VISIBLE

        //compare listing
        val compareRV = requireView().findViewById<RecyclerView>(R.id.recycler_view_compare_listings)
        compareList.clear()
        compareList.addAll(ourCompare)
        val compareAdapter = CompareListingsAdapter(compareList, this)
        compareRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        compareRV.adapter = compareAdapter
        // Only the list and its title are toggled here, because this section has no divider.
        compareRV.visibility = if (compareList.isEmpty()) View.GONE else View.VISIBLE
        val compareTV = requireView().findViewById<TextView>(R.id.tv_compare_listings)
        compareTV.visibility = if (compareList.isEmpty()) View.GONE else View.VISIBLE




        requireView().findViewById<TextView>(R.id.tv_top_performing).setOnClickListener {

        }



        requireView().findViewById<TextView>(R.id.tv_lowest_view).setOnClickListener {

        }

        // Opens PopularLocationActivity with the current locations under the key "locations", and
        // the receiving activity must read that same key.
        requireView().findViewById<TextView>(R.id.tv_popular_locations).setOnClickListener {
            val intent = Intent(activity, PopularLocationActivity::class.java)
            intent.putParcelableArrayListExtra("locations", popLocalList)
            startActivity(intent)
        }

        // Opens CompareListingsActivity with the list under the key "compares".
        requireView().findViewById<TextView>(R.id.tv_compare_listings).setOnClickListener {

            val intent = Intent(activity, CompareListingsActivity::class.java)
            // The compare list is sent whole, as filled by the latest response.
            intent.putParcelableArrayListExtra("compares", compareList)
            startActivity(intent)
        }

    }

    override fun instantiatePresenter(): InsightPresenter {
        // The presenter keeps this fragment as its view and calls insightSuccess on it.
        return InsightPresenter(this)
    }

    /**
     * Runs once the layout exists; this is where the only insight request is started.
     */
    override fun afterViews() {
        mainActivity = activity as DashboardActivity

        // The request is tied to the host activity; its result arrives later in insightSuccess.
        presenter.getInsight(requireActivity())

        requireView().findViewById<ImageView>(R.id.iv_nav_open).setOnClickListener {
            drawerListener!!.onDrawerClicked()
        }
    }


    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    /**
     * This layout must contain every id looked up in insightSuccess and afterViews.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_insight
    }

    override fun onTopPerformingClicked(item: TopPerformingListings) {
    }

    override fun onLowestViewedClicked(item: LowestViewedListings) {
    }

    override fun onComparePropertyClicked(item: CompareListingsWithWinners) {
    }
}
