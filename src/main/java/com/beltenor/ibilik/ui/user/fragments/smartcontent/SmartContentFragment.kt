/*
 * Shows a list of smart content, with keyword search and a navigation drawer. On start, afterViews
 * asks the presenter for content, and the results come back through getSmartContentMainListResult,
 * which builds the list adapter. Each text change is sent to the presenter's search, and its
 * results fill the search view's suggestions. A tap on a list item or on a suggestion opens the
 * detail screen with the item's fields in a bundle. The dots button opens the drawer through the
 * presenter, and drawer items (logout, profile, settings, dashboard) are handled in
 * onNavigationItemSelected; several paths cast the host to DashboardActivity.
 */
package com.beltenor.ibilik.ui.user.fragments.smartcontent

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.details.smartcontentdetail.SmartContentDetailActivity
import com.beltenor.ibilik.ui.user.activities.profile.ProfileActivity
import com.beltenor.ibilik.ui.user.activities.splash.SplashActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.adapters.SmartContentMainListAdapter
import com.beltenor.ibilik.view.custom.searchview.OnSearchViewListener
import com.beltenor.ibilik.view.custom.searchview.SmartContentSearchView
import com.beltenor.ibilik.view.listeners.SmartContentListener
import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel
import com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel
import com.beltenor.ibilik.viewmodel.user.SmartContentViewModel
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.profile.logout.LogOutResponse
import com.beltenor.starcore.utils.CoreUtils

class SmartContentFragment : BaseFragmentMVP<SmartContentPresenter>()
        ,OnSearchViewListener
        ,SmartContentView
        ,SmartContentListener
        ,View.OnClickListener
        ,NavigationView.OnNavigationItemSelectedListener{

    companion object {
        fun newInstance(): SmartContentFragment {
            return SmartContentFragment()
        }
    }

    // The presenter receives this fragment as its view, so its results arrive through the
    // SmartContentView callbacks below.
    override fun instantiatePresenter(): SmartContentPresenter {
        return SmartContentPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smart_content
    }

    // Uses requireView, which throws if the layout is not yet inflated, so this must run after the
    // view exists.
    override fun afterViews() {
        // Get the smart content data.
        getPresenter().getSmartContent(requireActivity())

        //for search keywords
        requireView().findViewById<SmartContentSearchView>(R.id.sv_autocomplete_smart).setOnSearchViewListener(this)
        // The hint is set on the search view's inner edit text, not on the custom view itself.
        requireView().findViewById<SmartContentSearchView>(R.id.sv_autocomplete_smart).smartContentEditText
            .setHint(R.string.smart_content_search_hint)

        //listener
        requireView().findViewById<TextView>(R.id.tv_smart_search).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_smart_dots).setOnClickListener(this)
    }

    override fun getSmartContentMainListResult(smartContentList: ArrayList<SmartContentViewModel>) {
        // Assumes the host is DashboardActivity; under any other host this cast throws
        // ClassCastException.
        val dashboardActivity = activity as DashboardActivity
        if (requireView().findViewById<RecyclerView>(R.id.rv_smart_content) != null) {
            // The layout manager is built on the application context rather than the activity.
            requireView().findViewById<RecyclerView>(R.id.rv_smart_content).layoutManager = LinearLayoutManager(App.getInstance()!!, RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rv_smart_content).adapter =
                SmartContentMainListAdapter(smartContentList, dashboardActivity,this)
            // Tells the RecyclerView that item changes never resize it, so it can skip
            // re-measuring itself.
            requireView().findViewById<RecyclerView>(R.id.rv_smart_content).setHasFixedSize(true)
        }
    }

    // Called by the list adapter, which receives this fragment as its listener. The tapped image
    // becomes the shared element of the transition.
    override fun onSmartContentClicked(
        position: Int,
        imageView: ImageView,
        smartContentViewModel: DashboardFeaturedContentViewModel
    ) {
        //with shared element transition
        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            imageView,
            ViewCompat.getTransitionName(imageView)!!
        )

        //go to smart content detail screen
        val intent = Intent(requireActivity(), SmartContentDetailActivity::class.java)
        // Both click paths put the same six keys into the bundle, so the detail screen gets an
        // identical set either way.
        val mBundle = Bundle()
        mBundle.putString("smartImage",smartContentViewModel.image)
        mBundle.putString("smartTitle",smartContentViewModel.title)
        mBundle.putString("smartUrl",smartContentViewModel.mUrl)
        mBundle.putString("smartContent",smartContentViewModel.mContent)
        mBundle.putString("smartId",smartContentViewModel.id)
        // The author field comes from postInfo here, while the search path uses mAuthor.
        mBundle.putString("smartAuthor",smartContentViewModel.postInfo)
        intent.putExtras(mBundle)

        //start
        requireActivity().startActivity(intent,options.toBundle())
        // Turns off the default window animation so that only the shared element transition plays.
        requireActivity().overridePendingTransition(0,0)
    }

    // Matches the clicked view by comparing it with each known view. A null view matches none of
    // them, so the non-null assertion in the first branch is only reached for a real view.
    override fun onClick(view: View?) {
        if (view == requireView().findViewById<TextView>(R.id.tv_smart_search)) {
            requireView().findViewById<SmartContentSearchView>(R.id.sv_autocomplete_smart).showSearch()
            requireView().findViewById<SmartContentSearchView>(R.id.sv_autocomplete_smart).hideKeyboard(view!!)

        } else if (view == requireView().findViewById<ImageView>(R.id.iv_smart_dots)) {
            (getPresenter()).openDrawer(activity as DashboardActivity, this)
        } else if (view == requireActivity().findViewById<ImageView>(R.id.iv_navigation_close)) {
            requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
        }
    }

    override fun onSearchViewShown() {
    }

    override fun onQueryTextChange(newText: String?) {
        // An empty or null query clears the search view before the search still runs.
        if(newText.isNullOrEmpty()){
            requireView().findViewById<SmartContentSearchView>(R.id.sv_autocomplete_smart).clearAll()
        }
        // The non-null assertion throws if the search view reports a null query.
        getPresenter().searchSmartContent(requireActivity(),newText!!,false)
    }

    // Suggestions are built with this fragment as listener, so a tap on one lands in
    // onSmartContentSearchPreviewClicked.
    override fun getSmartContentSearchListResult(smartContentSearchList: ArrayList<SmartContentSearchViewModel>) {
        requireView().findViewById<SmartContentSearchView>(R.id.sv_autocomplete_smart).setKeywordFilterSuggestion((smartContentSearchList), this)
        requireView().findViewById<SmartContentSearchView>(R.id.sv_autocomplete_smart).showSuggestion()
    }

    // Returning false reports the submit as not handled here; searching is driven by text changes
    // instead.
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onSearchViewClosed() {
    }

    // Opens the same detail screen as a list tap, but without a shared element transition.
    override fun onSmartContentSearchPreviewClicked(smartConentSearchViewModel: SmartContentSearchViewModel) {
    //go to smart content detail screen
    val intent = Intent(requireActivity(), SmartContentDetailActivity::class.java)
    val mBundle = Bundle()
    mBundle.putString("smartImage",smartConentSearchViewModel.image)
    mBundle.putString("smartTitle",smartConentSearchViewModel.title)
    mBundle.putString("smartContent",smartConentSearchViewModel.mContent)
    mBundle.putString("smartId",smartConentSearchViewModel.id)
    mBundle.putString("smartAuthor",smartConentSearchViewModel.mAuthor)
    mBundle.putString("smartUrl",smartConentSearchViewModel.mUrl)
    intent.putExtras(mBundle)
    //start
    requireActivity().startActivity(intent)
    requireActivity().overridePendingTransition(0, 0)
    }

    // The drawer is closed first, whichever item was chosen.
    override fun onNavigationItemSelected(menu: MenuItem): Boolean {
        requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
        when (menu.itemId) {
            R.id.nav_logout -> {
                // Logout is asynchronous, so the lines after this call run immediately and return
                // true before any response arrives.
                ApiProfile.getInstance()!!.logOutUser(requireActivity(),
                    object : ApiProfile.LogOutCallBack {
                        override fun onLogOutSuccess(logOutResponse: LogOutResponse) {
                            // The comparison with true treats a null status the same as false,
                            // which shows the error dialog.
                            if (logOutResponse.status == true) {
                                //clear stored preferences and bookmarks
                                mPreference.clear()
                                BookmarkUtils.clearBookmarks()
                                val homeIntent = Intent(requireActivity(), SplashActivity::class.java)
                                // Clearing the task removes the dashboard from the back stack, so
                                // Back cannot return to it after logout.
                                homeIntent.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(homeIntent)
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
            R.id.nav_profile -> {
                // A user who is not logged in gets no response here, but the item is still
                // reported as handled.
                if(AppUtils.checkLoginStatus(requireActivity())){
                    startActivity(Intent(requireActivity(), ProfileActivity::class.java).putExtra("profile_go",1))
                }
                return true
            }
            R.id.nav_settings -> {
                // Settings opens the same profile activity with extra value 2 instead of 1, and
                // skips the login check.
                startActivity(Intent(requireActivity(), ProfileActivity::class.java).putExtra("profile_go",2))
                return true
            }
            R.id.navigation_dashboard -> {
                (activity as DashboardActivity).changeFragment((activity as DashboardActivity).intelligentFragment as Fragment)
                return true
            }
        }
        // Unhandled menu items return false, so the drawer does not mark them as selected.
        return false
    }
}
