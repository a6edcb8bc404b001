/*
 * Hosts the user-side home screen. Three tab fragments are added once to a shared container and
 * switched by hiding and showing, so they stay attached between switches. Both bottom-navigation
 * and drawer selections arrive in onNavigationItemSelected, which either switches tabs through
 * changeFragment, opens search, or launches the advertiser dashboard. activeFragment records the
 * visible tab; changeFragment and onBackPressed both depend on it, so afterViews must run first to
 * create the fragments and set it. A granted location permission leads to a LocationManager whose
 * first fix is saved to AppUtils before updates stop.
 */
package com.beltenor.ibilik.ui.user.activities.dashboard

import android.Manifest
import android.content.Intent
import android.location.Location
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.dashboard.DashboardFragment
import com.beltenor.ibilik.ui.user.fragments.intelligent.IntelligentFragment
import com.beltenor.ibilik.ui.user.fragments.intelligent.myproperties.tabs.MyPropertiesRentalFragment
import com.beltenor.ibilik.ui.user.fragments.intelligent.myproperties.tabs.MyPropertiesSTRFragment
import com.beltenor.ibilik.ui.user.fragments.intelligent.search.tabs.RoomSaveSearchFragment
import com.beltenor.ibilik.ui.user.fragments.smartcontent.SmartContentFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.LocationManager
import com.beltenor.ibilik.utils.ShortStaySearchUtils

class DashboardActivity : BaseActivityMVP<DashboardPresenter>(), DashboardView, LocationManager.LocationFound, BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener {

    var selectedNav = 0
    private var locationManager: LocationManager? = null

    lateinit var newBookmarkFragment: MyPropertiesRentalFragment

    lateinit var subSaleBookmarkFragment: MyPropertiesSTRFragment
    lateinit var strSearchHistory: RoomSaveSearchFragment
    lateinit var roomSearchHistory: RoomSaveSearchFragment
    lateinit var dashboardFragment: DashboardFragment
    lateinit var smartContentFragment: SmartContentFragment
    lateinit var intelligentFragment: IntelligentFragment

    /**
     * Holds the fragment currently shown in landing_container; it starts as dashboardFragment and
     * is only changed by changeFragment.
     */
    var activeFragment: Fragment? = null

    /**
     * The qualified super call picks the DashboardView default, which turns the id into a string
     * and passes it to showError(String).
     */
    override fun showError(id: Int) {
        super<DashboardView>.showError(id)
    }

    override fun showError(error: String) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_dashboard
    }

    override fun instantiatePresenter(): DashboardPresenter {
        return DashboardPresenter(this)
    }

    /**
     * Creates every fragment before any is added, because the transaction below and later
     * changeFragment calls expect the lateinit fields to be set.
     */
    override fun afterViews() {

        newBookmarkFragment = MyPropertiesRentalFragment.newInstance()
        subSaleBookmarkFragment = MyPropertiesSTRFragment.newInstance()
        strSearchHistory = RoomSaveSearchFragment.newInstance(1)
        roomSearchHistory = RoomSaveSearchFragment.newInstance(0)

        dashboardFragment = DashboardFragment.newInstance()
        smartContentFragment = SmartContentFragment.newInstance()

        intelligentFragment = IntelligentFragment.newInstance()

        activeFragment = dashboardFragment
        findViewById<BottomNavigationView>(R.id.btm_nav)
            .setOnNavigationItemSelectedListener(this)

        // Only dashboardFragment is left visible; the other two are added hidden so later switches
        // need just hide and show. The tags "1" to "3" name them in the fragment manager.
        supportFragmentManager.beginTransaction()
            .add(R.id.landing_container, smartContentFragment, "3").hide(smartContentFragment)
            .add(R.id.landing_container, intelligentFragment, "2").hide(intelligentFragment)
            .add(R.id.landing_container, dashboardFragment, "1")
            .commit()
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        // A launch carrying an isBooking extra opens the intelligent tab straight away, with the
        // booking flag set on IntelligentFragment before the switch.
        if (intent.hasExtra("isBooking")) {
            IntelligentFragment.setBooking(true)
            changeFragment(intelligentFragment)
        }

        ShortStaySearchUtils.setIsLoginFromBooking(false)

    }

    /**
     * Hides the fragment held in activeFragment and shows the target in one transaction;
     * activeFragment must be non-null, which afterViews guarantees.
     */
    fun changeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().hide(activeFragment!!).show(fragment)
            .commit()
        activeFragment = fragment
    }

    /**
     * The returned Boolean tells the navigation view whether to mark the item selected: true after
     * a tab switch or the search action, false otherwise.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_home -> {
                changeFragment(dashboardFragment)
                return true
            }
            R.id.action_social -> {
                changeFragment(smartContentFragment)
                return true
            }
            // Guests stay on the current tab, and returning false keeps the shortlist item
            // unselected.
            R.id.action_shortlist -> {
                val loggedIn = AppUtils.checkLoginStatus(this)
                if (loggedIn) changeFragment(
                    intelligentFragment
                )
                return loggedIn
            }
            // Logged-in users get the advertiser-side dashboard; this branch has no return, so it
            // falls through to return false and the item is never marked selected.
            R.id.navigation_agent -> {
                if (AppUtils.checkLoginStatus(this)) {
                    val intent = Intent(this, com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity::class.java)
                    startActivity(intent)
                }
            }
            R.id.action_search -> {

                AppUtils.openSearch(this)

                return true
            }
        }
        return false
    }

    /**
     * Saves the coordinates and stops updates, so only the first fix after setUpLocation is
     * stored.
     */
    override fun locationFound(location: Location) {
        AppUtils.setLatitude(location.latitude)
        AppUtils.setLongitude(location.longitude)
        locationManager?.stopLocationUpdate()
    }

    override fun locationFailed() {}

    /**
     * The null check skips this when no LocationManager was ever created, for example when
     * permission was never granted.
     */
    override fun onStop() {
        super.onStop()
        locationManager?.stopLocationUpdate()
    }

    /**
     * Requests coarse and fine location together. The LocationManager is created only once both
     * are granted and is reused on later calls, with the listener and setup re-run each time.
     */
    fun checkLocationPermission() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // check if all permissions are granted
                    if (report!!.areAllPermissionsGranted()) {
                        if (locationManager == null) {
                            locationManager = LocationManager(this@DashboardActivity)
                        }
                        locationManager?.setLocationListener(this@DashboardActivity)
                        locationManager?.setUpLocation()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Goes straight on to the system permission dialog without showing a rationale
                    // first.
                    token!!.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Only the drawer close icon is handled: the clicked view is matched by identity against the
     * one found by id, and any other click does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.iv_navigation_close) -> findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Back on any tab except the dashboard returns to the dashboard. On the dashboard it first
     * closes an open drawer and only otherwise asks to exit.
     */
    override fun onBackPressed() {
        when (activeFragment) {
            is DashboardFragment -> {
                if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
                    findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
                } else {


                    val title = getString(R.string.exit_app_title)
                    val message = getString(R.string.exit_app)

                    // The activity finishes only when OK is pressed; other dialog outcomes leave
                    // it open.
                    DialogUtils.twoButtonDialogWithCallback(this, title, message,
                        object : DialogUtils.DialogCallBack {
                            override fun onOkClicked() {
                                finish()
                            }
                        })
                }
            }
            else -> {
                changeFragment(dashboardFragment)
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }


}
