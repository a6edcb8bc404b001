/*
 * Drives the advertiser's short-stay listing wizard under Robolectric against StandIn and checks
 * both what the screens show and what the server stored. Each test starts StandIn and signs in.
 * Most tests then create a draft directly through call() and save its id with StsCreator or
 * RoomRentalCreator before opening a step activity. Screens.next takes the screen just left and
 * the class expected next, and hands back that activity. StandIn.idleUntil or idleFor lets
 * asynchronous loads settle before each tap or assertion. The long test walks every step,
 * publishes, then searches as a guest; the others each probe one step's refusal, restore or
 * reload.
 */
package com.beltenor.ibilik.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Advertiser
import com.beltenor.ibilik.testing.FakeMap
import com.beltenor.ibilik.testing.Gallery
import com.beltenor.ibilik.testing.Home
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.PropertyOptionsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addcontacts.AddStrContactsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsaccommodations.AddStsAccommodationsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.AddStsCalendarActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsdetails.AddStsDetailsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstslocation.AddStsLocationActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage.AddStsMainPageActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsphoto.AddStsPhotoActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsprefs.AddStsPrefsActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.activities.stspreview.PreviewStsActivity
import com.beltenor.ibilik.view.advertiser.adapter.FilterSelectAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The advertiser lists a short stay through the step wizard, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShortStayListingJobsTest {

    /**
     * A getter, so each use reads the application of the test now running rather than one captured
     * when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Talks to StandIn directly, bypassing the screens; callers read the reply as JSON, such as
     * ["status"].asBoolean or ["data"].asInt, and the body defaults to an empty object.
     */
    private fun call(method: String, path: String, body: String = "{}") = StandIn.call(method, path, body)

    /**
     * Uses a plain explicit intent for the class when none is given; setup() drives the activity
     * through create, start, postCreate, resume and visible before it is returned.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /**
     * Gathers every string shown under the window's decor view; callers match with contains, so a
     * partial text is enough.
     */
    private fun texts(a: Activity) = Screens.texts(a.window.decorView)

    /**
     * Dialogs here use either btn_ok or ok_btn for their confirm button, so whichever id is found
     * first is clicked; the dialog must already show the given text.
     */
    private fun okDialog(text: String) {
        val d = Screens.dialogShows(text)
        (d.findViewById<View>(R.id.btn_ok) ?: d.findViewById<View>(R.id.ok_btn)).performClick()
    }

    /** The advertiser signs in through the advertiser login (it stores the wizard's option lists). */
    @Test
    fun endToEnd_freeStayPackageWizardEveryStepPublishThenTheStaySearchFindsIt() {
        // StandIn.start comes first in every test, before any sign-in or request.
        StandIn.start()
        // One picture, matching the single photo item the photo step waits for later.
        Gallery.fill(1)
        Advertiser.login()
        // setup: a payout account and a free stay package, as the stand-in takes them
        assertTrue(call("POST", "payment_account/update", """{"country":"MY","channel":"paypal","email":"host@example.com"}""")["status"].asBoolean)
        assertTrue(call("POST", "subscribe_free_package?type=str&package_detail_id=21")["status"].asBoolean)
        // the app from its launcher: home, the advertiser tab, my listings, add, the free stay package
        var hub = Advertiser.newListingHub(R.id.tv_sts, "Stay Free", AddStsMainPageActivity::class.java)
        // basic details: the property from the suggestions and a stay type
        Screens.tapRow(Screens.list(hub, R.id.recyclerViewAddPropertySteps, 7), 0)
        // Reached by tapping row 0 of the hub's step list.
        val location = Screens.next(hub, AddStsLocationActivity::class.java)
        // onMapReady is called by hand with FakeMap's map, so marker titles can be read back
        // through map.titles().
        val map = FakeMap().also { location.onMapReady(it.map) }
        val name = location.findViewById<AutoCompleteTextView>(R.id.sv_property_name)
        name.setText("Gurney")
        // Suggestions arrive asynchronously; waiting for at least one entry keeps the click on
        // position 0 from landing on an empty list.
        StandIn.idleUntil { (name.adapter?.count ?: 0) > 0 }
        // Calls the item-click listener directly with null parent and view, choosing the first
        // suggestion without a popup; the next line expects exactly one marker, titled with that
        // property.
        name.onItemClickListener.onItemClick(null, null, 0, 0)
        assertEquals(listOf("Gurney Bay Lofts"), map.titles())
        val type = location.findViewById<android.widget.Spinner>(R.id.sp_sts_type)
        // Index 1 is the stay type used here; basicDetailsWithoutAPropertyShowTheServersRefusal
        // picks the same index but leaves the property out.
        type.setSelection(1)
        location.findViewById<View>(R.id.tv_next).performClick()
        // listing details
        val details = Screens.next(location, AddStsDetailsActivity::class.java)
        // Waits for the title's prefill before typing, so a late prefill cannot overwrite the
        // typed title; another test shows the prefill is the type followed by the property name.
        StandIn.idleUntil { details.findViewById<EditText>(R.id.et_sts_title).text.isNotEmpty() }
        details.findViewById<EditText>(R.id.et_sts_title).setText("Seafront loft at Gurney Drive")
        details.findViewById<EditText>(R.id.et_sts_description).setText("Two rooms facing the sea.")
        // Only min stay, max stay and max guests are read back from the draft later; the rentals
        // and deposit are just filled so the step can move on.
        details.findViewById<EditText>(R.id.et_daily_rental).setText("180")
        details.findViewById<EditText>(R.id.et_min_night_stay).setText("1")
        details.findViewById<EditText>(R.id.et_max_night_stay).setText("14")
        details.findViewById<EditText>(R.id.et_weekly_rental).setText("1100")
        details.findViewById<EditText>(R.id.et_deposit).setText("200")
        details.findViewById<EditText>(R.id.et_max_guest).setText("3")
        details.findViewById<EditText>(R.id.et_total_inventory).setText("1")
        details.findViewById<View>(R.id.tv_next).performClick()
        // preferences: no smoking
        val prefs = Screens.next(details, AddStsPrefsActivity::class.java)
        // Row 0's checkbox is ticked; the stored draft must later hold exactly one other
        // preference.
        val prefRows = Screens.list(prefs, R.id.rv_amenities)
        Screens.tapRow(prefRows, 0, R.id.cb_selection)
        prefs.findViewById<View>(R.id.tv_next).performClick()
        // amenities: the first one
        val amenities = Screens.next(prefs, AddStsAccommodationsActivity::class.java)
        // The first amenity row is ticked; the preview must later show Air conditioning and the
        // draft exactly one accommodation.
        Screens.tapRow(Screens.list(amenities, R.id.rv_amenities), 0, R.id.cb_selection)
        amenities.findViewById<View>(R.id.tv_next).performClick()
        // contacts: the verified number
        val contacts = Screens.next(amenities, AddStrContactsActivity::class.java)
        // Row 0 picks the first contact; the draft later holds exactly one user contact.
        Screens.tapRow(Screens.list(contacts, R.id.rv_contacts), 0)
        contacts.findViewById<View>(R.id.tv_next).performClick()
        // calendar: nothing blocked, on to the photos
        val calendar = Screens.next(contacts, AddStsCalendarActivity::class.java)
        // The calendar is only given time to load and is left untouched, so calendarCompleted
        // stays false in the hub check below.
        StandIn.idleFor(300)
        calendar.findViewById<View>(R.id.tv_next).performClick()
        // photos: one from the gallery
        val photos = Screens.next(calendar, AddStsPhotoActivity::class.java)
        Advertiser.addGalleryPhoto(photos)
        // Pressing next before the picked photo shows as exactly one item would leave the photo
        // step unfinished.
        StandIn.idleUntil { photos.findViewById<RecyclerView>(R.id.rv_photo_select).adapter?.itemCount == 1 }
        photos.findViewById<View>(R.id.iv_next).performClick()
        // the hub shows every step done (the calendar, left as it was, is optional); preview and publish
        hub = Screens.next(photos, AddStsMainPageActivity::class.java)
        // photosCompleted is awaited before the other flags are read, so the hub has taken in the
        // returning photo step.
        StandIn.idleUntil { hub.photosCompleted }
        // Six flags in wizard order: basic, room details, preferences, amenities, contacts and
        // calendar; only the calendar is expected false.
        assertEquals(listOf(true, true, true, true, true, false), with(hub) {
            listOf(basicDetailsCompleted, roomDetailsCompleted, preferencesCompleted, amenetiesUtilitiesCompleted, contactsCompleted, calendarCompleted)
        })
        // The draft id the wizard kept through StsCreator, used to read the draft straight from
        // the server.
        val id = com.beltenor.ibilik.utils.advertiser.StsCreator.getStsId()
        // Reading room_informations proves the screens sent what was typed, not only that they
        // moved on.
        val stored = call("GET", "str/draft_info?str_id=$id")["data"].asJsonObject["room_informations"].asJsonObject
        assertEquals("Gurney Bay Lofts", stored["locprop_name"].asString)
        // Each key maps to its stored int, so listOf(1, 14, 3) matches min stay 1, max stay 14 and
        // 3 guests typed above.
        assertEquals(listOf(1, 14, 3), listOf("min_stay", "max_stay", "max_guest").map { stored[it].asInt })
        assertEquals(1, stored["other_preferences_value"].asJsonArray.size())
        assertEquals(1, stored["accomodations_value"].asJsonArray.size())
        assertEquals(1, stored["user_contacts"].asJsonArray.size())
        hub.findViewById<View>(R.id.tvPublishNow).performClick()
        val preview = Screens.next(hub, PreviewStsActivity::class.java)
        StandIn.idleUntil { texts(preview).any { it.contains("Seafront loft at Gurney Drive") } }
        // The assertion message lists all preview texts, so a missing amenity shows what was there
        // instead.
        assertTrue(texts(preview).toString(), texts(preview).any { it.contains("Air conditioning") })
        preview.findViewById<View>(R.id.tv_publish_now).performClick()
        // Two dialogs in a row: first confirm the publish, then acknowledge the success; each must
        // be showing when okDialog looks for it.
        okDialog(preview.getString(R.string.confirm_publish_draft))
        okDialog("Your listing is published.")
        // a guest's stay search for George Town, from home's search bar, lists it (search state as in a new process)
        StandIn.resetSearchState()
        // Launches from the splash and expects the user dashboard; waiting on newPropertyResults
        // makes sure home has loaded before its search bar is used.
        val guestHome = Screens.next(open(com.beltenor.ibilik.ui.user.activities.splash.SplashActivity::class.java),
            com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity::class.java)
        StandIn.idleUntil { guestHome.dashboardFragment.newPropertyResults.isNotEmpty() }
        // Search type index 1 leads to the short-term results below; the 100 ms idle lets the
        // selection settle before tv_search is clicked.
        guestHome.findViewById<android.widget.Spinner>(R.id.sp_seach_type).setSelection(1)
        StandIn.idleFor(100)
        guestHome.findViewById<View>(R.id.tv_search).performClick()
        val search = Screens.next(guestHome, com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity::class.java)
        val bar = search.findViewById<com.beltenor.ibilik.view.custom.searchview.FilterMaterialSearchView>(R.id.sv_autocomplete)
        bar.findViewById<EditText>(R.id.ed_search_text).setText("George")
        val suggestions = bar.findViewById<RecyclerView>(R.id.rv_filter_suggestions)
        // Starts at -1, meaning the suggestion is not shown yet.
        var at = -1
        // at is assigned inside the condition, so the index found on the last poll is the one
        // clicked on the next line.
        StandIn.idleUntil { at = shownRows(suggestions).indexOfFirst { it.firstOrNull() == "George Town" }; at >= 0 }
        // Calls the bar's onItemClick with the row's view at that adapter position, just as a tap
        // on that suggestion would.
        bar.onItemClick(suggestions, suggestions.findViewHolderForAdapterPosition(at)!!.itemView, at)
        StandIn.idleFor(100)
        // The submit button lives in shortSearchFragment's view, not in the activity's own layout.
        search.shortSearchFragment.requireView().findViewById<View>(R.id.tv_submit).performClick()
        val results = Screens.next(search, com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays.ShortTermResultsActivity::class.java)
        // A lambda, since the fragment's view may not exist yet when the results screen opens;
        // each call reads it again.
        val rv = { results.searchResultsFragment.view?.findViewById<RecyclerView>(R.id.rv_results) }
        StandIn.idleUntil { rv()?.adapter != null }
        // After the adapter is set, a further 200 ms lets the results fill it before the rows are
        // read.
        StandIn.idleFor(200)
        // All rows' texts are flattened, so the title may appear in any row.
        val shown = shownRows(rv()!!).flatten()
        assertTrue(shown.toString(), shown.any { it.contains("Seafront loft at Gurney Drive") })
    }

    /** The texts of each row of the list, laid out row by row. */
    private fun shownRows(rv: RecyclerView): List<List<String>> = (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { i ->
        rv.scrollToPosition(i)
        // Every position is scrolled to, then measured 1080 px wide with unbounded height, so the
        // list binds the row at i; a row with no view holder is dropped by mapNotNull, so the
        // result can be shorter than itemCount.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        // For a two-row list, i runs 0 and 1, giving one list of texts per bound row; the holidays
        // test reads index 1.
        rv.findViewHolderForAdapterPosition(i)?.itemView?.let { Screens.texts(it) }
    }

    /**
     * The room-rental counterpart: the draft is built with rental calls and its id kept through
     * RoomRentalCreator rather than StsCreator.
     */
    @Test
    fun roomPreferencesStepOpensAfterAdvertiserLoginAndSavesTheNationality() {
        StandIn.start()
        // the app started from its launcher (the tenant side stores its option lists), then the advertiser signs in
        Screens.next(open(com.beltenor.ibilik.ui.user.activities.splash.SplashActivity::class.java),
            com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity::class.java)
        Advertiser.login()
        // setup: a room draft past its first two steps, as the wizard makes it
        val id = call("POST", "rental/selectPackageStep", """{"upp_id":"1"}""")["data"].asInt
        call("POST", "rental/saveBasicInfo", """{"room_id":"$id","loc_prop_id":"1","room_type":"1","share_type":"private"}""")
        call("POST", "rental/saveRoomDetails", """{"room_id":"$id","title":"Sunny room","description":"Quiet","rental":"850"}""")
        // Saved before the activity opens, as every draft-based test here does.
        com.beltenor.ibilik.utils.advertiser.RoomRentalCreator.saveRoomId(id.toString())
        val prefs = open(com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomprefs.AddRoomPrefsActivity::class.java)
        StandIn.idleFor(300)
        val sp = prefs.findViewById<android.widget.Spinner>(R.id.sp_nationality)
        // Non-Malaysian is found by its shown text, not by a fixed index, so the pick follows the
        // option list's order.
        sp.setSelection((sp.adapter as com.beltenor.ibilik.view.advertiser.adapter.CustomSpinnerAdapter).itemList.indexOfFirst { it.text == "Non-Malaysian" })
        StandIn.idleFor(100)
        prefs.findViewById<View>(R.id.tv_next).performClick()
        Screens.next(prefs, com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomaccommodations.AddRoomAccommodationsActivity::class.java)
        val stored = call("GET", "rental/draft_info?room_id=$id")["data"].asJsonObject["room_informations"].asJsonObject
        // The shown choice Non-Malaysian is stored as the value foreigner, compared as raw JSON
        // array text.
        assertEquals("[\"foreigner\"]", stored["nationalities_value"].toString())
    }

    @Test
    fun amenityStepOpensWithTheStaysAmenitiesCheckedAndNextKeepsThem() {
        StandIn.start()
        // This test signs in with Home.fromLauncher and StandIn.signIn instead of
        // Advertiser.login.
        Home.fromLauncher()
        StandIn.signIn("host@example.com", "host123")
        // setup: a stay draft whose amenities the wizard saved (it sends the options' values)
        val id = call("POST", "str/selectPackageStep", """{"upp_id":"2"}""")["data"].asInt
        // Amenities are saved by value as a comma list, so the step must turn stored values back
        // into their labels.
        call("POST", "str/saveAccomodations", """{"str_id":"$id","accomodation_ids":"aircon,wifi"}""")
        com.beltenor.ibilik.utils.advertiser.StsCreator.saveStsId(id.toString())
        val step = open(AddStsAccommodationsActivity::class.java)
        // A lambda, so each poll reads the adapter's current selectedList.
        val rows = { (Screens.list(step, R.id.rv_amenities).adapter as FilterSelectAdapter).selectedList }
        // Waits until exactly these two labels are checked, in this order; any extra checked row
        // keeps the wait going.
        StandIn.idleUntil { rows().filter { it.isChecked }.map { it.text } == listOf("Air conditioning", "Wi-Fi") }
        step.findViewById<View>(R.id.tv_next).performClick()
        Screens.next(step, AddStrContactsActivity::class.java)
        val stored = call("GET", "str/draft_info?str_id=$id")["data"].asJsonObject["room_informations"].asJsonObject
        // Compared as a set, so resent order does not matter, but any extra or missing value
        // fails.
        assertEquals(setOf("aircon", "wifi"), stored["accomodations_value"].asJsonArray.map { it.asString }.toSet())
    }

    @Test
    fun gate_withoutAVerifiedContactLeadsToTheContacts() {
        StandIn.start()
        // A second account, which this test expects to lack a verified contact number.
        StandIn.signIn("new@example.com", "new123")
        // A package is subscribed first, so the gate met on tapping tv_sts is the contact check.
        assertTrue(call("POST", "subscribe_free_package?type=str&package_detail_id=21")["status"].asBoolean)
        val options = open(PropertyOptionsActivity::class.java)
        options.findViewById<View>(R.id.tv_sts).performClick()
        okDialog("Please verify a contact number first.")
        // OK on the dialog must lead to the contacts manager.
        Screens.next(options, com.beltenor.ibilik.ui.advertiser.activities.contactmanager.ContactsManagerActivity::class.java)
    }

    @Test
    fun basicDetailsWithoutAPropertyShowTheServersRefusal() {
        StandIn.start()
        Screens.next(open(com.beltenor.ibilik.ui.user.activities.splash.SplashActivity::class.java),
            com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity::class.java)
        StandIn.signIn("host@example.com", "host123")
        val id = call("POST", "str/selectPackageStep", """{"upp_id":"2"}""")["data"].asInt
        com.beltenor.ibilik.utils.advertiser.StsCreator.saveStsId(id.toString())
        val hub = open(AddStsMainPageActivity::class.java)
        Screens.tapRow(Screens.list(hub, R.id.recyclerViewAddPropertySteps, 7), 0)
        val location = Screens.next(hub, AddStsLocationActivity::class.java)
        // Only a stay type is chosen and no property, then next is pressed.
        location.findViewById<android.widget.Spinner>(R.id.sp_sts_type).setSelection(1)
        location.findViewById<View>(R.id.tv_next).performClick()
        Screens.dialogShows("Please choose the property.")
        // basic_step still false shows the refused save left the step unmarked.
        assertEquals(false, call("GET", "str/draft_info?str_id=$id")["data"].asJsonObject["steps_status"].asJsonObject["basic_step"].asBoolean)
    }

    @Test
    fun stayDetailsWithTheMaximumBelowTheMinimumShowTheServersRefusal() {
        StandIn.start()
        StandIn.signIn("host@example.com", "host123")
        val id = call("POST", "str/selectPackageStep", """{"upp_id":"2"}""")["data"].asInt
        // Basic info with property 5 and Studio makes the details step prefill the title awaited
        // below.
        call("POST", "str/saveBasicInfo", """{"str_id":"$id","loc_prop_id":"5","room_type":"Studio"}""")
        com.beltenor.ibilik.utils.advertiser.StsCreator.saveStsId(id.toString())
        val details = open(AddStsDetailsActivity::class.java)
        // the title is suggested from the type and the property
        StandIn.idleUntil { details.findViewById<EditText>(R.id.et_sts_title).text.toString() == "Studio at Gurney Bay Lofts" }
        details.findViewById<EditText>(R.id.et_sts_description).setText("By the sea.")
        details.findViewById<EditText>(R.id.et_daily_rental).setText("150")
        details.findViewById<EditText>(R.id.et_min_night_stay).setText("5")
        // Maximum 3 below minimum 5 triggers the server's refusal shown next.
        details.findViewById<EditText>(R.id.et_max_night_stay).setText("3")
        details.findViewById<EditText>(R.id.et_max_guest).setText("2")
        details.findViewById<View>(R.id.tv_next).performClick()
        Screens.dialogShows("The maximum stay must not be below the minimum stay.")
        // min_stay still 0 shows that nothing from the refused save was stored.
        assertEquals(0, call("GET", "str/draft_info?str_id=$id")["data"].asJsonObject["room_informations"].asJsonObject["min_stay"].asInt)
    }

    @Test
    fun deleteAndCloseFromTheStayHubRemovesTheDraft() {
        StandIn.start()
        Advertiser.login()
        val id = call("POST", "str/selectPackageStep", """{"upp_id":"2"}""")["data"].asInt
        com.beltenor.ibilik.utils.advertiser.StsCreator.saveStsId(id.toString())
        val hub = open(AddStsMainPageActivity::class.java)
        // Lets the hub's step list load before delete is pressed.
        Screens.list(hub, R.id.recyclerViewAddPropertySteps, 7)
        hub.findViewById<View>(R.id.tvDeleteAndClose).performClick()
        okDialog(hub.getString(R.string.confirm_delete_draft))
        Screens.next(hub, DashboardActivity::class.java)
        // After deletion, draft_info for this id answers status false.
        assertEquals(false, call("GET", "str/draft_info?str_id=$id")["status"].asBoolean)
    }

    @Test
    fun photoStepRefusesNextUntilThePackagesTaggedPhotosAreThere() {
        StandIn.start()
        StandIn.signIn("host@example.com", "host123")
        // a draft on the Stay Pro package, which asks for bedroom and living-room photos
        val id = call("POST", "str/selectPackageStep", """{"upp_id":"2"}""")["data"].asInt
        com.beltenor.ibilik.utils.advertiser.StsCreator.saveStsId(id.toString())
        val photos = open(AddStsPhotoActivity::class.java)
        StandIn.idleFor(300)
        // Next is pressed with no photos added at all.
        photos.findViewById<View>(R.id.iv_next).performClick()
        Screens.dialogShows("Please add photos tagged: Bedroom, Living Room.")
        // Passes when nothing was started or something other than the hub, so the hub must not
        // open while tagged photos are missing.
        assertTrue(shadowOf(photos).nextStartedActivity?.component?.className != AddStsMainPageActivity::class.java.name)
    }

    @Test
    fun holidaysScreenAfterAFalseStatusReloadsTheListOnTheNextMonthPicked() {
        StandIn.start()
        StandIn.signIn("host@example.com", "host123")
        val id = call("POST", "str/selectPackageStep", """{"upp_id":"2"}""")["data"].asInt
        call("POST", "str/saveBasicInfo", """{"str_id":"$id","loc_prop_id":"5","room_type":"Studio"}""")
        com.beltenor.ibilik.utils.advertiser.StsCreator.saveStsId(id.toString())
        val hub = open(AddStsMainPageActivity::class.java)
        // Row 5 of the hub's steps opens the calendar step.
        Screens.tapRow(Screens.list(hub, R.id.recyclerViewAddPropertySteps, 7), 5)
        val calendar = Screens.next(hub, AddStsCalendarActivity::class.java)
        StandIn.idleFor(300)
        // the server refuses the first holidays request, which the screen makes once the year is picked
        StandIn.answer("GET", "get_holiday_calendar", """{"status":false,"message":"Try again later.","data":[]}""")
        calendar.findViewById<View>(R.id.tv_public).performClick()
        val month = { calendar.findViewById<android.widget.Spinner>(R.id.sp_calendar_holiday_month) }
        val list = { calendar.findViewById<RecyclerView>(R.id.rv_calendar_holidays) }
        // the refusal ends the load: the list is set, empty
        StandIn.idleUntil { (month()?.adapter?.count ?: 0) > 1 && list()?.adapter?.itemCount == 0 }
        // then it answers; the user picks another month
        StandIn.answer("GET", "get_holiday_calendar",
            """{"status":true,"message":"","data":[{"date":"31-08-2025","description":"National Day","title":"Merdeka Day","type":"public"}]}""")
        // Picking another month sends a new request, now answered with one holiday.
        month().setSelection(1)
        // One holiday gives two rows; only row 1 is checked, row 0 is not.
        StandIn.idleUntil { list().adapter!!.itemCount == 2 }
        // Row 1 reads a number, then title, date and description, in that order.
        assertEquals(listOf("1", "Merdeka Day", "31-08-2025", "National Day"), shownRows(list())[1])
    }

    @Test
    fun preferencesStepLeftWhileTheDraftLoadsShowsThePreferencesOnReturn() {
        StandIn.start()
        StandIn.signIn("host@example.com", "host123")
        val id = call("POST", "str/selectPackageStep", """{"upp_id":"2"}""")["data"].asInt
        com.beltenor.ibilik.utils.advertiser.StsCreator.saveStsId(id.toString())
        // Built step by step instead of setup(), so the lifecycle can be stopped before the draft
        // arrives.
        val screen = Robolectric.buildActivity(AddStsPrefsActivity::class.java, Intent(app, AddStsPrefsActivity::class.java))
            .create().start().postCreate(null).resume()
        // the user goes to the home screen before the draft has come, and the draft comes meanwhile
        screen.pause().saveInstanceState(android.os.Bundle()).stop()
        StandIn.idleFor(1000)
        // Returns to the screen; the test passes only once the fragment in frame_preferences is
        // resumed.
        screen.restart().start().resume()
        StandIn.idleUntil { screen.get().supportFragmentManager.findFragmentById(R.id.frame_preferences)?.isResumed == true }
    }
}
