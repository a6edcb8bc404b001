/*
 * Robolectric tests that put a FilterMaterialSearchView into a plain activity and check what it
 * reports through its two listeners. setUp installs listeners that add each text change to queries
 * and each added filter to picked, so each test asserts on those lists afterwards. showSuggestions
 * opens, clears, fills and notifies the view, then idles the main looper so the suggestion list
 * has rows to read. tap sends a down and an up event at the centre of a row through the list's own
 * touch dispatch.
 */
package com.beltenor.ibilik.view.custom.searchview

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.utils.parser.AutoCompleteParser
import com.beltenor.ibilik.view.custom.searchview.model.AutoCompleteSearchType
import com.beltenor.ibilik.view.custom.searchview.model.Filter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilterMaterialSearchViewTest {

    private lateinit var activity: Activity
    private lateinit var searchView: FilterMaterialSearchView
    /**
     * Holds the texts from onQueryTextChange in order. JUnit makes a new test instance for each
     * test, so both lists start empty and an exact list comparison counts every event.
     */
    private val queries = ArrayList<String>()
    private val picked = ArrayList<Filter>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        searchView = FilterMaterialSearchView(activity)
        activity.setContentView(searchView)
        searchView.setOnSearchViewListener(object : OnSearchViewListener {
            override fun onQueryTextSubmit(query: String?) = false
            override fun onQueryTextChange(newText: String) {
                queries.add(newText)
            }
            override fun onSearchViewShown() {}
            override fun onSearchViewClosed() {}
        })
        searchView.setOnFilterViewListener(object : OnFilterViewListener {
            override fun onFilterAdded(filter: Filter) {
                picked.add(filter)
            }
            override fun onFilterRemoved(filter: Filter?) {}
            override fun onFilterChanged(filteres: MutableList<Filter>?) {}
        })
    }

    /** Fills the view as the search screens do and lays it out. */
    private fun showSuggestions(): RecyclerView {
        searchView.showSearch()
        searchView.clear()
        AutoCompleteParser.setSearchViews(activity, searchView, false)
        searchView.notifyDataChanged()
        // Runs the work these calls posted to the paused main looper; without it the RecyclerView
        // may have no child rows for getChildAt or Screens.texts to find.
        shadowOf(Looper.getMainLooper()).idle()
        return searchView.findViewById(R.id.rv_filter_suggestions)
    }

    private fun tap(list: RecyclerView, row: View) {
        // row.left and row.top are relative to the RecyclerView, which receives the events, so a
        // 100 by 40 row at left 0 and top 80 is tapped at (50, 100).
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Both events share one downTime, and the up event comes 50 ms later, so the list reads
        // them as one short press.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun typedTextIsSentAndPickedRecentSearchReachesTheListener() {
        // The sixth and seventh arguments, "12" and "3.11", are the values read back later as the
        // picked filter's location id and latitude.
        AutoCompleteParser.addHistoryWord("Bangsar South", "", "Bangsar South", "", "", "12", "3.11", "101.66")
        val list = showSuggestions()

        val shown = Screens.texts(list)
        // The whole shown list is passed as the failure message, so a failure prints what the
        // screen held.
        assertTrue(shown.toString(), shown.containsAll(listOf("Current Location", "History", "Bangsar South")))

        searchView.findViewById<EditText>(R.id.ed_search_text).setText("Bang")
        // The equality requires that setText produced exactly one event carrying the full text,
        // and that the earlier show, clear and fill produced none.
        assertEquals(listOf("Bang"), queries)

        // first throws NoSuchElementException if no row shows exactly this one text. Headers such
        // as History have other texts, so they never match.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { Screens.texts(it) == listOf("Bangsar South") }
        tap(list, row)

        // One tap must give exactly one Filter of HISTORY type with the id and latitude from
        // addHistoryWord. The Double is compared within 1e-9.
        assertEquals(1, picked.size)
        assertEquals(AutoCompleteSearchType.HISTORY, picked[0].searchType)
        assertEquals("Bangsar South", picked[0].locationTerm)
        assertEquals("12", picked[0].getmLocationId())
        assertEquals(3.11, picked[0].latitde, 1e-9)
    }

    @Test
    fun closingEmptiesTheQueryWithoutSearchingSoReopeningOffersCurrentLocation() {
        searchView.showSearch()
        searchView.findViewById<EditText>(R.id.ed_search_text).setText("Mont")
        searchView.closeSearch()

        assertFalse(searchView.isOpen)
        assertEquals(View.GONE, searchView.visibility)
        assertEquals("", searchView.query)
        // Only "Mont" is recorded, so emptying the query on close must not fire a further change
        // event.
        assertEquals(listOf("Mont"), queries)
        assertTrue(Screens.texts(showSuggestions()).contains("Current Location"))
    }
}
