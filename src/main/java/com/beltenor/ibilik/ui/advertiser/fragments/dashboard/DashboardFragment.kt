/*
 * Advertiser dashboard screen that shows published room and short-term listing counts, fee values,
 * the profile name and avatar, and the review count. Each time the fragment resumes it asks
 * DashboardPresenter for fresh data, and the presenter calls dashboardSuccess, which fills the
 * views. The room and short-term tiles switch the host DashboardActivity to a listings fragment
 * and update its bottom navigation. The review tile opens review management. The host must be a
 * DashboardActivity and must set drawerListener and dataPass.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.dashboard

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.activities.reviewmanage.listing.ReviewManageListActivity
import com.beltenor.ibilik.ui.advertiser.fragments.promotions.PromotionSingleActivity
import com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.listing.ListingsFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.listener.DrawerListener
import com.beltenor.ibilik.view.advertiser.listener.PromotionListener
import com.beltenor.starcore.models.advertiser.models.dashboard.Announcement
import com.beltenor.starcore.models.advertiser.models.dashboard.DashboardResponseX
import com.beltenor.starcore.models.advertiser.models.dashboard.Promotion
import com.beltenor.starcore.utils.AppCore
import kotlinx.android.synthetic.main.fragment_dashboard_agent_new.view.*

class DashboardFragment : BaseFragmentMVP<DashboardPresenter>(), DashboardView,
    PromotionListener, View.OnClickListener {
    var dataPass: OnDataPass? = null
    // Must be set before the navigation icon is tapped, because the click handler dereferences it
    // with !!.
    var drawerListener : DrawerListener? = null
    // Assigned in afterViews; the promotion click handler uses it, so that handler only works once
    // the views are set up.
    lateinit var mainActivity: DashboardActivity
    val promotionList: ArrayList<Promotion> = ArrayList()
    val announcementList: ArrayList<Announcement> = ArrayList()

    override fun instantiatePresenter(): DashboardPresenter {
        return DashboardPresenter(this)
    }

    companion object {
        fun getInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }

    override fun afterViews() {
        // Throws ClassCastException if the host activity is any other type.
        mainActivity = requireActivity() as DashboardActivity

        requireView().iv_nav_open.setOnClickListener {
            drawerListener!!.onDrawerClicked()
        }

        // The review tile is shown only when AppCore reports phase 3; otherwise it is GONE and
        // takes no space.
        requireView().fl_review.visibility = if (AppCore.isPhase3()) View.VISIBLE else View.GONE

        requireView().fl_room_rentals.setOnClickListener(this)
        requireView().fl_room_strs.setOnClickListener(this)
        requireView().fl_review.setOnClickListener(this)
    }

    // Forwards the name to the host's OnDataPass; dataPass must be set first.
    private fun passData(name: String?) {
        dataPass!!.onDataPass(name)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in afterViews refreshes the values whenever the user returns,
        // for example from the review list.
        presenter.getDashboard(requireActivity())
    }

    override fun dashboardSuccess(dashboardResponse: DashboardResponseX) {
        // The counts are numbers converted with toString; the fee fields are set exactly as the
        // response gives them.
        requireView().tv_manage_room_listing_value.text = dashboardResponse.data.publishedRoomNo.toString()
        requireView().tv_manage_str_listing_value.text = dashboardResponse.data.publishedStrNo.toString()
        requireView().tv_guest_fees_value.text = dashboardResponse.data.gstFee
        requireView().tv_host_fees_value.text  = dashboardResponse.data.hostFee
        requireView().tv_sst_value.text        = dashboardResponse.data.sstFee

        requireView().tv_name.text = dashboardResponse.data.profile.name
        // Loads the avatar as a bitmap through the application context, shows the placeholder
        // while loading and on failure, and crops the image to a circle.
        Glide.with(AppCore.getInstance()!!)
            .asBitmap()
            .load(dashboardResponse.data.profile.avatar)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.profile_placeholder)
                    .error(R.drawable.profile_placeholder)
            )
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().iv_profile as ImageView)

        requireView().tv_review_notification_count.text = dashboardResponse.data.reviewCount.toString()
    }

    override fun onClick(view: View?) {
        if (view == requireView().fl_room_rentals) {
            val mainActivity = activity as DashboardActivity?

            mainActivity!!.setActiveFragment(ListingsFragment())

            // Adds a listings fragment filtered to "Room" and "published" into the content
            // container.
            mainActivity.fm.beginTransaction().add(R.id.content, ListingsFragment.getListingFragment("Room", "published")).commit()

            // Selecting action_list keeps the bottom navigation in step with the listings now
            // shown; BottomNavigationView also notifies its selection listener when this changes.
            mainActivity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_list
        } else if (view == requireView().fl_room_strs) {
            val mainActivity = activity as DashboardActivity?

            mainActivity!!.setActiveFragment(ListingsFragment())

            // Same flow as the room tile, with "Short Term" as the listing type.
            mainActivity.fm.beginTransaction().add(R.id.content, ListingsFragment.getListingFragment("Short Term", "published")).commit()

            mainActivity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_list
        } else if (view == requireView().fl_review) {
            startActivity(Intent(requireActivity(), ReviewManageListActivity::class.java))
        }
    }

    // Loading and error callbacks do nothing on this screen.
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {

    }

    // The clicked promotion's id is passed on as the "promotion_id" extra.
    override fun onPromotionContentItemClicked(item: Promotion) {

        startActivity(Intent(mainActivity, PromotionSingleActivity::class.java).putExtra("promotion_id", item.id))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard_agent_new
    }
}
