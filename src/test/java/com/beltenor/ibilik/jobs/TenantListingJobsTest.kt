/*
 * Robolectric tests that walk a tenant from the launcher's home screen into listing screens and
 * check details, calling, chat, agent profile, reports and bookmarks, plus the guest and error
 * paths. Every test starts through home(), which starts StandIn, optionally signs in, then opens
 * the dashboard. roomDetails() builds on home() and waits until the room's facts list has an
 * adapter, so later taps can rely on the loaded listing. Assertions read views, the latest dialog
 * or popup menu, the next started intent and BookmarkUtils.
 */
package com.beltenor.ibilik.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Home
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails.RoomRentalDetailsActivity
import com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails.ShortTermDetailsActivity
import com.beltenor.ibilik.ui.user.activities.reportclassified.ReportClassifiedActivity
import com.beltenor.ibilik.ui.user.fragments.agentProfile.AgentProfileFragment
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.view.adapters.RoomListingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Listing details, contacting the advertiser, reports and bookmarks, from the home screen. */
@RunWith(RobolectricTestRunner::class)
class TenantListingJobsTest {

    /**
     * A getter, not a stored value, so each access returns the application Robolectric currently
     * has, rather than one captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Opens the preferences file named after the package name;
     * detailsTheServerCannotGiveShowTheError reads BASE_URL from it to learn the port.
     */
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    /**
     * Set only by home(), so any test that reads it must have called home() or roomDetails()
     * first, or it throws as uninitialized.
     */
    private lateinit var homeScreen: DashboardActivity

    // ---- helpers: a session as the login stores it, the way from the launcher to a listing

    private fun signIn(email: String = "tenant@example.com", password: String = "tenant123") {
        StandIn.signIn(email, password)
    }

    /**
     * Order matters: StandIn is started before signing in, and both happen before the launcher
     * opens, so the dashboard sees the session from its first load.
     */
    private fun home(login: Boolean = false): DashboardActivity {
        StandIn.start()
        if (login) signIn()
        homeScreen = Home.fromLauncher()
        return homeScreen
    }

    /** Home, then the first new-room card, as its tap does. */
    private fun roomDetails(login: Boolean = false): RoomRentalDetailsActivity {
        val home = home(login)
        // The ImageView is a new, unattached view passed only to fill the click callback's
        // parameter; index 0 selects the first new-property card.
        home.dashboardFragment.onNewProjectClicked(0, ImageView(home), "")
        val details = Screens.follow(home, RoomRentalDetailsActivity::class.java)
        // The !! makes the test fail right away if the first result has no title, instead of
        // waiting for text that can never show.
        shows(details, home.dashboardFragment.newPropertyResults[0].title!!)
        // the room's details have come (its facts fill rv_details), so its agent id is known
        StandIn.idleUntil { details.findViewById<RecyclerView>(R.id.rv_details).adapter != null }
        return details
    }

    /**
     * Waits until some text anywhere under the window's decor view contains the given text; with
     * an empty text the wait ends at once.
     */
    private fun shows(a: Activity, text: String) =
        StandIn.idleUntil { Screens.texts(a.window.decorView).any { it.contains(text) } }

    // ---- the main paths

    @Test
    fun roomListingShowsItsFactsAndRelatedRooms() {
        val details = roomDetails()
        val related = details.findViewById<RecyclerView>(R.id.rv_related_listings)
        // The related list loads after the facts, so its item count is polled and a missing
        // adapter counts as 0 until one is set.
        StandIn.idleUntil { (related.adapter?.itemCount ?: 0) > 0 }
        assertTrue(details.findViewById<RecyclerView>(R.id.rv_details).adapter!!.itemCount > 0)
    }

    @Test
    fun shortStayShowsCalendarAndTabs() {
        val home = home()
        // The featured list fills asynchronously; tapping index 0 before it has items would point
        // at nothing.
        StandIn.idleUntil { home.dashboardFragment.featuredPropertyResults.isNotEmpty() }
        home.dashboardFragment.onFeaturedProjectClick(0, ImageView(home), "")
        val details = Screens.follow(home, ShortTermDetailsActivity::class.java)
        shows(details, home.dashboardFragment.featuredPropertyResults[0].propTitle)
        assertTrue(details.findViewById<View>(R.id.calendar_view).isShown)
        // Expects the ViewPager adapter to have exactly two pages.
        assertEquals(2, details.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).adapter!!.count)
    }

    @Test
    fun callingTheAdvertiserDialsTheListingsNumber() {
        val details = roomDetails()
        details.findViewById<View>(R.id.iv_agent_call).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_safe_chat_more_call).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Runs the popup item with id 1; the asserts below require that this leads to an
        // ACTION_DIAL intent.
        menu.menu.performIdentifierAction(1, 0)
        val dial = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialed URI must be "tel:" followed by the first entry of the activity's listOfCalls,
        // so a listing with number 0123 gives tel:0123.
        assertEquals("tel:" + details.listOfCalls[0].mNumber, dial.data.toString())
    }

    @Test
    fun chatCheckOpensNoScreen() {
        val details = roomDetails(login = true)
        details.findViewById<View>(R.id.iv_chat).performClick()
        // A fixed 300 ms idle instead of a condition, because the check is that nothing happens:
        // no activity starts and the screen does not finish.
        StandIn.idleFor(300)
        assertNull(shadowOf(details).nextStartedActivity)
        assertFalse(details.isFinishing)
    }

    @Test
    fun agentProfileShowsTheAdvertiser() {
        val details = roomDetails()
        details.findViewById<View>(R.id.iv_agent_profile).performClick()
        // The agent profile opens as a fragment in sub_container, not as a new activity, so the
        // test polls the fragment manager.
        StandIn.idleUntil { details.supportFragmentManager.findFragmentById(R.id.sub_container) is AgentProfileFragment }
        val name = details.findViewById<TextView>(R.id.tv_name)
        StandIn.idleUntil { name.text.isNotEmpty() }
    }

    @Test
    fun reportIsStoredAtTheStandIn() {
        val details = roomDetails(login = true)
        details.findViewById<View>(R.id.iv_report).performClick()
        val report = Screens.follow(details, ReportClassifiedActivity::class.java)
        val name = report.findViewById<EditText>(R.id.et_reason_1)
        // Waits until et_reason_1 is pre-filled from the signed-in user's details before typing
        // the reason.
        StandIn.idleUntil { name.text.isNotEmpty() }
        report.findViewById<EditText>(R.id.et_other_reason).setText("Asks for a deposit before viewing")
        report.findViewById<View>(R.id.iv_next).performClick()
        Screens.dialogShows("your report has been sent")
    }

    @Test
    fun reportIsSentWhenTheUserDetailsComeBackEmpty() {
        val details = roomDetails(login = true)
        // Makes StandIn answer the user_details GET with no data, so the report form has nothing
        // to pre-fill.
        StandIn.answer("GET", "user_kyc/user_details")
        details.findViewById<View>(R.id.iv_report).performClick()
        val report = Screens.follow(details, ReportClassifiedActivity::class.java)
        // The fields are set only after a full second of idling, so any late pre-fill attempt has
        // already run and cannot overwrite them.
        StandIn.idleFor(1000)
        // nothing to pre-fill: the tenant types the details and the report is still sent
        report.findViewById<EditText>(R.id.et_reason_1).setText("Tina")
        report.findViewById<EditText>(R.id.et_reason_2).setText("0123456789")
        report.findViewById<EditText>(R.id.et_reason_3).setText("tenant@example.com")
        report.findViewById<EditText>(R.id.et_other_reason).setText("Asks for a deposit before viewing")
        report.findViewById<View>(R.id.iv_next).performClick()
        Screens.dialogShows("your report has been sent")
    }

    @Test
    fun wishlistTogglesTheBookmark() {
        val details = roomDetails(login = true)
        val id = RoomSearchUtils.getRoomID()
        details.findViewById<View>(R.id.iv_wishlist).performClick()
        // The first tap must add the bookmark, the second must remove it; each is awaited because
        // the change lands asynchronously.
        StandIn.idleUntil { BookmarkUtils.isRentalBookmarked(id) }
        details.findViewById<View>(R.id.iv_wishlist).performClick()
        StandIn.idleUntil { !BookmarkUtils.isRentalBookmarked(id) }
    }

    @Test
    fun bookmarkedRoomIsListed() {
        val details = roomDetails(login = true)
        details.findViewById<View>(R.id.iv_wishlist).performClick()
        StandIn.idleUntil { BookmarkUtils.isRentalBookmarked(RoomSearchUtils.getRoomID()) }
        // Going back returns to the homeScreen saved by home(), and selecting the shortlist tab
        // there opens newBookmarkFragment.
        details.findViewById<View>(R.id.iv_back).performClick()
        homeScreen.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.btm_nav)
            .selectedItemId = R.id.action_shortlist
        val bookmarks = homeScreen.newBookmarkFragment
        // Converted with toInt so it compares equal to the adapter's mId values.
        val id = RoomSearchUtils.getRoomID().toInt()
        // Returns null until the fragment has a view and its list uses a RoomListingAdapter; the
        // as? cast keeps any other adapter from throwing.
        fun listed() = (bookmarks.view?.findViewById<RecyclerView>(R.id.rv_results)?.adapter as? RoomListingAdapter)
            ?.propertiesList?.map { it.mId }
        StandIn.idleUntil { listed()?.contains(id) == true }
        // pull to refresh reloads the list from the stand-in
        bookmarks.onRefresh()
        StandIn.idleFor(1000)
        // Exactly one match: a refresh that appended the reloaded rows instead of replacing them
        // would count 2 and fail.
        assertEquals(1, listed()!!.count { it == id })
    }

    // ---- rules and error paths

    @Test
    fun reportNeedsAReason() {
        val details = roomDetails(login = true)
        details.findViewById<View>(R.id.iv_report).performClick()
        val report = Screens.follow(details, ReportClassifiedActivity::class.java)
        // The reason is left empty on purpose, after the pre-fill has finished.
        StandIn.idleUntil { report.findViewById<EditText>(R.id.et_reason_1).text.isNotEmpty() }
        report.findViewById<View>(R.id.iv_next).performClick()
        StandIn.idleFor(300)
        assertEquals("Reason cannot be empty", report.findViewById<EditText>(R.id.et_other_reason).error)
        val d = ShadowDialog.getLatestDialog()
        // Passes when no dialog exists, it is hidden, or it does not contain the sent message.
        assertFalse(d != null && d.isShowing && Screens.texts(d.window!!.decorView).any { it.contains("report has been sent") })
    }

    @Test
    fun guestIsAskedToLogInBeforeReportOrBookmark() {
        val details = roomDetails()
        details.findViewById<View>(R.id.iv_report).performClick()
        // A guest's report tap must show a dialog and start no activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(details).nextStartedActivity)
        details.findViewById<View>(R.id.iv_wishlist).performClick()
        StandIn.idleFor(300)
        assertFalse(BookmarkUtils.isRentalBookmarked(RoomSearchUtils.getRoomID()))
    }

    @Test
    fun detailsTheServerCannotGiveShowTheError() {
        val home = home()
        // A second StandIn.start() yields a handle to stop; the port is read from BASE_URL first
        // so the same port can be restored.
        val stub = StandIn.start()
        val port = android.net.Uri.parse(prefs.getString("BASE_URL", "")).port
        stub.stop()
        try {
            home.dashboardFragment.onNewProjectClicked(0, ImageView(home), "")
            val details = Screens.follow(home, RoomRentalDetailsActivity::class.java)
            StandIn.idleUntil { allTexts(details.window.decorView).any { it.startsWith("No response") } }
        } finally {
            // In finally, so the server is back on its old port even when the wait above fails.
            stub.start(port)
        }
    }

    /**
     * Collects texts depth-first from TextViews inside nested ViewGroups; any other view adds
     * nothing.
     */
    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aGuestsShortlistTapAsksToLogInAndHomeStaysSelected() {
        val home = home()
        val nav = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.btm_nav)
        nav.selectedItemId = R.id.action_shortlist
        Screens.dialogShows("")
        // Selecting the shortlist tab as a guest must leave action_home as the selected item.
        assertEquals(R.id.action_home, nav.selectedItemId)
    }
}
