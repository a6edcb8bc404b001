/*
 * Fetches and assembles the dashboard screen's content and handles its navigation actions.
 * getDashboardContent calls ApiDashboard. It then wraps each item of the response's featured,
 * newProperties, latestNews and featuredContent lists in its own view-model. It hands a single
 * DashboardViewModel, with localized section titles and the KYC and verification fields, to the
 * DashboardView, or shows a toast on failure. The two load methods store the selected id in a
 * search utility and then open the matching details screen. openDrawer opens the navigation
 * drawer, wires its listeners and sets the greeting and menu state from stored preferences.
 */
package com.beltenor.ibilik.ui.user.fragments.dashboard

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.navigation.NavigationView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.DashboardViewModel
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails.RoomRentalDetailsActivity
import com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails.ShortTermDetailsActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel
import com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel
import com.beltenor.starcore.calls.user.ApiDashboard
import com.beltenor.starcore.models.user.dashboard.DashboardResponse

class DashboardPresenter(dashboardView: DashboardView) : BasePresenter<DashboardView>(dashboardView) {

    /**
     * Clears any loading indicator when the view is torn down.
     */
    override fun onViewDestroyed() {
        view.hideLoading()
    }

    fun getDashboardContent(activity: Activity) {
        // The result arrives through the callback object below rather than as a return value.
        ApiDashboard.getInstance().getDashboardContent(true, activity, object : ApiDashboard.dashboardCallback {

            // This cast runs when the callback object is built, so the call throws
            // ClassCastException unless activity is a DashboardActivity.
            val mAct = activity as DashboardActivity

            override fun onDashboardSuccess(dashboardResponse: DashboardResponse) {
                // The KYC status is saved in RoomSearchUtils as well as being passed to the view
                // below.
                RoomSearchUtils.setKYCstatus(dashboardResponse.data.KYCstatus)

                var mThumbNailVmFeatured = ViewModelProviders.of(mAct).get<PropertyThumbnailViewModel>(PropertyThumbnailViewModel::class.java)

                val mThumbNailList_featured = ArrayList<PropertyThumbnailViewModel>()

                // Response order is kept, and an empty list gives an empty section rather than
                // null.
                for (i in dashboardResponse.data.featured) {
                    mThumbNailList_featured.add(PropertyThumbnailViewModel(i))
                }

                var mListVmNewProject = ViewModelProviders.of(mAct).get<PropertyListingViewModel>(PropertyListingViewModel::class.java)

                val mList_newProject = ArrayList<PropertyListingViewModel>()

                for (i in dashboardResponse.data.newProperties) {
                    mList_newProject.add(PropertyListingViewModel(i))
                }

                var mNewsStoriesThumbNailVmFeatured = ViewModelProviders.of(mAct).get<NewsStoriesThumbnailViewModel>(NewsStoriesThumbnailViewModel::class.java)

                val mThumbNailList_newsAndStories = ArrayList<NewsStoriesThumbnailViewModel>()

                for (i in dashboardResponse.data.latestNews) {
                    mThumbNailList_newsAndStories.add(NewsStoriesThumbnailViewModel(i))
                }

                var mListVmFeaturedContent = ViewModelProviders.of(mAct).get<DashboardFeaturedContentViewModel>(DashboardFeaturedContentViewModel::class.java)

                val mList_featuredContent = ArrayList<DashboardFeaturedContentViewModel>()

                for (i in dashboardResponse.data.featuredContent) {
                    mList_featuredContent.add(DashboardFeaturedContentViewModel(i))
                }

                // Arguments go in this order: the four section lists, the four titles, then the
                // KYC, verification and callback fields. The titles need App.instance to be set,
                // or the !! throws.
                view.getDashboardContent(DashboardViewModel(mThumbNailList_featured,
                        mList_newProject,
                        mThumbNailList_newsAndStories,
                        mList_featuredContent,
                        App.instance!!.getString(R.string.featured_content),
                        App.instance!!.getString(R.string.new_projects),
                        App.instance!!.getString(R.string.latest_news),
                        App.instance!!.getString(R.string.stories_featured_content),
                        dashboardResponse.data.showKYC,
                        dashboardResponse.data.KYCstatus,
                        dashboardResponse.data.isEmailVerified,
                        dashboardResponse.data.isMobileVerified,
                        dashboardResponse.data.callBacks.success,
                        dashboardResponse.data.callBacks.fail,
                        dashboardResponse.data.verifyMessage))


            }

            override fun onDashboardFailed(message: String) {
                // The message is shown exactly as the API returned it.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Only propertyId is used. It is saved in ShortStaySearchUtils, and the intent carries no
     * extras.
     */
    fun loadPropertyDetails(activity: Activity, propertyId: String, imageView: ImageView, imageUrl: String) {
        ShortStaySearchUtils.saveStrID(propertyId)
        activity.startActivity(Intent(activity, ShortTermDetailsActivity::class.java))
        // Passing 0 for both animations switches off the activity transition.
        activity.overridePendingTransition(0, 0)
    }
    fun loadNewPropertyDetails(activity: Activity, propertyViewModel: PropertyListingViewModel, imageView: ImageView, imageUrl: String){
        // This is the room-rental counterpart: the id goes to RoomSearchUtils, not into the
        // intent.
        RoomSearchUtils.saveRoomID(propertyViewModel.id)
        activity.startActivity(Intent(activity, RoomRentalDetailsActivity::class.java))
        activity.overridePendingTransition(0, 0)

    }
    fun openDrawer(activity: DashboardActivity,listener: NavigationView.OnNavigationItemSelectedListener){
        activity.findViewById<DrawerLayout>(R.id.drawer_layout)
            .openDrawer(GravityCompat.START)
        // Clicks on the close icon go to the activity's own onClick handler.
        activity.findViewById<ImageView>(R.id.iv_navigation_close).setOnClickListener(activity)
        // The same listener serves all three navigation views, so it must tell their item ids
        // apart.
        activity.findViewById<NavigationView>(R.id.navigation_drawer_container).setNavigationItemSelectedListener(listener)
        activity.findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(listener)
        activity.findViewById<NavigationView>(R.id.nav_view_bottom).setNavigationItemSelectedListener(listener)
        // A missing name comes back as the text "null"
        var firstname: String = activity.mPreference.getString("fullName").toString()
        var sb: String = "Welcome, ${firstname}"
        // For example, a stored "Ann" gives "Welcome, Ann". An empty or "null" value gives
        // "Welcome Guest " instead.
        if (firstname.isNotEmpty() && firstname != "null") {
            sb = sb
        } else {
            sb = "Welcome Guest "
        }
        activity.findViewById<TextView>(R.id.tv_welcome).text=sb
        // A logged-out user sees the profile item retitled "Login". A logged-in user gets the
        // logout item made visible.
        if(!AppPreference.getInstance(activity).getBoolean("isLoggedIn")){
            activity.findViewById<NavigationView>(R.id.nav_view_bottom).menu.findItem(R.id.nav_profile).title="Login"

        }else{
            activity.findViewById<NavigationView>(R.id.nav_view_bottom).menu.findItem(R.id.nav_logout).isVisible=true
        }

    }
}
