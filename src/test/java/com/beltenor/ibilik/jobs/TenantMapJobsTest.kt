package com.beltenor.ibilik.jobs

import com.beltenor.ibilik.ui.user.fragments.details.nearby.NearbyFragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Home
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails.RoomRentalDetailsActivity
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity
import com.beltenor.ibilik.view.viewholders.DashboardNewPropertyViewHolder
import com.beltenor.ibilik.view.custom.searchview.FilterMaterialSearchView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.beltenor.ibilik.testing.FakeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map screens, handed a map the way the Maps SDK hands it, from the home screen. */
@RunWith(RobolectricTestRunner::class)
class TenantMapJobsTest {

    /** Hands the screen its map as the SDK does once the map is loaded. */
    private fun mapReady(screen: OnMapReadyCallback): FakeMap = FakeMap().also { screen.onMapReady(it.map) }

    /** The room details' map link, once the details have come, opens the nearby screen. */
    private fun nearby(details: RoomRentalDetailsActivity): NearbyFragment {
        StandIn.idleUntil { details.findViewById<View>(R.id.linear_propertydetails_map_layout).let { it.isShown && it.hasOnClickListeners() } }
        details.findViewById<View>(R.id.linear_propertydetails_map_layout).performClick()
        StandIn.idleUntil { details.supportFragmentManager.findFragmentById(R.id.sub_container) is NearbyFragment }
        return details.supportFragmentManager.findFragmentById(R.id.sub_container) as NearbyFragment
    }

    // ---- the way from the launcher

    private fun home(): DashboardActivity {
        StandIn.start()
        StandIn.resetSearchState()
        return Home.fromLauncher()
    }

    private fun mainSearch(): MainSearchActivity {
        val home = home()
        home.findViewById<View>(R.id.tv_search).performClick()
        return Screens.follow(home, MainSearchActivity::class.java)
    }

    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    private fun listTexts(rv: RecyclerView): List<String> = (0 until (rv.adapter?.itemCount ?: 0)).flatMap { i ->
        rv.scrollToPosition(i); layOut(rv)
        rv.findViewHolderForAdapterPosition(i)?.itemView?.let { Screens.texts(it) } ?: emptyList()
    }

    /** All rooms from the search screen, then the results' map tab with its map loaded. */
    private fun resultsMap(): Pair<RoomSearchResultsActivity, FakeMap> {
        val search = mainSearch()
        search.findViewById<FilterMaterialSearchView>(R.id.sv_autocomplete).closeSearch()
        search.roomSearchFragment.requireView().findViewById<View>(R.id.tv_submit).performClick()
        val results = Screens.follow(search, RoomSearchResultsActivity::class.java)
        StandIn.idleUntil { results.searchResultsMapFragment.view != null }
        val map = mapReady(results.searchResultsMapFragment)
        results.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        StandIn.idleUntil { map.markers.size >= 3 }
        return Pair(results, map)
    }

    private fun mapList(results: RoomSearchResultsActivity) =
        results.searchResultsMapFragment.requireView().findViewById<RecyclerView>(R.id.rv_search_result_map_list)

    // ---- tests

    @Test
    fun resultsMap_searchThisArea_thenOpenAPropertyFromItsPin() {
        val (results, map) = resultsMap()
        assertEquals(setOf("Cosy master room in Bangsar", "Budget single room in Cheras", "Middle room at PJ Sentral"), map.titles().toSet())
        val searchHere = results.searchResultsMapFragment.requireView().findViewById<TextView>(R.id.tv_search_by_location)
        assertFalse(searchHere.visibility == View.VISIBLE)

        // pan to Cheras, about 2 km across: "search this area" comes up and searches around the visible centre
        map.panTo(LatLng(3.09, 101.74), 0.02)
        assertEquals(View.VISIBLE, searchHere.visibility)
        searchHere.performClick()
        StandIn.idleUntil { map.titles() == listOf("Budget single room in Cheras") }
        val rv = mapList(results)
        StandIn.idleUntil { listTexts(rv).any { it.contains("Budget single room in Cheras") } }
        assertFalse(listTexts(rv).toString(), listTexts(rv).any { it.contains("Bangsar") || it.contains("PJ Sentral") })

        // tap the pin's info window: the rooms at that property are listed; a card opens the room
        val window = map.tapInfoWindow("Budget single room in Cheras")
        assertTrue(window != null)
        StandIn.idleUntil { rv.adapter!!.itemCount == 1 && listTexts(rv).any { it.contains("Budget single room in Cheras") } }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.let { r -> r.findViewById<View?>(R.id.card_view)?.takeIf { it.hasOnClickListeners() } ?: r }.performClick()
        val details = Screens.follow(results, RoomRentalDetailsActivity::class.java)
        StandIn.idleUntil { Screens.texts(details.window.decorView).any { it.contains("Budget single room in Cheras") } }
    }

    @Test
    fun nearbyAmenities_categoriesAndMarkers() {
        // the home's first new-project card (the newest room, at PJ Sentral) opens the room
        val home = home()
        val row = home.dashboardFragment.requireView().findViewById<RecyclerView>(R.id.rv_dashboard_list)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_dashboard_list)
        val card = row.findViewHolderForAdapterPosition(0) as DashboardNewPropertyViewHolder
        assertTrue(Screens.texts(card.itemView).toString(), Screens.texts(card.itemView).contains("Middle room at PJ Sentral"))
        card.listingBinding.ivMain.performClick()
        val details = Screens.follow(home, RoomRentalDetailsActivity::class.java)
        val screen = nearby(details)
        val map = mapReady(screen)
        val rv = screen.requireView().findViewById<RecyclerView>(R.id.rv_nearby_list)
        val back = screen.requireView().findViewById<View>(R.id.iv_back)
        StandIn.idleUntil { rv.adapter?.itemCount == 6 }
        val categories = listTexts(rv)
        assertTrue(categories.toString(), categories.containsAll(listOf(details.getString(R.string.bus_stations), "1 bus stop nearby",
            details.getString(R.string.mrt_stations), "No LRT/MRT stations nearby")))
        // the property's pin and the amenities within 1 km of it
        assertEquals(setOf("Middle room at PJ Sentral", "PJ Bus Hub", "Nasi Lemak Corner"), map.titles().toSet())
        assertFalse(back.isShown)

        // tap "Bus stations": the map shows that category's places and the property pin; the sheet lists the places
        rv.scrollToPosition(1); layOut(rv)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        StandIn.idleUntil { listTexts(rv).contains("PJ Bus Hub") }
        assertEquals(listOf("PJ Bus Hub", null), map.titles())
        assertEquals(LatLng(3.107, 101.636), map.markers[1].first.position)
        assertEquals(1, rv.adapter!!.itemCount)
        assertTrue(back.isShown)

        // back returns to the six categories and every amenity's marker
        back.performClick()
        StandIn.idleUntil { rv.adapter?.itemCount == 6 }
        assertEquals(categories, listTexts(rv))
        assertEquals(setOf("Middle room at PJ Sentral", "PJ Bus Hub", "Nasi Lemak Corner"), map.titles().toSet())
        assertFalse(back.isShown)
    }

    @Test
    fun nearbyScreenStaysWhenTheAmenitiesComeBackEmpty() {
        val home = home()
        StandIn.answer("GET", "search/nearby")
        home.dashboardFragment.onNewProjectClicked(0, ImageView(home), "")
        val details = Screens.follow(home, RoomRentalDetailsActivity::class.java)
        val screen = nearby(details)
        StandIn.idleFor(1000)
        // no amenities: the screen stays with the property's pin alone and no categories
        val map = mapReady(screen)
        assertEquals(1, map.markers.size)
        assertEquals(0, screen.requireView().findViewById<RecyclerView>(R.id.rv_nearby_list).adapter?.itemCount ?: 0)
    }

    @Test
    fun nearbyMapMarksSupermarketsAndEachStationOnce() {
        // the home's new-room card of the Bangsar room: a station, a school and a supermarket lie within 1 km
        val home = home()
        val rooms = home.dashboardFragment.newPropertyResults
        val i = rooms.indexOfFirst { it.name == "Cosy master room in Bangsar" }
        assertTrue(rooms.map { it.name }.toString(), i >= 0)
        home.dashboardFragment.onNewProjectClicked(i, ImageView(home), "")
        val details = Screens.follow(home, RoomRentalDetailsActivity::class.java)
        val screen = nearby(details)
        val map = mapReady(screen)
        val rv = screen.requireView().findViewById<RecyclerView>(R.id.rv_nearby_list)
        StandIn.idleUntil { rv.adapter?.itemCount == 6 }
        assertEquals(setOf("Cosy master room in Bangsar", "Bangsar LRT", "SMK Bangsar", "Bangsar Village Market"), map.titles().toSet())
        assertEquals(1, map.titles().count { it == "Bangsar LRT" })

        // tap "MRT stations": the station's row gives its distance in km, as every category's rows do
        rv.scrollToPosition(0); layOut(rv)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StandIn.idleUntil { listTexts(rv).contains("Bangsar LRT") }
        assertTrue(listTexts(rv).toString(), listTexts(rv).any { it.contains("0.29 KM") })
    }
}
