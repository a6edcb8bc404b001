/*
 * Drives the user dashboard screen: it asks its DashboardPresenter for content, shows the result
 * in one vertical RecyclerView, and turns taps on that list into detail screens, bookmarks or
 * presenter calls. The four result lists are replaced whenever content arrives, and the click
 * callbacks index into them by adapter position. The header video and the app bar offset listener
 * are started in onResume and stopped or removed in onPause, so the two methods must stay paired.
 * The navigation drawer's menu is adjusted to the login flag while it slides, and the menu items
 * route to fragments, activities or a logout call.
 */
package com.beltenor.ibilik.ui.user.fragments.dashboard

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.navigation.NavigationView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.DashboardViewModel
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.details.smartcontentdetail.SmartContentDetailActivity
import com.beltenor.ibilik.ui.user.activities.profile.ProfileActivity
import com.beltenor.ibilik.ui.user.activities.splash.SplashActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.intelligent.IntelligentFragment
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.adapters.DashboardAdapter
import com.beltenor.ibilik.view.custom.TextureVideoView
import com.beltenor.ibilik.view.listeners.BookmarkListener
import com.beltenor.ibilik.view.listeners.DashboardListener
import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel
import com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.profile.logout.LogOutResponse
import com.beltenor.starcore.utils.CoreUtils

import java.util.ArrayList

/**
 * Serves as the presenter's view, the adapter's click listener, the click listener for the search
 * and menu views, the drawer menu handler and the bookmark callback target.
 */
class DashboardFragment : BaseFragmentMVP<DashboardPresenter>(), DashboardView,
    DashboardListener, View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener, BookmarkListener {

    /**
     * The four lists start empty and are swapped for the lists of the latest DashboardViewModel,
     * so a click before content arrives finds no entry at any position.
     */
    var newPropertyResults: ArrayList<PropertyListingViewModel> = ArrayList()
    var featuredPropertyResults: ArrayList<PropertyThumbnailViewModel> = ArrayList()
    var mNewsResults: ArrayList<NewsStoriesThumbnailViewModel> = ArrayList()
    var mFeaturedResults: ArrayList<DashboardFeaturedContentViewModel> = ArrayList()
    /**
     * Kept so onPause can remove exactly the listener that onResume added.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard_new
    }

    /**
     * Receives the loaded content: it stores each section list for the click handlers, then builds
     * a new adapter over the whole model, replacing any earlier one.
     */
    override fun getDashboardContent(dashboardContent: DashboardViewModel) {
        mFeaturedResults = dashboardContent.featuredContentList
        mNewsResults = dashboardContent.latestNewsList
        featuredPropertyResults = dashboardContent.featuredPropertyList
        newPropertyResults = dashboardContent.newProjectsList
        // Uses a vertical, non-reversed layout; the adapter is set after the layout manager.
        requireView().findViewById<RecyclerView>(R.id.rv_dashboard_list)
            ?.let {
                it.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }

        requireView().findViewById<RecyclerView>(R.id.rv_dashboard_list)?.let {
            it.adapter =
                DashboardAdapter(requireActivity(), dashboardContent, this)
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {

    }

    /**
     * Passes this fragment to the presenter, which later reports results back through the
     * DashboardView methods.
     */
    override fun instantiatePresenter(): DashboardPresenter {
        return DashboardPresenter(this)
    }

    /**
     * Wires all the listeners and starts the content load, so it needs the fragment's view to
     * exist already because every lookup uses requireView or viewFragment.
     */
    override fun afterViews() {

        // Called before the content request so the bookmark ids are requested first.
        BookmarkUtils.getAllBookmarkedIds(requireActivity())

        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_burgur).setOnClickListener(this)

        // The toolbar becomes the host activity's support action bar, so the host must be a
        // DashboardActivity or the cast throws.
        val toolbar = viewFragment.findViewById<View>(R.id.z_toolbar) as Toolbar
        (activity as DashboardActivity).setSupportActionBar(toolbar)

        val iv_burgur = toolbar.findViewById<AppCompatImageView>(R.id.iv_burgur)
        iv_burgur.setOnClickListener(this)

        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)?.title = ""

        // Spinner positions follow this array, so "Room" is 0 and "Stay" is 1.
        val spinnerArray = arrayOf("Room", "Stay")
        requireView().findViewById<Spinner>(R.id.sp_seach_type).adapter = ArrayAdapter(
            requireActivity(), R.layout.item_spinner_center_aligned, spinnerArray,
        )

        requireView().findViewById<Spinner>(R.id.sp_seach_type).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapter: AdapterView<*>?,
                v: View?,
                position: Int,
                id: Long,
            ) {
                // Stores the chosen position, for example 1 after picking "Stay", and the double
                // bang throws if the adapter argument is null.
                AppUtils.selectedSearch = adapter?.selectedItemPosition!!
                try {
                    // Restyles the selected row as white 14sp text; if the view is missing or not
                    // a TextView the cast fails, and the exception is only printed so the
                    // selection still counts.
                    val textView: TextView =
                        view?.findViewById<Spinner>(R.id.sp_seach_type)?.selectedView as TextView
                    textView.setTextColor(resources.getColor(R.color.white))
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {

            }
        }
        // Starts the load whose result arrives in getDashboardContent.
        presenter.getDashboardContent(requireActivity())

        // Reads the login flag on every slide frame, so the menu already matches the flag by the
        // time the drawer is open.
        activity?.findViewById<DrawerLayout>(R.id.drawer_layout)?.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerStateChanged(newState: Int) {
                }

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                    // When logged out the profile item is titled "Login"; when logged in the
                    // logout item is made visible, and neither branch undoes the other.
                    if (!AppPreference.getInstance(requireActivity()).getBoolean("isLoggedIn")) {
                        activity?.findViewById<NavigationView>(R.id.nav_view_bottom)?.menu?.findItem(
                            R.id.nav_profile
                        )
                            ?.setTitle("Login")
                    } else {
                        activity?.findViewById<NavigationView>(R.id.nav_view_bottom)?.menu?.findItem(
                            R.id.nav_logout
                        )
                            ?.isVisible = true
                    }
                }

                override fun onDrawerClosed(drawerView: View) {
                }

                override fun onDrawerOpened(drawerView: View) {
                }
            })
    }

    /**
     * Pauses the header video and detaches the offset listener added in onResume.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<TextureVideoView>(R.id.vv_header).pause()
        // If offsetListener is null, nothing is removed.
        offsetListener?.let {
            requireView().findViewById<AppBarLayout>(R.id.appbar)?.removeOnOffsetChangedListener(it)
        }
    }

    /**
     * Restarts the looping header video, refreshes the list and adds a new offset listener each
     * time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()

        // Builds an android.resource URI from the app's package name and a fixed number.
        val uri =
            Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                        + requireActivity().packageName + "/"
                        + 2131755033
            )

        requireView().findViewById<TextureVideoView>(R.id.vv_header).setDataSource(
            activity as DashboardActivity, uri,
            requireView().findViewById<ImageView>(R.id.img_video_cover)
        )
        requireView().findViewById<TextureVideoView>(R.id.vv_header).setLooping(true)
        requireView().findViewById<TextureVideoView>(R.id.vv_header).play()

        // Redraws every row of an existing adapter so any change made while the screen was away is
        // shown; before the first load there is no adapter and this step is skipped.
        if (requireView().findViewById<RecyclerView>(R.id.rv_dashboard_list)?.adapter != null) {
            (requireView().findViewById<RecyclerView>(R.id.rv_dashboard_list)?.adapter as DashboardAdapter).notifyDataSetChanged()
        }

        // The listener is stored through also, so onPause can remove this same instance.
        requireView().findViewById<AppBarLayout>(R.id.appbar)
            ?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // Collapsed means the offset's magnitude equals totalScrollRange. With a range
                    // of 300, an offset of -300 selects the first branch and an offset of -120
                    // selects the second, which sets ic_burger_gray; the logo image is the same in
                    // both branches.
                    val absOffset = Math.abs(verticalOffset)

                    // Fully collapsed app bar gets the dark hamburger icon
                    if (absOffset - appBarLayout.totalScrollRange == 0) {
                        requireView().findViewById<ImageView>(R.id.iv_dashboard_logo)
                            .setImageResource(R.drawable.ic_ibilik_colour)
                        requireView().findViewById<AppCompatImageView>(R.id.iv_burgur)
                            .setImageResource(R.drawable.ic_hamburger_menu)
                    } else {
                        requireView().findViewById<ImageView>(R.id.iv_dashboard_logo)
                            .setImageResource(R.drawable.ic_ibilik_colour)
                        requireView().findViewById<AppCompatImageView>(R.id.iv_burgur)
                            .setImageResource(R.drawable.ic_burger_gray)
                    }
                }
            }.also { offsetListener = it })
    }

    /**
     * Matches the clicked view against each target by lookup; the close button is searched in the
     * activity, not in the fragment's view.
     */
    override fun onClick(v: View) {
        if (v.equals(requireView().findViewById<TextView>(R.id.tv_search)))
            AppUtils.openSearch(requireActivity())
        else if (v.equals(requireView().findViewById<AppCompatImageView>(R.id.iv_burgur))) {
            presenter.openDrawer(activity as DashboardActivity, this)
        }
        else if (v.equals(requireActivity().findViewById<ImageView>(R.id.iv_navigation_close))) {
            requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
                .closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Closes the drawer first for every item, then returns true for handled items; the agent item
     * and unknown ids fall through to false.
     */
    override fun onNavigationItemSelected(menu: MenuItem): Boolean {
        activity?.findViewById<DrawerLayout>(R.id.drawer_layout)?.closeDrawer(GravityCompat.START)
        when (menu.itemId) {

            R.id.navigation_bookings -> {
                val activity = requireActivity() as DashboardActivity
                // The booking flag is set before the login check, so it is set even when the
                // switch does not happen.
                IntelligentFragment.setBooking(true)
                if (AppUtils.checkLoginStatus(requireActivity()))
                    // changeTab runs on the intelligent fragment only after changeFragment has
                    // returned.
                    activity.changeFragment(activity.intelligentFragment)
                        .also { activity.intelligentFragment.changeTab() }
                return true
            }
            R.id.navigation_dashboard -> {
                val activity = requireActivity() as DashboardActivity
                if (AppUtils.checkLoginStatus(requireActivity()))
                    activity.changeFragment(activity.intelligentFragment)
                return true
            }

            // The profile screen opens only after the login check passes, with profile_go 1, while
            // settings opens without any check, with profile_go 2.
            R.id.nav_profile -> {
                if (AppUtils.checkLoginStatus(
                        requireActivity()
                    )
                )
                    startActivity(
                        Intent(requireActivity(), ProfileActivity::class.java)
                            .putExtra("profile_go", 1)
                    )
                return true
            }

            R.id.nav_settings -> {
                startActivity(
                    Intent(requireActivity(), ProfileActivity::class.java)
                        .putExtra("profile_go", 2)
                )
                return true
            }

            // Always consumes the item; the outcome is handled asynchronously in the callback.
            R.id.nav_logout -> {
                ApiProfile.getInstance()!!.logOutUser(
                    requireActivity(),
                    object : ApiProfile.LogOutCallBack {
                        override fun onLogOutSuccess(logOutResponse: LogOutResponse) {
                            // A false or null status counts as failure and shows the error dialog.
                            if (logOutResponse.status == true) {
                                mPreference.clear()
                                BookmarkUtils.clearBookmarks()
                                val intent = Intent(requireActivity(), SplashActivity::class.java)
                                // These flags start SplashActivity in a new task and clear the old
                                // one, so the user cannot navigate back into the logged-out
                                // dashboard; finish also ends this activity.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                requireActivity().finish()
                            } else {
                                CoreUtils.showErrorDialog(
                                    requireActivity(),
                                    getString(R.string.log_out_error)
                                )
                            }
                        }
                    })

                return true
            }

            // Opens the advertiser dashboard after the login check.
            R.id.navigation_agent -> {
                if (AppUtils.checkLoginStatus(
                        requireActivity()
                    )
                ) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity::class.java
                        )
                    )
                }
            }
        }
        return false
    }

    /**
     * The position must be a valid index into featuredPropertyResults, or the lookup throws.
     */
    override fun onFeaturedProjectClick(position: Int, imageView: ImageView, imageUrl: String) {
        presenter.loadPropertyDetails(
            requireActivity(),
            featuredPropertyResults[position].propId,
            imageView,
            imageUrl
        )
    }

    /**
     * Plays the fade on the icon and hands the toggle to BookmarkUtils, but only if the login
     * check passes.
     */
    override fun onFeaturedProjectBookMarkClicked(
        position: Int,
        imageView: ImageView,
        mPropertyId: String
    ) {
        if (AppUtils.checkLoginStatus(requireActivity())) {
            imageView.startAnimation(
                AnimationUtils.loadAnimation(
                    imageView.context,
                    R.anim.anim_fade
                )
            )
            // Passes 2 here, where new projects pass 1, and passes this fragment as the listener.
            BookmarkUtils.doBookmark(
                requireActivity(),
                mPropertyId,
                imageView,
                2,
                false,
                this@DashboardFragment
            )
        }
    }

    /**
     * Passes the whole listing model, and its thumbnail_url must be non-null or the double bang
     * throws.
     */
    override fun onNewProjectClicked(position: Int, imageView: ImageView, imageUrl: String) {
        presenter.loadNewPropertyDetails(
            requireActivity(),
            newPropertyResults[position], imageView, newPropertyResults[position].thumbnail_url!!
        )
    }

    override fun onNewProjectBookmarkClicked(
        position: Int,
        bookmarkImage: ImageView,
        mId: String
    ) {
        if (AppUtils.checkLoginStatus(requireActivity())) {
            bookmarkImage.startAnimation(
                AnimationUtils.loadAnimation(
                    bookmarkImage.context,
                    R.anim.anim_fade
                )
            )
            // Same flow as the featured bookmark but with 1 as the fourth argument.
            BookmarkUtils.doBookmark(
                requireActivity(),
                mId,
                bookmarkImage,
                1,
                false,
                this@DashboardFragment
            )
        }
    }

    /**
     * Takes the news item at this position from mNewsResults, so the position must be in range.
     */
    override fun onNewsClick(position: Int, imageView: ImageView) {
        val mSmartContentTemp = mNewsResults[position]

        // Needs a transition name on the image for the shared element animation, otherwise the
        // double bang throws.
        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            imageView,
            ViewCompat.getTransitionName(imageView)!!
        )

        val intent = Intent(requireActivity(), SmartContentDetailActivity::class.java)
        val bundle = Bundle()

        bundle.putString("smartImage", mSmartContentTemp.image)
        bundle.putString("smartTitle", mSmartContentTemp.title)
        bundle.putString("smartContent", mSmartContentTemp.mContent)
        bundle.putString("smartId", mSmartContentTemp.id)
        bundle.putString("smartAuthor", mSmartContentTemp.postInfo)
        bundle.putString("smartUrl", mSmartContentTemp.mUrl)

        intent.putExtras(bundle)

        requireActivity().startActivity(intent, options.toBundle())
        // Zero animations replace the default activity transition, leaving the shared element
        // transition visible.
        requireActivity().overridePendingTransition(0, 0)
    }

    /**
     * Uses the model passed by the adapter instead of indexing a list, and fills the same bundle
     * keys as onNewsClick.
     */
    override fun onFeaturedContentClick(
        position: Int,
        imageView: ImageView,
        smartContentViewModel: DashboardFeaturedContentViewModel
    ) {
        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            imageView,
            ViewCompat.getTransitionName(imageView)!!
        )

        val intent = Intent(requireActivity(), SmartContentDetailActivity::class.java)
        val bundle = Bundle()

        bundle.putString("smartImage", smartContentViewModel.image)
        bundle.putString("smartTitle", smartContentViewModel.title)
        bundle.putString("smartContent", smartContentViewModel.mContent)
        bundle.putString("smartId", smartContentViewModel.id)
        bundle.putString("smartAuthor", smartContentViewModel.postInfo)
        bundle.putString("smartUrl", smartContentViewModel.mUrl)

        intent.putExtras(bundle)

        requireActivity().startActivity(intent, options.toBundle())
        requireActivity().overridePendingTransition(0, 0)
    }

    /**
     * Empty, so a reported bookmark status changes nothing on this screen.
     */
    override fun getBookmarkStatus(status: Boolean) {

    }

    companion object {
        /**
         * Creates a fragment without arguments.
         */
        fun newInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }
}
