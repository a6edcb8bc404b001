/*
 * Wires the drawer for a DashboardActivity. The close icon gets the activity as its click
 * listener, all three NavigationViews share the given item listener, and the welcome text and
 * account menu items are set from stored preferences.
 */
package com.beltenor.ibilik.ui.user.activities.dashboard

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppPreference

class DashboardPresenter(dashboardView: DashboardView) : BasePresenter<DashboardView>(dashboardView) {
    fun setupDrawer(activity: DashboardActivity, listener: NavigationView.OnNavigationItemSelectedListener) {
        activity.findViewById<ImageView>(R.id.iv_navigation_close).setOnClickListener(activity)
        activity.findViewById<NavigationView>(R.id.navigation_drawer_container).setNavigationItemSelectedListener(listener)
        activity.findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(listener)
        activity.findViewById<NavigationView>(R.id.nav_view_bottom).setNavigationItemSelectedListener(listener)

        // A stored name that turns into the text "null" is treated like an empty one, so both get
        // the guest greeting.
        val userName = activity.mPreference.getString("fullName").toString()
        val message = if (userName.isNotEmpty() && userName != "null") {
            "Welcome, $userName"
        } else {
            "Welcome Guest "
        }

        val tvWelcome = activity.findViewById<TextView>(R.id.tv_welcome)

        tvWelcome.text = message

        // Guests see the profile item retitled "LogIn", while logged-in users get the logout item
        // made visible.
        if (!AppPreference.getInstance(activity).getBoolean("isLoggedIn"))
            activity.findViewById<NavigationView>(R.id.nav_view_bottom).menu.findItem(R.id.nav_profile).title = "LogIn"
        else
            activity.findViewById<NavigationView>(R.id.nav_view_bottom).menu.findItem(R.id.nav_logout).isVisible = true
    }
}
