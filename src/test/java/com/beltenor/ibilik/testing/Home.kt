package com.beltenor.ibilik.testing

import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.splash.SplashActivity
import org.robolectric.Robolectric

/** The app's home screen. */
object Home {

    /** The app from its launcher: the splash, then home with its content loaded from the stand-in. */
    @JvmStatic
    fun fromLauncher(): DashboardActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Screens.follow(splash, DashboardActivity::class.java)
        StandIn.idleUntil { home.dashboardFragment.newPropertyResults.isNotEmpty() }
        return home
    }
}
