/*
 * Connects the smart content API to a SmartContentView and sets up the dashboard's navigation
 * drawer. Each fetch or search passes a callback to the ApiSmartContent singleton. On success,
 * every data item is wrapped in its own view-model object and handed to the view. The main list
 * goes through an activity-scoped LiveData, while search results are passed directly. Every method
 * treats the given activity as a DashboardActivity, so calling them from any other activity fails
 * with a ClassCastException.
 */
package com.beltenor.ibilik.ui.user.fragments.smartcontent

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.navigation.NavigationView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel
import com.beltenor.ibilik.viewmodel.user.SmartContentViewModel
import com.beltenor.starcore.calls.user.ApiSmartContent
import com.beltenor.starcore.models.user.smartcontent.SmartContentResponse
import com.beltenor.starcore.models.user.smartcontentsearch.SmartContentSearchResponse

class SmartContentPresenter(smartContentView: SmartContentView) : BasePresenter<SmartContentView>(smartContentView) {

    /**
     * Fetches the main list. The result reaches the view only through the LiveData observer
     * registered on success, so it is delivered while the activity is at least started.
     */
    fun getSmartContent(activity: Activity) {
        ApiSmartContent.getInstance()
            .getSmartContent(activity, object : ApiSmartContent.SmartContentCallBack {
                override fun onSmartContentSuccess(smartContent: SmartContentResponse) {
                    val smartContentMainActivity = activity as DashboardActivity

                    // The provider returns one SmartContentViewModel per activity, shared with
                    // anything else asking that activity. It acts as the list holder, separate
                    // from the per-item instances built below.
                    val smartContentMainViewModel =
                        ViewModelProviders.of(smartContentMainActivity).get(
                            SmartContentViewModel::class.java)
                    val smartContentMainResponseViewModel =
                        arrayListOf<SmartContentViewModel>()

                    // Each response item becomes its own view model, kept in server order; an
                    // empty data list yields an empty list for the view.
                    for (smartContentMainData in smartContent.data) {
                        smartContentMainResponseViewModel.add(
                            SmartContentViewModel(
                                smartContentMainData
                            )
                        )
                    }

                    smartContentMainViewModel.getSmartContentList(smartContentMainResponseViewModel).observe(
                        smartContentMainActivity, object : Observer<ArrayList<SmartContentViewModel>> {
                            override fun onChanged(t: ArrayList<SmartContentViewModel>?) {
                                view.getSmartContentMainListResult(t!!)
                            }

                        })

                }

                // Failures are shown as a short toast; the view keeps whatever it showed.
                override fun onSmartContentFailed(message: String) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }

            })
    }

    /**
     * Runs a keyword search, with showProgress only forwarded to the API call. Results go straight
     * to the view when the callback runs, without LiveData, whatever the activity's lifecycle
     * state.
     */
    fun searchSmartContent(activity: Activity, keyWord: String, showProgress: Boolean) {
        ApiSmartContent.getInstance().searchSmartContent(activity,
            keyWord,
            showProgress,
            object : ApiSmartContent.SmartContenSearchCallBack {
                override fun onSmartContentSearchSuccess(smartContent: SmartContentSearchResponse) {
                    val smartContentMainActivity = activity as DashboardActivity
                    val smartContentSearchViewModel =
                        ViewModelProviders.of(smartContentMainActivity).get(
                            SmartContentSearchViewModel::class.java)
                    val smartContentSearchResponseViewModel =
                        arrayListOf<SmartContentSearchViewModel>()

                    for (smartContentSearchData in smartContent.data) {
                        smartContentSearchResponseViewModel.add(
                            SmartContentSearchViewModel(
                                smartContentSearchData
                            )
                        )
                    }
                    view.getSmartContentSearchListResult(smartContentSearchResponseViewModel)

                }

                override fun onSmartContentSearchFailed(message: String) {
                }

            })
    }

    /**
     * Opens the drawer from the start edge. The close icon reports its clicks to the activity
     * itself, and the drawer container, main menu and bottom menu all share the one item listener.
     */
    fun openDrawer(
        activity: DashboardActivity,
        listener: NavigationView.OnNavigationItemSelectedListener,
    ) {
        val mDrawerLayout: DrawerLayout = activity.findViewById(R.id.drawer_layout)
        mDrawerLayout.openDrawer(GravityCompat.START)

        val navigationClose: ImageView = activity.findViewById(R.id.iv_navigation_close)

        navigationClose.setOnClickListener(activity)

        val navigationMenu: NavigationView = activity.findViewById(R.id.navigation_drawer_container)
        navigationMenu.setNavigationItemSelectedListener(listener)

        val navigationItem: NavigationView = activity.findViewById(R.id.nav_view)
        navigationItem.setNavigationItemSelectedListener(listener)

        val navigationBottomItem: NavigationView = activity.findViewById(R.id.nav_view_bottom)
        navigationBottomItem.setNavigationItemSelectedListener(listener)

        val fullName: String =
            activity.mPreference.getString("fullName").toString()

        // The literal text "null", which toString gives for a null value, becomes empty. For
        // example, a missing name shows "Welcome, " and a stored "Ana Cruz" shows "Welcome, Ana
        // Cruz".
        val fullName2 =
            if (fullName == "null") "" else fullName

        val fullNameTextView: TextView = activity.findViewById(R.id.tv_welcome)
        fullNameTextView.text = "Welcome, $fullName2"
    }
}
