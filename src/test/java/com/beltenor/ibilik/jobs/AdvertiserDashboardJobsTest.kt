/*
 * Checks the advertiser dashboard and its insight screens under Robolectric against a backend
 * started through StandIn. dashboard() starts the backend, posts a login straight to user/login
 * under the saved BASE_URL and stores the session in preferences. Only then does it build
 * DashboardActivity, so the activity's startup requests carry the token. Other tests replace a
 * reply with StandIn.answer, or log in through Advertiser.login, before building the dashboard.
 */
package com.beltenor.ibilik.jobs

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The advertiser dashboard and the listing insights, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdvertiserDashboardJobsTest {

    /**
     * Read through getters, so each use fetches the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /** The host's session, as the advertiser login stores it. */
    private fun dashboard(): DashboardActivity {
        StandIn.start()
        val body = """{"email":"host@example.com","password":"host123","token":"","social":""}"""
        // BASE_URL is read after the backend starts. With the empty default the URL would be only
        // "user/login", which OkHttp rejects as having no scheme.
        val res = OkHttpClient().newCall(Request.Builder().url(prefs.getString("BASE_URL", "") + "user/login")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // The reply's data object must hold token and id, or asString throws.
        val data = JsonParser.parseString(res).asJsonObject["data"].asJsonObject
        // commit writes at once, so the session is stored before the activity is built.
        prefs.edit().putBoolean("isLoggedIn", true).putString("token", data["token"].asString)
            .putString("token_id", data["id"].asString).commit()
        return Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
    }

    /**
     * A missing view gives "", so waits can keep checking before the views exist.
     */
    private fun text(a: DashboardActivity, id: Int) = a.findViewById<TextView>(id)?.text?.toString() ?: ""

    @Test
    fun dashboardShowsPublishedCountsAndFees() {
        val a = dashboard()
        StandIn.idleUntil { text(a, R.id.tv_name) == "Harun Host" }
        assertEquals("3", text(a, R.id.tv_manage_room_listing_value))
        assertEquals("2", text(a, R.id.tv_manage_str_listing_value))
        a.findViewById<android.view.View>(R.id.iv_nav_open).performClick()
        // Nothing draws under Robolectric, so the drawer's slide is stepped as its draw pass would.
        val drawer = a.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        // computeScroll is called on every check, stepping the slide forward until isDrawerOpen is
        // true.
        StandIn.idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(android.view.Gravity.LEFT) }
    }

    @Test
    fun anEmptyDashboardReplyShowsTheErrorDialog() {
        StandIn.start()
        // The dashboard's endpoint is given an empty reply, and the activity is built without any
        // login.
        StandIn.answer("GET", "agent/dashboardV2")
        val a = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
        Screens.dialogShows(a.getString(R.string.error_api))
    }

    @Test
    fun insightChartsTheStoredViewsAndListsTheListings() {
        val a = dashboard()
        // Setting selectedItemId runs the bottom navigation's listener as a tap would.
        a.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_insight
        StandIn.idleUntil { a.findViewById<LineChart>(R.id.lineChart)?.data != null }
        val views = a.findViewById<LineChart>(R.id.lineChart).data.dataSets[0]
        // The five y values are compared in entry order.
        assertEquals(listOf(60f, 42f, 33f, 25f, 17f), (0 until views.entryCount).map { views.getEntryForIndex(it).y })
        assertEquals(3, a.findViewById<RecyclerView>(R.id.recycler_view_top_performing).adapter!!.itemCount)
        // Popular locations, fetched again on their own screen, and the comparison with the winners.
        a.findViewById<android.view.View>(R.id.tv_popular_locations).performClick()
        val popular = Screens.follow(a, com.beltenor.ibilik.ui.advertiser.fragments.insight.popularlocation.PopularLocationActivity::class.java)
        // The popular-locations list loads on its own screen, so its adapter is awaited.
        StandIn.idleUntil { (popular.findViewById<RecyclerView>(R.id.recycler_view_location).adapter?.itemCount ?: 0) > 0 }
        a.findViewById<android.view.View>(R.id.tv_compare_listings).performClick()
        val compare = Screens.follow(a, com.beltenor.ibilik.ui.advertiser.fragments.insight.comparelistings.CompareListingsActivity::class.java)
        assertEquals(3, compare.findViewById<RecyclerView>(R.id.rv_compare_listings).adapter!!.itemCount)
    }

    @Test
    fun drawerListingsShowsTheListingsInPlaceOfTheDashboard() {
        // through the advertiser login, which stores the profile image that the listing rows read
        StandIn.start()
        // Advertiser.login is used so the profile image gets stored.
        com.beltenor.ibilik.testing.Advertiser.login()
        val a = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
        StandIn.idleUntil { text(a, R.id.tv_name) == "Harun Host" }
        a.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_listings, 0)
        // The cast gives null until the active fragment is the listings one and it has resumed.
        StandIn.idleUntil { (a.activeFragment as? com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.listing.ListingsFragment)?.isResumed == true }
        // Only fragments in R.id.content are kept; exactly one ListingsFragment shows the
        // dashboard content was replaced and not stacked.
        assertEquals(listOf(com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.listing.ListingsFragment::class.java),
            a.supportFragmentManager.fragments.filter { it.id == R.id.content }.map { it.javaClass })
    }
}
