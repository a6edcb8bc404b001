/*
 * Runs the advertiser's main screen: one content container switched between dashboard, profile,
 * insight and listings fragments by a bottom bar, plus a side drawer that opens other activities.
 * afterViews picks the first fragment from intent extras, then wires both navigation widgets.
 * activeFragment records which fragment type is showing, so onBackPressed can either finish or
 * fall back to the home tab. Fragments reach the drawer and the agent name label through callbacks
 * set in onAttachFragment.
 */
package com.beltenor.ibilik.ui.advertiser.activities.dashboard

import android.content.Intent
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.contactmanager.ContactsManagerActivity
import com.beltenor.ibilik.ui.advertiser.activities.incomingbookings.IncomingBookingActivity
import com.beltenor.ibilik.ui.advertiser.activities.packagepurchase.PackagePurchaseActivity
import com.beltenor.ibilik.ui.advertiser.activities.payment.PaymentDetailActivity
import com.beltenor.ibilik.ui.advertiser.activities.settings.SettingsActivity
import com.beltenor.ibilik.ui.advertiser.fragments.dashboard.DashboardFragment
import com.beltenor.ibilik.ui.advertiser.fragments.dashboard.OnDataPass
import com.beltenor.ibilik.ui.advertiser.fragments.insight.InsightFragment
import com.beltenor.ibilik.ui.advertiser.fragments.profile.ProfileFragment
import com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.listing.ListingsFragment
import com.beltenor.ibilik.ui.user.activities.profile.ProfileActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.view.advertiser.listener.DrawerListener
import com.beltenor.ibilik.viewmodel.advertiser.SpinnerViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DashboardActivity : BaseActivityMVP<MainPresenter>(), MainView,
        BottomNavigationView.OnNavigationItemSelectedListener, OnDataPass,
        DrawerListener {
    /**
     * Holds the fragment last placed in R.id.content; onBackPressed checks only its type, so it
     * must be updated whenever the content changes.
     */
    var activeFragment: Fragment? = null
    /**
     * Kotlin already generates a JVM setter named setActiveFragment for the property above, so
     * this function is renamed on the JVM to avoid a clashing signature.
     */
    @JvmName("changeActiveFragment") fun setActiveFragment(fragment: Fragment?) { activeFragment = fragment }

    /**
     * Assigned in afterViews; calling onDrawerClicked before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDrawerLayout: DrawerLayout
    val fm: FragmentManager = supportFragmentManager

    override fun getLayoutId(): Int {
        return R.layout.activity_dashboard_agent
    }

    /** Hands the drawer (and the name callback) to the screens that open it from their toolbars. */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // ListingsFragment gets neither callback, and only DashboardFragment can update the agent
        // name.
        when (fragment) {
            is DashboardFragment -> { fragment.drawerListener = this; fragment.dataPass = this }
            is ProfileFragment -> fragment.drawerListener = this
            is InsightFragment -> fragment.drawerListener = this
        }
    }

    override fun onDataPass(name: String?) {
        // The label is in the activity layout, so it is looked up on each call; a null name clears
        // the text.
        findViewById<TextView>(R.id.tv_agentName).text = name
    }

    override fun onDrawerClicked() {
        mDrawerLayout.openDrawer(Gravity.LEFT)
    }

    override fun instantiatePresenter(): MainPresenter {
        return MainPresenter(this)
    }

    override fun afterViews() {
        // go_profile wins when both extras are present; presence alone picks the branch, and its
        // boolean value (false if missing or not a boolean) goes to getProfileInstance.
        if (intent.hasExtra("go_profile")) {
            activeFragment = ProfileFragment()
            fm.beginTransaction()
                    .add(R.id.content, ProfileFragment.getProfileInstance(intent.getBooleanExtra("go_profile", false)))
                    .commit()
        } else if (intent.hasExtra("go_draft_room")) {
            activeFragment = ListingsFragment()
            fm.beginTransaction().add(R.id.content, ListingsFragment()).commit()
        } else {
            activeFragment = DashboardFragment()
            fm.beginTransaction().add(R.id.content, DashboardFragment()).commit()
        }

        findViewById<BottomNavigationView>(R.id.navigation).setOnNavigationItemSelectedListener(this)
        mDrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        //Header for close Navigation Drawer
        val navHeaderMainView: View = navView.getHeaderView(0)
        val navigationClose: ImageView = navHeaderMainView.findViewById(R.id.iv_nav_close)
        navigationClose.setOnClickListener { v: View? -> mDrawerLayout.closeDrawer(Gravity.LEFT) }

        //Handling navigation Drawer
        navView.setNavigationItemSelectedListener { menuItem ->
            menuItem.isChecked = true
            mDrawerLayout.closeDrawers()

            // Handle navigation view item clicks here.
            when (menuItem.itemId) {
                R.id.nav_listings -> {
                    // Selecting action_list below also reaches onNavigationItemSelected, which
                    // clears these two filters again.
                    AppUtils.agentSelectedListingStatus = ""
                    AppUtils.agentSelectedListingType = ""
                    // Selecting the bottom bar's list item opens the listings and keeps the bar in
                    // step with the drawer choice.
                    findViewById<BottomNavigationView>(R.id.navigation).setSelectedItemId(R.id.action_list)
                }
                R.id.nav_buy_package -> {
                    // CLEAR_TOP finishes any activities above an existing instance of the target
                    // in the task and brings that instance forward.
                    startActivity(Intent(this@DashboardActivity, PackagePurchaseActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
                R.id.nav_contact_management -> {
                    startActivity(Intent(this@DashboardActivity, ContactsManagerActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
                R.id.nav_incoming_bookings -> {
                    startActivity(Intent(this@DashboardActivity, IncomingBookingActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
                R.id.nav_profile -> {
                    // When checkLoginStatus returns false, the tap does nothing beyond closing the
                    // drawer.
                    if (AppUtils.checkLoginStatus(this@DashboardActivity)) {
                        startActivity(Intent(this@DashboardActivity, ProfileActivity::class.java)
                                .putExtra("profile_go", 1))
                    }
                }
                R.id.nav_settings -> {
                    startActivity(Intent(this@DashboardActivity, SettingsActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
                R.id.nav_payment_setting -> {
                    startActivity(Intent(this@DashboardActivity, PaymentDetailActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
                R.id.nav_logout -> {
                    AppUtils.logoutUser(this)
                }
                R.id.nav_switch_user -> {
                    // Fully qualified because the user-side dashboard shares this class's simple
                    // name; finish() then removes the advertiser dashboard from the task.
                    startActivity(Intent(this@DashboardActivity, com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    finish()
                }
            }
            // Returning true for every id, matched or not, keeps the tapped item shown as checked.
            true
        }
        window.statusBarColor = ContextCompat.getColor(this@DashboardActivity, R.color.colorPrimary)
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each tap builds a fresh fragment; true lets the bar mark the item selected, while
        // unknown ids return false and leave the selection unchanged.
        when (item.itemId) {
            R.id.action_agent -> {
                changeFragment(ProfileFragment())
                return true
            }
            R.id.action_home -> {
                changeFragment(DashboardFragment())
                return true
            }
            R.id.action_insight -> {
                changeFragment(InsightFragment())
                return true
            }
            R.id.action_list -> {
                // Clears the two listing filters held in AppUtils before the new ListingsFragment
                // is created.
                AppUtils.agentSelectedListingStatus = ""
                AppUtils.agentSelectedListingType = ""
                changeFragment(ListingsFragment())
                return true
            }
        }
        return false
    }

    /**
     * Records the fragment as active and puts it in place of the current one with no back-stack
     * entry, so back presses always
     * reach onBackPressed.
     */
    fun changeFragment(fragment: Fragment) {
        activeFragment = fragment
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace removes every fragment currently added to R.id.content, including any added by
        // afterViews or onMessageEvent; commit performs the swap asynchronously.
        fragmentTransaction.replace(R.id.content, fragment)
        fragmentTransaction.commit()
    }

    override fun onBackPressed() {
        // Example: on the Insight tab, the first back selects action_home, which through
        // onNavigationItemSelected shows a DashboardFragment; the second back finishes.
        // super.onBackPressed is never called.
        if (activeFragment is DashboardFragment) {
            finish()
        } else {
            findViewById<BottomNavigationView>(R.id.navigation).setSelectedItemId(R.id.action_home)
        }
    }

    /**
     * With sticky = true, EventBus also delivers the latest sticky SpinnerViewModel already posted
     * when this subscriber registers; MAIN runs the handler on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(spinnersValue: SpinnerViewModel) {
        activeFragment = ListingsFragment()
        // add places the listings over whatever R.id.content already holds; a later changeFragment
        // replace removes both.
        fm.beginTransaction().add(R.id.content, ListingsFragment()).commit()
    }
}
