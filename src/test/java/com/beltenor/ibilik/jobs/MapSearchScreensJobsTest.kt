package com.beltenor.ibilik.jobs

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Home
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbylrt.SearchByLrtFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyname.SearchByNameFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyschool.SearchBySchoolFragment
import com.beltenor.ibilik.view.custom.searchview.FilterMaterialSearchView
import com.beltenor.ibilik.view.custom.searchview.NearbySearchView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.beltenor.ibilik.testing.FakeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The station, school and property map screens. Nothing in the app offers them (the autocomplete
 * only offers the map pin screen), so each test goes from the launcher to the search screen and then calls
 * its changeScreen(3|4|5), as the screen's own code would.
 */
@RunWith(RobolectricTestRunner::class)
class MapSearchScreensJobsTest {

    // ---- the way in

    /**
     * The device stands in Bangsar with location allowed; the app starts from the launcher, opens the search
     * screen, and the search screen changes to the given map screen, whose map then loads.
     */
    private fun mapScreen(code: Int): Triple<MainSearchActivity, Fragment, FakeMap> {
        val (search, screen) = screenBeforeMap(code)
        val map = FakeMap(LatLng(3.129, 101.677)).also { (screen as OnMapReadyCallback).onMapReady(it.map) }
        return Triple(search, screen, map)
    }

    /** As [mapScreen], up to the map screen whose map has not loaded yet. */
    private fun screenBeforeMap(code: Int): Pair<MainSearchActivity, Fragment> {
        StandIn.start()
        StandIn.resetSearchState()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 3.1290; longitude = 101.6770
        })

        val home = Home.fromLauncher()
        home.findViewById<View>(R.id.tv_search).performClick()
        val search = Screens.follow(home, MainSearchActivity::class.java)
        search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete).closeSearch()

        search.changeScreen(code)
        search.supportFragmentManager.executePendingTransactions()
        return search to search.supportFragmentManager.findFragmentById(R.id.sub_container)!!
    }

    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    private fun rowAt(rv: RecyclerView, i: Int): View? {
        rv.scrollToPosition(i); layOut(rv)
        return rv.findViewHolderForAdapterPosition(i)?.itemView
    }

    private fun listTexts(rv: RecyclerView): List<String> = (0 until (rv.adapter?.itemCount ?: 0)).flatMap { i ->
        rowAt(rv, i)?.let { Screens.texts(it) } ?: emptyList()
    }

    private fun nearbyList(screen: Fragment) = screen.requireView().findViewById<RecyclerView>(R.id.rv_nearby_list)

    /** Opens the screen's search box and types into it; returns its suggestion list of the given id. */
    private fun type(screen: Fragment, box: Int, opener: Int, text: String, list: Int = R.id.rv_suggestions): RecyclerView {
        screen.requireView().findViewById<View>(opener).performClick()
        val sv = screen.requireView().findViewById<NearbySearchView>(box)
        assertTrue(sv.isOpen)
        sv.findViewById<EditText>(R.id.ed_search_text).setText(text)
        return sv.findViewById(list)
    }

    private fun searchTerm(search: MainSearchActivity) =
        search.roomSearchFragment.requireView().findViewById<TextView>(R.id.tv_property).text.toString()

    /** The screen went back to the search form. */
    private fun backOnSearchForm(search: MainSearchActivity) =
        StandIn.idleUntil { search.supportFragmentManager.findFragmentById(R.id.sub_container) == null }

    // ---- one test a screen

    @Test
    fun stationSearch_typeATrainStation_pickIt_setsTheSearchLocation() {
        val (search, screen, map) = mapScreen(3)
        assertTrue(screen is SearchByLrtFragment)
        // the stations around the user: Bangsar LRT only (the others are more than 2 km away)
        val rv = nearbyList(screen)
        StandIn.idleUntil { listTexts(rv).isNotEmpty() }
        assertEquals(listOf("Bangsar LRT", "Bangsar"), listTexts(rv))
        assertEquals(listOf("Bangsar LRT : Bangsar"), map.titles())

        // type "taman": both Taman stations are suggested and put on the map; pick Taman Jaya
        val suggestions = type(screen, R.id.sv_autocomplete_lrt, R.id.tv_search_lrt, "taman")
        StandIn.idleUntil { listTexts(suggestions).isNotEmpty() }
        assertEquals(listOf("Taman Connaught MRT", "Cheras", "Taman Jaya LRT", "Petaling Jaya"), listTexts(suggestions))
        val sv = screen.requireView().findViewById<NearbySearchView>(R.id.sv_autocomplete_lrt)
        sv.onItemClick(suggestions, rowAt(suggestions, 1), 1)
        assertFalse(sv.isOpen)
        assertEquals(setOf("Taman Connaught MRT : Cheras", "Taman Jaya LRT : Petaling Jaya"), map.titles().toSet())

        // its pin's info window: its name is resolved at the server, the search location is set and the screen goes back
        map.tapInfoWindow("Taman Jaya LRT : Petaling Jaya")
        backOnSearchForm(search)
        assertEquals("Nearby Station: Taman Jaya LRT : Petaling Jaya", searchTerm(search))
    }

    @Test
    fun schoolSearch_pickANearbySchool_setsTheSearchLocation() {
        val (search, screen, map) = mapScreen(4)
        assertTrue(screen is SearchBySchoolFragment)
        val rv = nearbyList(screen)
        StandIn.idleUntil { listTexts(rv).isNotEmpty() }
        assertEquals(listOf("SMK Bangsar", "Bangsar"), listTexts(rv))
        rowAt(rv, 0)!!.performClick()
        map.tapInfoWindow("SMK Bangsar : Bangsar")
        backOnSearchForm(search)
        assertEquals("Nearby School: SMK Bangsar : Bangsar", searchTerm(search))
    }

    @Test
    fun propertySearch_pickANearbyProperty_setsTheSearchLocation() {
        val (search, screen, map) = mapScreen(5)
        assertTrue(screen is SearchByNameFragment)
        val rv = nearbyList(screen)
        StandIn.idleUntil { listTexts(rv).isNotEmpty() }
        assertEquals(listOf("Bangsar Residence"), listTexts(rv))
        map.tapInfoWindow("Bangsar Residence")
        backOnSearchForm(search)
        assertEquals("Property: Bangsar Residence", searchTerm(search))
    }

    // ---- rules

    @Test
    fun keywordFiltersTheSuggestedPlaces() {
        val (_, screen, map) = mapScreen(5)
        StandIn.idleUntil { map.titles().isNotEmpty() }
        // a keyword search is not bound to the user's place: a property elsewhere is found by its name alone
        val suggestions = type(screen, R.id.sv_autocomplete_property, R.id.tv_search_property, "gurney")
        StandIn.idleUntil { listTexts(suggestions).isNotEmpty() }
        assertEquals(listOf("Gurney Bay Lofts"), listTexts(suggestions))
        screen.requireView().findViewById<NearbySearchView>(R.id.sv_autocomplete_property).onItemClick(suggestions, rowAt(suggestions, 0), 0)
        assertEquals(listOf("Gurney Bay Lofts"), map.titles())
        assertEquals(listOf("Gurney Bay Lofts"), listTexts(nearbyList(screen)))
    }

    @Test
    fun propertySearch_searchThisArea_listsThePropertiesAroundTheMapCentre() {
        val (_, screen, map) = mapScreen(5)
        StandIn.idleUntil { map.titles().isNotEmpty() }
        val searchHere = screen.requireView().findViewById<TextView>(R.id.tv_search_by_property_idle)
        // pan to Cheras, about 2 km across: "search this area" comes up, and hides again while the map moves
        map.panTo(LatLng(3.09, 101.74), 0.02)
        assertEquals(View.VISIBLE, searchHere.visibility)
        map.moveStarted()
        assertEquals(View.GONE, searchHere.visibility)
        map.panTo(LatLng(3.09, 101.74), 0.02)
        searchHere.performClick()
        StandIn.idleUntil { map.titles() == listOf("Cheras Heights") }
        assertEquals(listOf("Cheras Heights"), listTexts(nearbyList(screen)))
    }

    @Test
    fun failedPlaceLookup_leavesTheSearchAsItWas_andATapAfterwardsSetsIt() {
        val stub = StandIn.start()
        val (search, screen, map) = mapScreen(3)
        StandIn.idleUntil { map.titles().isNotEmpty() }
        val before = searchTerm(search)
        val port = java.net.URI(RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE) }
            .getString("BASE_URL", "")!!).port
        stub.stop()
        try {
            map.tapInfoWindow("Bangsar LRT : Bangsar")
            StandIn.idleFor(1000)
            assertTrue(search.supportFragmentManager.findFragmentById(R.id.sub_container) === screen)
            assertEquals(before, searchTerm(search))
        } finally {
            stub.start(port)
        }
        // the screen still works: the same tap, with the server back, sets the search location
        map.tapInfoWindow("Bangsar LRT : Bangsar")
        backOnSearchForm(search)
        assertEquals("Nearby Station: Bangsar LRT : Bangsar", searchTerm(search))
    }

    @Test
    fun locateButtonTappedBeforeTheMapHasLoaded() {
        val (_, screen) = screenBeforeMap(3)
        // the station screen is up, its map not yet: the locate button is tapped
        screen.requireView().findViewById<View>(R.id.fab).performClick()
        (screen as OnMapReadyCallback).onMapReady(FakeMap(LatLng(3.129, 101.677)).map)
        StandIn.idleUntil { listTexts(nearbyList(screen)).isNotEmpty() }
        assertEquals(listOf("Bangsar LRT", "Bangsar"), listTexts(nearbyList(screen)))
    }
}
