/*
 * Drives the tenant's news, search, results and saved-search screens end to end under Robolectric,
 * each test starting from a fresh app start and the launcher's home screen and then tapping
 * through the real screens. The helpers chain: home() signs in if asked and opens home,
 * mainSearch() follows the search bar's tap, room() gives the room form, and results() submits it
 * and hands over the results screen once its list has an adapter. rowAt, row and listTexts read
 * what lists show by scrolling and laying them out at a fixed width. Saved searches are checked by
 * asking the server directly, with the base URL and token the app keeps in its shared preferences.
 */
package com.beltenor.ibilik.jobs

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.beltenor.ibilik.ui.user.activities.details.smartcontentdetail.SmartContentDetailActivity
import com.beltenor.ibilik.view.custom.searchview.SmartContentSearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Home
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity
import com.beltenor.ibilik.view.custom.searchview.FilterMaterialSearchView
import android.widget.CheckBox
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyarea.SearchByAreaFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** News and articles, room and short-stay search, results and saved searches, from the home screen. */
@RunWith(RobolectricTestRunner::class)
class TenantSearchJobsTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The app's own preferences file, named after its package; savedSearches and
     * searchServerFailure read BASE_URL and token from it.
     */
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    // ---- helpers: the way from the launcher, what a screen shows

    private fun signIn(email: String = "tenant@example.com", password: String = "tenant123") {
        // The default arguments are the tenant that home(login = true) signs in as.
        StandIn.signIn(email, password)
    }

    /** A fresh start of the app (its process-wide search state as a new process has it), then home. */
    private fun home(login: Boolean = false): DashboardActivity {
        // StandIn.start comes first, since signing in and the reset follow it; the reset runs
        // after any sign-in and just before the launcher, so home opens on the search state a new
        // process has.
        StandIn.start()
        if (login) signIn()
        StandIn.resetSearchState()
        return Home.fromLauncher()
    }

    /** Home, then the search bar, as its tap does. */
    private fun mainSearch(home: DashboardActivity = home()): MainSearchActivity {
        // The tap starts MainSearchActivity, and Screens.follow hands back the activity that home
        // started.
        home.findViewById<View>(R.id.tv_search).performClick()
        return Screens.follow(home, MainSearchActivity::class.java)
    }

    /** The area screen from the search screen's changeScreen(1), with Selangor picked. */
    private fun selangorAreas(search: MainSearchActivity): SearchByAreaFragment {
        // The search screen opens with its location bar up, as pickLocation's isOpen check relies
        // on, so it is closed before the screen is switched.
        search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete).closeSearch()
        search.changeScreen(1)
        // Without running the pending transaction, findFragmentById would still return null here
        // and the cast would throw.
        search.supportFragmentManager.executePendingTransactions()
        val area = search.supportFragmentManager.findFragmentById(R.id.sub_container) as SearchByAreaFragment
        val state = area.requireView().findViewById<Spinner>(R.id.sp_state)
        // first throws if no spinner item equals "Selangor", so a changed state list fails the
        // test at this line.
        state.setSelection((0 until state.count).first { state.getItemAtPosition(it) == "Selangor" })
        return area
    }

    /**
     * The room search form: its price spinners, filter values and submit button are all found
     * under this view.
     */
    private fun room(search: MainSearchActivity) = search.roomSearchFragment.requireView()

    /**
     * Waits on every text in the whole window, so the text may come from any view, a dialog's
     * excepted.
     */
    private fun shows(a: Activity, text: String) =
        StandIn.idleUntil { Screens.texts(a.window.decorView).any { it.contains(text) } }

    private fun layOut(rv: View) {
        // A width fixed at 1080 px and a height left to the content, then placed at that size, so
        // a RecyclerView binds rows the test can look up by position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
    }

    /** The row at a position of a list, scrolled into view and laid out. */
    private fun rowAt(rv: RecyclerView, i: Int): View? {
        // scrollToPosition only records the target; the layout that follows is what brings the
        // row's view holder in, and the result is null if it still is not bound.
        rv.scrollToPosition(i)
        layOut(rv)
        return rv.findViewHolderForAdapterPosition(i)?.itemView
    }

    /** The row of a list whose texts hold the given one. */
    private fun row(rv: RecyclerView, text: String, exact: Boolean = false): View {
        // Set inside the idleUntil block and searched again on every pass, so rows that load late
        // are still found.
        var found: View? = null
        StandIn.idleUntil {
            found = (0 until (rv.adapter?.itemCount ?: 0)).asSequence().mapNotNull { rowAt(rv, it) }
                .firstOrNull { r -> Screens.texts(r).let { t -> if (exact) t.firstOrNull() == text else t.any { it.contains(text) } } }
            // With exact, only a row whose first text equals the given one matches, so picking
            // "Bangsar LRT" after typing "Bangsar" skips other rows that merely contain the word.
            found != null
        }
        // Non-null only if idleUntil returned after the block had found a row.
        return found!!
    }

    /** Types into the open location bar and picks the suggestion with that name. */
    private fun pickLocation(a: Activity, typed: String, pick: String) {
        val bar = a.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete)
        assertTrue(bar.isOpen)
        bar.findViewById<EditText>(R.id.ed_search_text).setText(typed)
        val rv = bar.findViewById<RecyclerView>(R.id.rv_filter_suggestions)
        StandIn.idleUntil { listTexts(rv).contains(pick) }
        val r = row(rv, pick, exact = true)
        // Calls the bar's item click with the row and its adapter position, as a tap on that
        // suggestion would.
        bar.onItemClick(rv, r, rv.getChildAdapterPosition(r))
    }

    private fun results(search: MainSearchActivity): RoomSearchResultsActivity {
        // Submitting the form starts the results screen from the search screen.
        room(search).findViewById<View>(R.id.tv_submit).performClick()
        return shownResults(search)
    }

    private fun shownResults(from: Activity): RoomSearchResultsActivity {
        val results = Screens.follow(from, RoomSearchResultsActivity::class.java)
        // The results list has no adapter until the first answer is shown; the further 200 ms idle
        // follows before any titles are read.
        StandIn.idleUntil { results.searchResultsFragment.view?.findViewById<RecyclerView>(R.id.rv_results)?.adapter != null }
        StandIn.idleFor(200)
        return results
    }

    /**
     * The shown texts of every row of the results list, row by row in list order.
     */
    private fun resultTitles(results: RoomSearchResultsActivity) =
        listTexts(results.searchResultsFragment.requireView().findViewById(R.id.rv_results))

    /**
     * An absent adapter counts as zero items and gives an empty list; a row that cannot be bound
     * adds no texts.
     */
    private fun listTexts(rv: RecyclerView): List<String> =
        (0 until (rv.adapter?.itemCount ?: 0)).flatMap { rowAt(rv, it)?.let { r -> Screens.texts(r) } ?: emptyList() }

    // ---- the main paths

    @Test
    fun newsCardOpensItsArticle() {
        val home = home()
        // Selecting the social item in the bottom bar shows the news and articles list.
        home.findViewById<BottomNavigationView>(R.id.btm_nav).selectedItemId = R.id.action_social
        val news = home.findViewById<RecyclerView>(R.id.rv_smart_content)
        var card: View? = null
        StandIn.idleUntil {
            // Row 1 of the news list holds a horizontal strip of cards; its first child is the
            // card used, retried until the strip has one.
            val strip = rowAt(news, 1)?.findViewById<RecyclerView>(R.id.rv_smart_content_category)
            card = strip?.let { layOut(it); it.getChildAt(0) }
            card != null
        }
        // only the card's image takes the tap
        fun image(v: View): View? = if (v is android.widget.ImageView && v.hasOnClickListeners()) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { image(g.getChildAt(it)) } }
        // The image is found depth-first as the first ImageView with a click listener, since only
        // that view takes the tap.
        image(card!!)!!.performClick()
        val article = Screens.follow(home, SmartContentDetailActivity::class.java)
        assertEquals("Short stays in Penang", article.findViewById<TextView>(R.id.tv_smart_title).text.toString())
    }

    @Test
    fun searchArticles_opensTheMatch() {
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.btm_nav).selectedItemId = R.id.action_social
        home.findViewById<View>(R.id.tv_smart_search).performClick()
        val bar = home.findViewById<SmartContentSearchView>(R.id.sv_autocomplete_smart)
        // Tapping the article search opens this bar; the typed "penang" must leave exactly one
        // suggestion.
        assertTrue(bar.isOpen)
        bar.findViewById<EditText>(R.id.ed_search_text).setText("penang")
        val rv = bar.findViewById<RecyclerView>(R.id.rv_smart_content_suggestions)
        StandIn.idleUntil { layOut(rv); rv.childCount > 0 }
        assertEquals(1, rv.adapter!!.itemCount)
        // The item click is given the first shown row at position 0, as a tap on it would.
        bar.onItemClick(rv, rv.getChildAt(0), 0)
        val article = Screens.follow(home, SmartContentDetailActivity::class.java)
        assertEquals("Short stays in Penang", article.findViewById<TextView>(R.id.tv_smart_title).text.toString())
    }

    @Test
    fun roomSearchByPrice_showsOnlyTheMatchingListing() {
        val search = mainSearch()
        search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete).closeSearch()
        // up to RM 500: the Cheras room (450) matches; the Petaling Jaya (650) and Bangsar (900) rooms do not
        room(search).findViewById<Spinner>(R.id.sp_max).setSelection(2)
        // Lets the spinner's selection reach the form before it is submitted.
        StandIn.idleFor(100)
        val results = results(search)
        val shown = resultTitles(results)
        assertTrue(shown.toString(), shown.any { it.contains("Budget single room in Cheras") })
        assertFalse(shown.toString(), shown.any { it.contains("PJ Sentral") || it.contains("Bangsar") })
        // The results count line must read one match out of one.
        shows(results, "1 of 1 results.")
    }

    /** The area screen is not offered by the autocomplete: it starts from the search screen's changeScreen(1). */
    @Test
    fun searchByStateAndArea() {
        val search = mainSearch()
        val area = selangorAreas(search)
        val areas = area.requireView().findViewById<Spinner>(R.id.sp_area)
        // The area spinner fills only after Selangor is picked, so it waits for Petaling Jaya to
        // appear before selecting it.
        StandIn.idleUntil { (0 until areas.count).any { areas.getItemAtPosition(it) == "Petaling Jaya" } }
        areas.setSelection((0 until areas.count).first { areas.getItemAtPosition(it) == "Petaling Jaya" })
        StandIn.idleFor(100)
        area.requireView().findViewById<View>(R.id.btn_next).performClick()
        StandIn.idleFor(100)
        // The form's location line is checked only for its start.
        assertTrue(room(search).findViewById<TextView>(R.id.tv_property).text.startsWith("Area: Selangor Petaling Jaya"))
        val shown = resultTitles(results(search))
        assertTrue(shown.toString(), shown.any { it.contains("Middle room at PJ Sentral") })
        assertFalse(shown.toString(), shown.any { it.contains("Cheras") || it.contains("Bangsar") })
    }

    @Test
    fun accommodationsAndKeywordNarrowTheResults() {
        val search = mainSearch()
        search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete).closeSearch()
        // Tapping the accommodations value opens the picker in sub_container, where it is read
        // from below.
        room(search).findViewById<View>(R.id.tv_accom_value).performClick()
        StandIn.idleFor(200)
        val accom = search.supportFragmentManager.findFragmentById(R.id.sub_container)!!.requireView()
        // The Parking row is found by its text, then its checkbox is clicked to tick it.
        row(accom.findViewById(R.id.rv_accoms), "Parking").findViewById<CheckBox>(R.id.cb_selection).performClick()
        accom.findViewById<View>(R.id.tv_submit).performClick()
        StandIn.idleFor(200)
        // Parking: Bangsar (900) has none; Cheras (450) has none; the Petaling Jaya room has it
        var shown = resultTitles(results(search))
        // Only listing titles hold "room" here, so exactly one listing must be shown.
        assertEquals(shown.toString(), 1, shown.count { it.contains("room") })
        assertTrue(shown.toString(), shown.any { it.contains("Middle room at PJ Sentral") })

        // The reset clears the Parking filter before the keyword is set, so the keyword search
        // runs on its own.
        search.findViewById<View>(R.id.iv_reset).performClick()
        room(search).findViewById<View>(R.id.tv_key_value).performClick()
        StandIn.idleFor(200)
        val key = search.supportFragmentManager.findFragmentById(R.id.sub_container)!!.requireView()
        // Only the Cheras room holds "MRT", so it alone must be shown.
        key.findViewById<EditText>(R.id.et_keyword).setText("MRT")
        key.findViewById<View>(R.id.tv_submit).performClick()
        StandIn.idleFor(200)
        shown = resultTitles(results(search))
        assertTrue(shown.toString(), shown.any { it.contains("Budget single room in Cheras") })
        assertFalse(shown.toString(), shown.any { it.contains("PJ Sentral") || it.contains("Bangsar") })

        // the reset drops the keyword too: the Bangsar room (no "MRT" in it) is back
        search.findViewById<View>(R.id.iv_reset).performClick()
        // Searching again after the reset must show the Bangsar room once more, which the keyword
        // had kept out.
        shown = resultTitles(results(search))
        assertTrue(shown.toString(), shown.any { it.contains("Cosy master room in Bangsar") })
    }

    @Test
    fun sortByPriceDescending() {
        val search = mainSearch()
        search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete).closeSearch()
        val results = results(search)
        results.findViewById<View>(R.id.tv_sort).performClick()
        // The sort tap shows a popup menu; its item is handed straight to the activity's
        // onMenuItemClick, as a tap on it would be.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        results.onMenuItemClick(menu.menu.findItem(R.id.action_price_desc))
        StandIn.idleFor(500)
        val rooms = listOf("Cosy master room in Bangsar", "Middle room at PJ Sentral", "Budget single room in Cheras")
        // Other texts are filtered out, so only the rooms' order counts: Bangsar (900), then
        // Petaling Jaya (650), then Cheras (450).
        assertEquals(rooms, resultTitles(results).filter { it in rooms })
    }

    @Test
    fun typedLocationNarrowsTheResults() {
        val search = mainSearch()
        // Typing "Petal" must bring up a suggestion named exactly "Petaling Jaya".
        pickLocation(search, "Petal", "Petaling Jaya")
        StandIn.idleFor(200)
        assertTrue(room(search).findViewById<TextView>(R.id.tv_property).text.contains("Petaling Jaya"))
        val shown = resultTitles(results(search))
        assertTrue(shown.toString(), shown.any { it.contains("Middle room at PJ Sentral") })
        assertFalse(shown.toString(), shown.any { it.contains("Cheras") || it.contains("Bangsar") })
    }

    /** The results screen's own search bar: a station's suggestion carries no ids, only its spot. */
    @Test
    fun stationPickedOnTheResultsScreen_searchesNearIt() {
        val search = mainSearch()
        search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete).closeSearch()
        val results = results(search)
        // Tapping the location line on the results screen opens that screen's own location bar.
        results.findViewById<View>(R.id.tv_property).performClick()
        pickLocation(results, "Bangsar", "Bangsar LRT")
        // Done once a Bangsar result shows and the Cheras room is gone.
        StandIn.idleUntil { resultTitles(results).let { t -> t.any { it.contains("Bangsar") } && t.none { it.contains("Cheras") } } }
    }

    private fun savedSearches(type: String): List<String> {
        // A blocking call on the test thread to the app's own server, with the bearer token the
        // signed-in app stored.
        val res = OkHttpClient().newCall(Request.Builder().url(prefs.getString("BASE_URL", "") + "bookmark/searchv2?search_type=$type")
            .header("Authorization", "Bearer " + prefs.getString("token", "")).build()).execute().body!!.string()
        // One entry per saved search, its max_price as a string: the spinner's index 2 gives "500"
        // and index 3 gives "800".
        return JsonParser.parseString(res).asJsonObject["data"].asJsonArray.map { it.asJsonObject["max_price"].asString }
    }

    @Test
    fun firstResultsPageIsSaved_andRunsAgainFromTheSavedTab() {
        val home = home(login = true)
        val search = mainSearch(home)
        search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete).closeSearch()
        room(search).findViewById<Spinner>(R.id.sp_max).setSelection(2)
        StandIn.idleFor(100)
        results(search)
        // The first results page saves the search on the server, so this waits for it there before
        // checking its price.
        StandIn.idleUntil { savedSearches("rental").isNotEmpty() }
        assertEquals(listOf("500"), savedSearches("rental"))

        home.findViewById<BottomNavigationView>(R.id.btm_nav).selectedItemId = R.id.action_shortlist
        StandIn.idleFor(200)
        // Tab 2 of the shortlist holds the saved searches.
        home.intelligentFragment.requireView().findViewById<TabLayout>(R.id.intelligent_tabs).getTabAt(2)!!.select()
        StandIn.idleFor(200)
        // The saved-search lists sit two fragment levels down; the one whose TYPE argument is 0
        // holds this room search.
        val saved = home.intelligentFragment.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is com.beltenor.ibilik.ui.user.fragments.intelligent.search.tabs.RoomSaveSearchFragment && it.arguments?.getInt("TYPE") == 0 }
        val rv = saved.requireView().findViewById<RecyclerView>(R.id.rv_results)
        StandIn.idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, rv.adapter!!.itemCount)
        // Tapping the saved row runs its search again and starts the results from home.
        rowAt(rv, 0)!!.performClick()
        val shown = resultTitles(shownResults(home))
        assertTrue(shown.toString(), shown.any { it.contains("Budget single room in Cheras") })
        assertFalse(shown.toString(), shown.any { it.contains("PJ Sentral") || it.contains("Bangsar") })
    }

    @Test
    fun aSecondSearchFromTheFormIsSavedToo() {
        val search = mainSearch(home(login = true))
        search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete).closeSearch()
        room(search).findViewById<Spinner>(R.id.sp_max).setSelection(2)
        StandIn.idleFor(100)
        results(search)
        StandIn.idleUntil { savedSearches("rental").isNotEmpty() }
        // The second search, up to 800, must be saved after the first and in that order.
        room(search).findViewById<Spinner>(R.id.sp_max).setSelection(3)
        StandIn.idleFor(100)
        results(search)
        StandIn.idleUntil { savedSearches("rental").size > 1 }
        assertEquals(listOf("500", "800"), savedSearches("rental"))
    }

    // ---- rules and error paths

    @Test
    fun minimumAboveMaximum_isRefusedOnTheSearchForm() {
        val search = mainSearch()
        search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete).closeSearch()
        room(search).findViewById<Spinner>(R.id.sp_min).setSelection(3) // RM 800
        room(search).findViewById<Spinner>(R.id.sp_max).setSelection(2) // RM 500
        StandIn.idleFor(100)
        room(search).findViewById<View>(R.id.tv_submit).performClick()
        // The min/max error shows on the search form itself.
        shows(search, search.getString(R.string.error_min_max))
        // No activity was started, so the form never reached the results screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun searchServerFailure_isShownToTheUser() {
        // The handle from start is kept so the server can be stopped and restarted below.
        val stub = StandIn.start()
        val search = mainSearch()
        search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete).closeSearch()
        // The port is read first so the server can come back on the same address the app uses.
        val port = java.net.URI(prefs.getString("BASE_URL", "")!!).port
        stub.stop()
        try {
            room(search).findViewById<View>(R.id.tv_submit).performClick()
            // The results screen still opens; the failed request's error then shows in a dialog.
            Screens.follow(search, RoomSearchResultsActivity::class.java)
            Screens.dialogShows(search.getString(R.string.error_api))
        } finally {
            // Restarts the server whether or not the checks above passed.
            stub.start(port)
        }
    }

    /** The signed-in tenant's saved-search tabs, rooms and stays, from the shortlist. */
    private fun savedSearchTabs(): List<com.beltenor.ibilik.ui.user.fragments.intelligent.search.tabs.RoomSaveSearchFragment> {
        val home = home(login = true)
        home.findViewById<BottomNavigationView>(R.id.btm_nav).selectedItemId = R.id.action_shortlist
        StandIn.idleFor(200)
        home.intelligentFragment.requireView().findViewById<TabLayout>(R.id.intelligent_tabs).getTabAt(2)!!.select()
        StandIn.idleFor(500)
        val tabs = home.intelligentFragment.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.beltenor.ibilik.ui.user.fragments.intelligent.search.tabs.RoomSaveSearchFragment>()
        // Exactly two saved-search tabs, rooms and stays, must be present.
        assertEquals(2, tabs.size)
        return tabs
    }

    @Test
    fun anEmptyAnswerToTheSavedSearchesStopsTheRefresh() {
        val tabs = savedSearchTabs()
        // From here GET requests to bookmark/searchv2 get StandIn.answer's reply with no body
        // given, the empty answer the test name speaks of.
        StandIn.answer("GET", "bookmark/searchv2")
        for (tab in tabs) {
            val swipe = tab.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_search_history)
            // Refreshing is turned on by hand so the test can see onRefresh turn it off again.
            swipe.isRefreshing = true
            tab.onRefresh()
            StandIn.idleUntil { !swipe.isRefreshing }
        }
    }

    @Test
    fun noSavedSearchesStopsTheRefresh() {
        // No answer is set here, so the server replies as it does for a tenant with no saved
        // search.
        val tabs = savedSearchTabs()
        // the tenant has saved no search yet: the server answers an empty list for either tab
        for (tab in tabs) {
            val swipe = tab.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_search_history)
            swipe.isRefreshing = true
            tab.onRefresh()
            StandIn.idleUntil { !swipe.isRefreshing }
        }
    }

    @Test
    fun savedSearches_needLogin() {
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.btm_nav).selectedItemId = R.id.action_shortlist
        StandIn.idleFor(200)
        // Without a sign-in the shortlist shows a dialog and keeps its fragment hidden.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(home.intelligentFragment.isHidden)
    }

    @Test
    fun changingTheAreaShowsOnlyTheNewArea() {
        val search = mainSearch()
        val area = selangorAreas(search)
        val areas = area.requireView().findViewById<Spinner>(R.id.sp_area)
        StandIn.idleUntil { (0 until areas.count).any { areas.getItemAtPosition(it) == "Subang Jaya" } }
        // Petaling Jaya first, then Subang Jaya in the same state
        areas.setSelection((0 until areas.count).first { areas.getItemAtPosition(it) == "Petaling Jaya" })
        StandIn.idleFor(100)
        areas.setSelection((0 until areas.count).first { areas.getItemAtPosition(it) == "Subang Jaya" })
        StandIn.idleFor(100)
        area.requireView().findViewById<View>(R.id.btn_next).performClick()
        StandIn.idleFor(100)
        // An exact match, so any Petaling Jaya left on the line fails the test.
        assertEquals("Area: Selangor Subang Jaya", room(search).findViewById<TextView>(R.id.tv_property).text.toString())
    }
}
