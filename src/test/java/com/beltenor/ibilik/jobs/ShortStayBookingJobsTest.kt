package com.beltenor.ibilik.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.activities.booking.BookingSummaryActivity
import com.beltenor.ibilik.ui.user.activities.reviewrating.ReviewRatingActivity
import com.beltenor.ibilik.ui.user.fragments.booking.bookingpaymentoptions.BookingPaymentOptionFragment
import com.beltenor.ibilik.ui.user.fragments.booking.paymentaccepted.BookingPaymentAcceptedFragment
import com.beltenor.ibilik.ui.user.fragments.intelligent.mybookings.MyBookingsFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** The tenant books, pays, sees, cancels and reviews short stays against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShortStayBookingJobsTest {

    /**
     * Getters rather than stored fields, so each access reads the application and preferences of
     * the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    private val base get() = prefs.getString("BASE_URL", "")!!

    // ---- helpers: a session as the login screen stores it, the stand-in over HTTP, screens, dialogs

    private fun call(method: String, path: String) = StandIn.call(method, path)

    /**
     * Defaults to the seeded tenant; StandIn.signIn stores the session as the login screen would,
     * so screens opened afterwards act as that tenant.
     */
    private fun signIn(email: String = "tenant@example.com", password: String = "tenant123") {
        StandIn.signIn(email, password)
    }

    /**
     * Dates are relative to today, so the calendar cells tapped stay in the future whenever the
     * tests run; offsets 10 and 12 give the 2-night stay used throughout.
     */
    private fun day(offset: Long): LocalDate = LocalDate.now().plusDays(offset)

    /**
     * Midnight in the system zone, the form Screens.calendarCell is given to find a day's cell.
     */
    private fun asDate(d: LocalDate): Date = Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant())

    /** A pending booking of stay 4 (2 nights from day+10) made at the stand-in as the booking screen makes it. */
    private fun booking(): String {
        val res = call("POST", "str/book_room?str_id=4&check_in=${day(10)}&check_out=${day(12)}&name=Tina&mobile_no=123456701")
        return res["data"].asJsonObject["booking_id"].asString
    }

    /** The payment callbacks the home screen stores from dashboard/home. */
    private fun homeCallbacks() {
        val cb = call("GET", "dashboard/home")["data"].asJsonObject["payment_callbacks"].asJsonObject
        AppUtils.saveSuccessCallBack(cb["success"].asString)
        AppUtils.saveFailedCallBack(cb["fail"].asString)
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * first requests have been sent when it returns.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()

    /**
     * A substring match over every text under the window, polled until it appears, so it also
     * finds text inside longer labels.
     */
    private fun shows(a: Activity, text: String) =
        StandIn.idleUntil { Screens.texts(a.window.decorView).any { it.contains(text) } }

    /** The booking's first step: a check-in and check-out tapped on the stay's calendar, the stand-in's price shown. */
    private fun pickRange(booking: BookingActivity, from: Long, to: Long) {
        // The first tap is taken as check-in and the second as check-out; the !! fails at once if
        // a day is not on the calendar shown.
        val calendar = booking.findViewById<ViewGroup>(R.id.calendar_view)
        Screens.calendarCell(calendar, asDate(day(from)))!!.performClick()
        Screens.calendarCell(calendar, asDate(day(to)))!!.performClick()
        StandIn.idleUntil { booking.findViewById<TextView>(R.id.tv_total_price_value).text.isNotEmpty() }
    }

    /** A booking up to the guest form, from the booking screen: a 2-night range, submit. */
    private fun guestForm(): BookingActivity {
        // Stay 4 with no blocked dates, the same setup as the main booking test, so the guest form
        // shows the same RM 499.60 total.
        ShortStaySearchUtils.saveStrID("4")
        ShortStaySearchUtils.setUnAvailableDates(arrayListOf())
        val booking = open(BookingActivity::class.java)
        pickRange(booking, 10, 12)
        booking.findViewById<View>(R.id.tv_submit).performClick()
        // The Book now button exists only once the guest form is inflated; the extra idle gives
        // the form's own loads, such as the prefilled guest name, time to settle.
        StandIn.idleUntil { booking.findViewById<View?>(R.id.iv_book_now) != null }
        StandIn.idleFor(300)
        return booking
    }

    private fun chooseBookingForAndPurpose(a: Activity) {
        // Index 1 is a real choice in both spinners: while they are left as first shown, Book now
        // answers with the booking-for prompt, as the validation test shows.
        a.findViewById<Spinner>(R.id.sp_booking_for).setSelection(1)
        a.findViewById<Spinner>(R.id.sp_purpose).setSelection(1)
        StandIn.idleFor(100)
    }

    // ---- the main paths

    @Test
    fun bookAStayFromTheCalendarAtTheStandInsPrice() {
        StandIn.start()
        signIn()
        // the booking screen of the stay whose details are open, as their Book now starts it
        ShortStaySearchUtils.saveStrID("4")
        ShortStaySearchUtils.setUnAvailableDates(arrayListOf())
        val booking = open(BookingActivity::class.java)

        // The figures add up as 2 × 180 = 360, plus 18 service (5% of 360), plus 21.60 SST (6% of
        // 360), plus the 100 deposit: 499.60.
        pickRange(booking, 10, 12)
        // 2 nights at RM 180, 5% service, 6% SST and the RM 100 deposit, as the stand-in computes them
        assertEquals("RM 499.60", booking.findViewById<TextView>(R.id.tv_total_price_value).text.toString())
        booking.findViewById<View>(R.id.tv_submit).performClick()
        // The guest name is prefilled from the signed-in profile, so a non-empty name means the
        // guest form has loaded.
        StandIn.idleUntil { booking.findViewById<EditText?>(R.id.et_guest_name)?.text?.isNotEmpty() == true }
        shows(booking, "RM 499.60")
        assertEquals("Tina Tenant", booking.findViewById<EditText>(R.id.et_guest_name).text.toString())

        chooseBookingForAndPurpose(booking)
        booking.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        booking.findViewById<View>(R.id.iv_book_now).performClick()

        StandIn.idleUntil { booking.supportFragmentManager.fragments.any { it is BookingPaymentOptionFragment } }
        val id = ShortStaySearchUtils.getBookingId()
        val summary = call("GET", "str/booking_summary?booking_id=$id")["data"].asJsonObject
        assertEquals("Pending payment", summary["payment_status"].asString)
        assertEquals("RM 499.60", summary["total_amount"].asString)
    }

    @Test
    fun paymentPageAnswersUnpaidThenTheConfirmationShowsOncePaid() {
        val stub = StandIn.start()
        signIn()
        homeCallbacks()
        val id = booking()
        ShortStaySearchUtils.setBookingId(id)
        val summary = open(BookingSummaryActivity::class.java)
        StandIn.idleUntil { Screens.texts(summary.window.decorView).any { it.contains("Bangsar city studio") } }

        summary.findViewById<View>(R.id.iv_continue_payment).performClick()
        StandIn.idleUntil { summary.findViewById<WebView?>(R.id.wv_needhelp) != null }
        val web = summary.findViewById<WebView>(R.id.wv_needhelp)
        val page = shadowOf(web).lastLoadedUrl
        // The loaded URL is checked by prefix only, since the page may carry more query parameters
        // after the booking id.
        assertTrue(page, page.startsWith(base + "payment/str?booking_id=$id"))
        // the billing page the web view shows answers unpaid, and the app stays on it
        assertTrue(OkHttpClient().newCall(Request.Builder().url(page).build()).execute().body!!.string().contains("unpaid"))
        StandIn.idleFor(300)
        // While unpaid, no confirmation fragment may appear even after the idle.
        assertFalse(summary.supportFragmentManager.fragments.any { it is BookingPaymentAcceptedFragment })

        // the test pays the order; the page then forwards to the success callback the app watches for
        assertTrue(stub.markPaid(id))
        val html = OkHttpClient().newCall(Request.Builder().url(page).build()).execute().body!!.string()
        // The paid page forwards with a url= redirect; the regex takes everything up to the
        // closing quote as the next address.
        val next = Regex("url=([^\"]+)\"").find(html)!!.groupValues[1]
        web.loadUrl(next)
        // Full progress is reported by hand so the app's progress handling runs for the callback
        // URL just loaded.
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)

        shows(summary, "Thank you Tina Tenant")
        shows(summary, "Booking ID: REF")
    }

    @Test
    fun myBookingsListsTheStayAndItsSummaryOpens() {
        StandIn.start()
        signIn()
        val id = booking()
        // home on its bookings tab, as the drawer's bookings item and the booking flow's "done" open it
        val home = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)
            .putExtra("isBooking", true)).setup().get()
        // The bookings list sits in a child fragment manager of the home's fragments; the wait is
        // for two entries, the booking just made and the seeded completed stay.
        StandIn.idleUntil { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .any { it is MyBookingsFragment && it.view?.findViewById<RecyclerView>(R.id.rv_results)?.adapter?.itemCount == 2 } }
        val list = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is MyBookingsFragment }.requireView().findViewById<RecyclerView>(R.id.rv_results)
        StandIn.idleUntil { Screens.texts(list).any { it.contains("Bangsar city studio") } }

        // Tapping the first row opens the summary; the next line checks it was the booking just
        // made by the id the row stored.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val summary = Screens.follow(home, BookingSummaryActivity::class.java)
        assertEquals(id, ShortStaySearchUtils.getBookingId())
        shows(summary, "Pending payment")
    }

    @Test
    fun cancelABookingWithAReason() {
        StandIn.start()
        signIn()
        ShortStaySearchUtils.setBookingId(booking())
        val summary = open(BookingSummaryActivity::class.java)
        shows(summary, "Pending payment")

        summary.findViewById<View>(R.id.iv_cancel_booking).performClick()
        // The reason is typed into the dialog's et_developer_password field, the id that dialog's
        // layout uses for its text box.
        val reason = Screens.dialogShows("reason of cancellation")
        reason.findViewById<EditText>(R.id.et_developer_password).setText("Plans changed")
        reason.findViewById<View>(R.id.btn_ok).performClick()

        Screens.dialogShows("Your booking has been cancelled.")
        assertEquals("Cancelled", call("GET", "str/booking_summary?booking_id=${ShortStaySearchUtils.getBookingId()}")["data"]
            .asJsonObject["payment_status"].asString)
    }

    @Test
    fun rateAndReviewACompletedStay() {
        StandIn.start()
        signIn()
        // the seed's completed stay at the Gurney loft, as the review button of My bookings saves it
        ShortStaySearchUtils.setBookingId("1")
        // Booking 1 is staged before the screen opens, as the review screen takes the booking to
        // rate from ShortStaySearchUtils.
        val review = open(ReviewRatingActivity::class.java)
        review.findViewById<AppCompatRatingBar>(R.id.rb_rate_booking).rating = 4f
        review.findViewById<EditText>(R.id.et_write_review).setText("Lovely view")
        review.findViewById<View>(R.id.tv_submit).performClick()

        val done = Screens.dialogShows("Thank you for your review.")
        done.findViewById<View>(R.id.ok_btn).performClick()
        StandIn.idleFor(100)
        assertTrue(review.isFinishing)
        val history = call("GET", "str/booking_history")["data"].asJsonArray.map { it.asJsonObject }
        assertFalse(history.first { it["booking_id"].asInt == 1 }["enable_review_btn"].asBoolean)
    }

    // ---- rules and error paths

    @Test
    fun bookNowAsksForTheChoicesTheAgreementAndEachEmptyGuestField() {
        StandIn.start()
        signIn()
        val booking = guestForm()
        StandIn.idleUntil { booking.findViewById<EditText>(R.id.et_guest_name).text.isNotEmpty() }
        val bookNow = booking.findViewById<View>(R.id.iv_book_now)

        // Each press reports the first unmet rule in turn: the two choices, then the agreement,
        // then empty guest fields.
        bookNow.performClick()
        shows(booking, "Please select who are you booking for")

        chooseBookingForAndPurpose(booking)
        bookNow.performClick()
        shows(booking, booking.getString(R.string.booking_accept_error))

        booking.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        booking.findViewById<EditText>(R.id.et_guest_mobile).setText("")
        bookNow.performClick()
        StandIn.idleFor(200)
        // Only the emptied mobile field is marked; the prefilled name stays without an error, and
        // no booking is sent.
        assertEquals(booking.getString(R.string.empty_field), booking.findViewById<EditText>(R.id.et_guest_mobile).error)
        assertNull(booking.findViewById<EditText>(R.id.et_guest_name).error)
        assertFalse(booking.supportFragmentManager.fragments.any { it is BookingPaymentOptionFragment })
    }

    @Test
    fun aRangeTheStayIsTakenOnShowsTheServersReasonAndSubmitStaysPut() {
        StandIn.start()
        signIn()
        // The held booking covers day+10 and day+11, so the range day+9 to day+11 overlaps it on
        // day+10, the day the server's message names.
        booking() // holds day+10 .. day+12
        ShortStaySearchUtils.saveStrID("4")
        ShortStaySearchUtils.setUnAvailableDates(arrayListOf())
        val booking = open(BookingActivity::class.java)
        val calendar = booking.findViewById<ViewGroup>(R.id.calendar_view)
        Screens.calendarCell(calendar, asDate(day(9)))!!.performClick()
        Screens.calendarCell(calendar, asDate(day(11)))!!.performClick()

        shows(booking, "The stay is not available on ${day(10)}.")
        booking.findViewById<View>(R.id.tv_submit).performClick()
        StandIn.idleFor(200)
        // Submit with the refused range never inflates the guest form.
        assertTrue(booking.findViewById<View?>(R.id.et_guest_name) == null)
    }

    @Test
    fun aGuestIsAskedToLogInOrRegisterBeforeTheBookingIsSent() {
        // No sign-in here, so Book now must stop at the login-or-register dialog and flag that
        // login came from booking.
        StandIn.start()
        val booking = guestForm()
        shows(booking, "RM 499.60")
        chooseBookingForAndPurpose(booking)
        booking.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        booking.findViewById<View>(R.id.iv_book_now).performClick()

        // the login-or-register dialog
        StandIn.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View?>(R.id.btn_push_login) != null } }
        assertTrue(ShortStaySearchUtils.getIsLoginFromBooking()!!)
        assertFalse(booking.supportFragmentManager.fragments.any { it is BookingPaymentOptionFragment })
    }

    @Test
    fun cancellingAStayThatHasEndedShowsTheServersRefusal() {
        StandIn.start()
        signIn()
        ShortStaySearchUtils.setBookingId("1")
        val summary = open(BookingSummaryActivity::class.java)
        shows(summary, "Completed")

        summary.findViewById<View>(R.id.iv_cancel_booking).performClick()
        val reason = Screens.dialogShows("reason of cancellation")
        reason.findViewById<View>(R.id.btn_ok).performClick() // an empty reason is not sent
        // An empty reason leaves the dialog open and sends nothing.
        assertTrue(reason.isShowing)
        reason.findViewById<EditText>(R.id.et_developer_password).setText("Changed my mind")
        reason.findViewById<View>(R.id.btn_ok).performClick()

        Screens.dialogShows("This booking can no longer be cancelled.")
    }

    @Test
    fun theSavedGuestsPopupWaitsForTheUsersPick() {
        StandIn.start()
        signIn()
        val booking = guestForm()
        val name = booking.findViewById<EditText>(R.id.et_guest_name)
        StandIn.idleUntil { name.text.isNotEmpty() }
        // The name is changed before the popup opens, so an automatic pick would show as an
        // overwritten name.
        name.setText("Sam")
        booking.findViewById<View>(R.id.tv_existing_guest).performClick()

        // the guests of the tenant's earlier bookings: "Select guest", then the seed booking's Tina Tenant
        StandIn.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View?>(R.id.sp_guest_name) != null } }
        val popup = ShadowDialog.getShownDialogs().last { it.findViewById<View?>(R.id.sp_guest_name) != null }
        // After idling, the popup is still open and the typed name kept, so nothing is chosen
        // until the user picks.
        StandIn.idleFor(300)
        assertTrue(popup.isShowing)
        assertEquals("Sam", name.text.toString())

        // Entry 0 is the "Select guest" prompt; entry 1 is the earlier booking's guest, whose name
        // and mobile fill the form.
        popup.findViewById<Spinner>(R.id.sp_guest_name).setSelection(1)
        StandIn.idleUntil { !popup.isShowing }
        assertEquals("Tina Tenant", name.text.toString())
        assertEquals("123456701", booking.findViewById<EditText>(R.id.et_guest_mobile).text.toString())
    }

    @Test
    fun theSummaryShowsTheSstChargeWithItsTitle() {
        StandIn.start()
        signIn()
        ShortStaySearchUtils.setBookingId(booking())
        val summary = open(BookingSummaryActivity::class.java)
        shows(summary, "Pending payment")
        // the stand-in's three charges: service, SST and the deposit
        shows(summary, "SST (6%)")
    }
}
