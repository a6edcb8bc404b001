package com.beltenor.ibilik.jobs

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Home
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbymap.SearchByMapFragment
import com.beltenor.ibilik.view.custom.searchview.FilterMaterialSearchView
import com.google.android.gms.maps.model.LatLng
import com.beltenor.ibilik.testing.FakeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** Search by dropping a pin on the map, from the search screen's autocomplete, with the map handed in as the SDK does. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class MapPinSearchJobsTest {

    /** The address the device's geocoder gives for any point (the platform geocoder answers nothing on this host). */
    private fun geocoderAnswers(vararg lines: String) {
        DeviceGeocoder.asked.clear()
        DeviceGeocoder.addresses = lines.map { line -> Address(Locale.getDefault()).apply { setAddressLine(0, line) } }
    }

    // ---- the way from the launcher

    private fun mainSearch(): MainSearchActivity {
        StandIn.start()
        StandIn.resetSearchState()
        // the host initialises the Facebook SDK at start on a device; the map screen hands its context to Places
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        val home = Home.fromLauncher()
        home.findViewById<View>(R.id.tv_search).performClick()
        return Screens.follow(home, MainSearchActivity::class.java)
    }

    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    /** Picks the autocomplete's entry with that label, as a tap on its row does; returns the map screen with its map. */
    private fun openMapScreen(search: MainSearchActivity, label: String = search.getString(R.string.title_search_by_map)): Pair<SearchByMapFragment, FakeMap> {
        val bar = search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete)
        assertTrue(bar.isOpen)
        val rv = bar.findViewById<RecyclerView>(R.id.rv_filter_suggestions)
        var row: View? = null
        StandIn.idleUntil {
            layOut(rv)
            row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { Screens.texts(it).contains(label) }
            row != null
        }
        bar.onItemClick(rv, row, rv.getChildAdapterPosition(row!!))
        StandIn.idleUntil { search.supportFragmentManager.findFragmentById(R.id.sub_container) is SearchByMapFragment }
        val screen = search.supportFragmentManager.findFragmentById(R.id.sub_container) as SearchByMapFragment
        return Pair(screen, FakeMap(span = 0.02).also { screen.onMapReady(it.map) })
    }

    private fun placesBox(screen: SearchByMapFragment) =
        screen.childFragmentManager.findFragmentById(R.id.autocomplete_fragment)!!.requireView() as EditText

    private fun room(search: MainSearchActivity) = search.roomSearchFragment.requireView()

    // ---- the search by pin

    @Test
    fun pinOnTheMap_becomesTheSearchLocation_andFindsTheRoomNearIt() {
        val search = mainSearch()
        val (screen, map) = openMapScreen(search)
        val view = screen.requireView()

        // pan to Cheras: the label follows the centre
        geocoderAnswers("Jalan Cheras, 56000 Kuala Lumpur")
        map.panTo(LatLng(3.09, 101.74), 0.02)
        assertEquals("Jalan Cheras, 56000 Kuala Lumpur", placesBox(screen).text.toString())
        assertEquals(LatLng(3.09, 101.74), DeviceGeocoder.asked.last())

        // next: the centre becomes the search location, back on the search form
        view.findViewById<View>(R.id.tv_next).performClick()
        StandIn.idleUntil { search.supportFragmentManager.findFragmentById(R.id.sub_container) !is SearchByMapFragment }
        assertEquals("Jalan Cheras, 56000 Kuala Lumpur", room(search).findViewById<TextView>(R.id.tv_property).text.toString())

        // the search lists the room near the pin, not the ones across town
        room(search).findViewById<View>(R.id.tv_submit).performClick()
        val results = Screens.follow(search, RoomSearchResultsActivity::class.java)
        val rv = { results.searchResultsFragment.view?.findViewById<RecyclerView>(R.id.rv_results) }
        fun shown(): List<String> = rv()?.let { r -> layOut(r); (0 until r.childCount).flatMap { Screens.texts(r.getChildAt(it)) } } ?: emptyList()
        StandIn.idleUntil { shown().any { it.contains("Budget single room in Cheras") } }
        assertFalse(shown().toString(), shown().any { it.contains("Bangsar") || it.contains("PJ Sentral") })
    }

    // ---- the rules it rests on

    /** With the location permission, the map opens at the device's last fix. */
    @Test
    fun mapOpensAtTheDevicesLocation() {
        val search = mainSearch()
        shadowOf(search.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = LocationManager.GPS_PROVIDER
        shadowOf(search.getSystemService(LocationManager::class.java)).setLastKnownLocation(gps, Location(gps).apply { latitude = 3.13; longitude = 101.678 })
        val map = openMapScreen(search).second
        val centre = map.region.latLngBounds.center
        assertEquals(3.13, centre.latitude, 1e-6)
        assertEquals(101.678, centre.longitude, 1e-6)
    }

    /** Few matches for the typed text: the map entry carries the text into the Places box, and a place picked there moves the map. */
    @Test
    fun fewMatches_offerTheMapWithTheTypedText_andAPlacePickedMovesThePin() {
        val search = mainSearch()
        val bar = search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete)
        bar.findViewById<EditText>(R.id.ed_search_text).setText("Cheras")
        val screen = openMapScreen(search, search.getString(R.string.search_by_google_map)).first
        val box = placesBox(screen)
        assertEquals("Cheras", box.text.toString())

        geocoderAnswers("Jalan Cheras, 56000 Kuala Lumpur")
        box.setText("Cheras Heights@3.09,101.74")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(LatLng(3.09, 101.74), DeviceGeocoder.asked.last())
        assertEquals("Jalan Cheras, 56000 Kuala Lumpur", box.text.toString())
    }

    /** A pin where the geocoder finds no address: Next keeps the screen; back leaves the search as it was. */
    @Test
    fun pinWithoutAnAddress_isNotTaken_andBackLeavesTheSearchAsItWas() {
        val search = mainSearch()
        val (screen, map) = openMapScreen(search)
        geocoderAnswers()
        map.panTo(LatLng(3.5, 101.2), 0.02)
        screen.requireView().findViewById<View>(R.id.tv_next).performClick()
        StandIn.idleFor(200)
        assertTrue(search.supportFragmentManager.findFragmentById(R.id.sub_container) is SearchByMapFragment)

        screen.requireView().findViewById<View>(R.id.iv_back).performClick()
        StandIn.idleUntil { search.supportFragmentManager.findFragmentById(R.id.sub_container) !is SearchByMapFragment }
        assertEquals("", search.roomSearchFragment.mLat)
        assertEquals("", room(search).findViewById<TextView>(R.id.tv_property).text.toString())
    }
}

/** The device's geocoder: answers the test's addresses for a point and keeps the points asked. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        var addresses: List<Address> = emptyList()
        val asked = ArrayList<LatLng>()
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        asked.add(LatLng(Math.round(latitude * 1e4) / 1e4, Math.round(longitude * 1e4) / 1e4))
        return addresses.take(maxResults)
    }
}
