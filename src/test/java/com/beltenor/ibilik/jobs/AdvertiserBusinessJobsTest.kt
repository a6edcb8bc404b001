/*
 * Drives the advertiser screens under Robolectric against a backend started through StandIn, and
 * checks both what the screens show and what the backend returns afterwards. Most tests reset the
 * backend and sign in through signIn, seed data with call, and open a screen directly with open or
 * through the dashboard drawer with fromDrawer. They then act on views and assert on texts,
 * dialogs, toasts or a later call. The stub field holds the handle from the latest StandIn.start
 * and is read for its outbox and markPaid. A sign-in with keep reuses it, so data seeded as one
 * user is still there for the next. The payout helper sets a system property that the @After
 * method clears.
 */
package com.beltenor.ibilik.jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.PropertyOptionsActivity
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addnewcontact.AddNewContactActivity
import com.beltenor.ibilik.ui.advertiser.activities.contactmanager.ContactsManagerActivity
import com.beltenor.ibilik.ui.advertiser.activities.contactmanager.edit.EditContactActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.activities.incomingbookings.IncomingBookingActivity
import com.beltenor.ibilik.ui.advertiser.activities.packagepurchase.PackagePurchaseActivity
import com.beltenor.ibilik.ui.advertiser.activities.payment.PaymentDetailActivity
import com.beltenor.ibilik.ui.advertiser.activities.reviewmanage.listing.ReviewManageListActivity
import com.beltenor.ibilik.ui.advertiser.fragments.adcredits.AdCreditsFragment
import com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.checkout.PackageCheckoutFragment
import com.beltenor.ibilik.ui.advertiser.fragments.promotions.PromotionSingleActivity
import com.beltenor.ibilik.ui.user.activities.splash.SplashActivity
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.models.advertiser.models.dashboard.Promotion
import com.beltenor.stub.backend.BackendStub
import com.google.android.material.navigation.NavigationView
import io.paperdb.Paper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The advertiser's packages, contacts, payout account, bookings, reviews and promotions. */
@RunWith(RobolectricTestRunner::class)
class AdvertiserBusinessJobsTest {

    /**
     * Read through getters, so each use fetches the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * These are the app's package-named private preferences, where signIn writes the display name
     * and the login-gate test writes a whole session.
     */
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    /**
     * Only StandIn.start assigns this, in signIn or in the login-gate test, so enterCode, outbox
     * and markPaid need one of those to have run first or the lateinit read throws.
     */
    private lateinit var stub: BackendStub

    // ---- helpers

    /** Calls the stand-in as the app does (setup only) and returns the envelope. */
    private fun call(method: String, path: String, body: String = "{}") = StandIn.call(method, path, body)

    /**
     * Makes a plain blocking GET with a fresh client and returns the body text; the !! throws if
     * the response has no body. It reads the billing page the web view was pointed at.
     */
    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()

    /**
     * Logs in at the stand-in as the login screen does and stores the session the way the app keeps it;
     * the stand-in is put back to its seed first unless [keep].
     */
    private fun signIn(email: String = "host@example.com", password: String = "host123", keep: Boolean = false) {
        // With keep the earlier stub stays assigned, so a host signing in second sees the bookings
        // or reviews the tenant made just before.
        if (!keep) stub = StandIn.start()
        // The result is indexed like a JSON object, and asString throws if first_name or last_name
        // is missing.
        val data = StandIn.signIn(email, password)
        // commit writes at once, so the name is stored before any activity reads it; first "A" and
        // last "B" give "A B".
        prefs.edit().putString("fullName", data["first_name"].asString + " " + data["last_name"].asString).commit()
    }

    /**
     * Builds the activity with an explicit intent for its own class and runs setup, which takes it
     * through create, start, resume and visible before the instance is returned.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()

    /** The advertiser dashboard's drawer item, picked as a user picks it; returns the screen it opens. */
    private fun <T : Activity> fromDrawer(item: Int, target: Class<T>): T {
        // The dashboard is opened fresh on each call, so its own startup requests run before the
        // drawer item is chosen.
        val agent = open(DashboardActivity::class.java)
        // performIdentifierAction with flags 0 fires the item's selection as a tap would, without
        // the drawer having to be open.
        agent.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        // Screens.follow gets the dashboard and the expected class, and its result is the launched
        // screen that the tests go on to use.
        return Screens.follow(agent, target)
    }

    /**
     * Gathered from the window's decor view, so it includes text inside fragments hosted by the
     * activity.
     */
    private fun texts(a: Activity) = Screens.texts(a.window.decorView)
    /**
     * Matches on a substring, so "51.94" also matches a longer label that contains it.
     */
    private fun shows(a: Activity, text: String) = StandIn.idleUntil { texts(a).any { it.contains(text) } }

    /** The list's rows once it holds at least [count], laid out so that each has its holder. */
    private fun rows(rv: () -> RecyclerView?, count: Int = 1): RecyclerView {
        // A missing list or adapter counts as 0 items, so the wait also covers a list that has not
        // been inflated yet.
        StandIn.idleUntil { (rv()?.adapter?.itemCount ?: 0) >= count }
        // The list is measured and laid out by hand in a 1080 by 6000 box so that its rows get
        // bound holders. row needs this, because findViewHolderForAdapterPosition gives null for
        // an unbound position and its !! would throw.
        return rv()!!.also { it.measure(0, 0); it.layout(0, 0, 1080, 6000) }
    }

    /**
     * Clicks a child of the row found by id, not the row itself, and throws if that position has
     * no holder or the row has no such view.
     */
    private fun row(rv: RecyclerView, pos: Int, id: Int) =
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id).performClick()

    /** Types the code the stand-in sent to the number into the OTP boxes and confirms. */
    private fun enterCode(a: Activity, number: String) {
        // An SMS to the number is an outbox entry that starts with "sms:" and contains the number.
        StandIn.idleUntil { stub.outbox().any { it.startsWith("sms:") && it.contains(number) } }
        // The last matching entry is taken, so a resent code wins; the code is everything after
        // its final colon.
        val pin = stub.outbox().last { it.startsWith("sms:") && it.contains(number) }.substringAfterLast(':')
        // Each of the six boxes gets one character, pin[0] through pin[5], and a code shorter than
        // six characters throws on indexing.
        listOf(R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_forth, R.id.et_fifth, R.id.et_sixth)
            .forEachIndexed { i, id -> a.findViewById<EditText>(id).setText(pin[i].toString()) }
        a.findViewById<View>(R.id.iv_forward).performClick()
    }

    /**
     * Reads the contacts straight from the backend, each array element as a JSON object, so the
     * assertions do not depend on what the screen renders.
     */
    private fun contacts() = call("GET", "user/get_contacts")["data"].asJsonArray.map { it.asJsonObject }

    // ---- packages

    private fun roomPackages(): Pair<PackagePurchaseActivity, RecyclerView> {
        // The purchase screen is reached from the drawer, so its own loading requests run as they
        // would for a user.
        val buy = fromDrawer(R.id.nav_buy_package, PackagePurchaseActivity::class.java)
        // The room fragment's list is looked up lazily because its view exists only after the
        // fragment is created. At least two packages are awaited since the tests tap rows 0 and 1.
        return buy to rows({ buy.roomPackageFragment.view?.findViewById(R.id.rv_results) }, 2)
    }

    @Test
    fun freePackageSubscribesAndOpensTheListingOptions() {
        // This account is used because the last assertion expects its first rental package to be
        // the free one after subscribing.
        signIn("new@example.com", "new123")
        val (buy, rv) = roomPackages()
        // Row 0 holds the free package and its subscribe button.
        row(rv, 0, R.id.tv_package_subscribe)
        val options = Screens.follow(buy, PropertyOptionsActivity::class.java)
        // 0 is the fallback when the extra is absent, so this fails unless the options screen was
        // started with ROOM_TYPE 1.
        assertEquals(1, options.intent.getIntExtra("ROOM_TYPE", 0))
        assertEquals("Room Free", call("GET", "purchased_package?type=rental")["data"].asJsonArray[0].asJsonObject["title"].asString)
    }

    @Test
    fun paidPackagePaymentPageAnswersUnpaidUntilTheTestMarksItPaid() {
        signIn("new@example.com", "new123")
        // The callback URLs come from the dashboard reply and are saved through AppUtils, which is
        // where the app keeps them.
        val cb = call("GET", "dashboard/home")["data"].asJsonObject["payment_callbacks"].asJsonObject
        AppUtils.saveSuccessCallBack(cb["success"].asString)
        AppUtils.saveFailedCallBack(cb["fail"].asString)
        val (buy, rv) = roomPackages()
        // Row 1 is the paid package, and its buy button opens the checkout inside the same
        // activity.
        row(rv, 1, R.id.tv_package_buy)
        // The checkout is a fragment of the purchase activity, so it is looked for among that
        // activity's fragments.
        StandIn.idleUntil { buy.supportFragmentManager.fragments.any { it is PackageCheckoutFragment } }
        shows(buy, "51.94")
        buy.findViewById<View>(R.id.tv_checkout_proceed).performClick()
        // The web view is looked up as nullable because it only exists after proceed is tapped.
        StandIn.idleUntil { buy.findViewById<WebView?>(R.id.wv_needhelp) != null }
        val web = buy.findViewById<WebView>(R.id.wv_needhelp)
        // The shadow records the last URL given to loadUrl, and the assertion message prints it if
        // the check fails.
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.contains("payment/package?package_detail_id=12&user_id=3"))
        // the billing page the web view shows answers unpaid; the app stays on it
        val html = get(page)
        assertTrue(html.contains("unpaid"))
        // A short idle lets any reaction to the loaded page run first, so the following check
        // means the app really stayed on the page.
        StandIn.idleFor(300)
        assertFalse(buy.isFinishing)
        // Nothing has been purchased at this point.
        assertEquals(0, call("GET", "purchased_package?type=rental")["data"].asJsonArray.size())

        // the test pays the order; the page then forwards to the success callback the app watches for
        assertTrue(stub.markPaid(Regex("id=\"order\">([^<]+)<").find(html)!!.groupValues[1]))
        // The page is fetched again because after payment it carries a url= value, up to the next
        // quote, which is loaded into the web view.
        web.loadUrl(Regex("url=([^\"]+)\"").find(get(page))!!.groupValues[1])
        // The shadow web view does not report progress itself, so completion is signalled to the
        // app's chrome client by hand.
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        Screens.follow(buy, PropertyOptionsActivity::class.java)
        // The purchase screen finishes once the options screen is launched.
        assertTrue(buy.isFinishing)
        assertEquals("Room Plus", call("GET", "purchased_package?type=rental")["data"].asJsonArray[0].asJsonObject["title"].asString)
    }

    @Test
    fun aSecondFreeSubscriptionShowsTheServersRefusal() {
        signIn("new@example.com", "new123")
        // Subscribes to package detail 11 directly, so the screen's tap below is the second
        // attempt.
        call("POST", "subscribe_free_package?type=rental&package_detail_id=11")
        val (_, rv) = roomPackages()
        row(rv, 0, R.id.tv_package_subscribe)
        // The text shown is the backend's refusal message, shown in a dialog.
        Screens.dialogShows("You already have this free package.")
    }

    // ---- contact numbers

    @Test
    fun addAContactAndVerifyItBySms() {
        signIn()
        val manager = fromDrawer(R.id.nav_contact_management, ContactsManagerActivity::class.java)
        // The list is awaited before add is tapped, so the manager has finished loading first.
        rows({ manager.findViewById(R.id.rv_contacts) })
        manager.findViewById<View>(R.id.tv_add_contact).performClick()
        val add = Screens.follow(manager, AddNewContactActivity::class.java)
        // The country-code spinner fills later; an adapter with at least one entry means the codes
        // have arrived.
        StandIn.idleUntil { (add.findViewById<android.widget.Spinner>(R.id.sp_country_code).adapter?.count ?: 0) > 0 }
        // A further 100 ms of idling lets work queued after the codes arrive run before the fields
        // are typed.
        StandIn.idleFor(100)
        add.findViewById<EditText>(R.id.et_add_contact_nickname).setText("Office")
        add.findViewById<EditText>(R.id.et_add_contact_number).setText("198765432")
        add.findViewById<android.widget.CompoundButton>(R.id.switch_add_contact_call).isChecked = true
        add.findViewById<View>(R.id.tv_verify).performClick()
        // Verify has sent the SMS; the code is now read from the outbox and typed in.
        enterCode(add, "198765432")
        shows(add, "Phone number verified")
        // first throws NoSuchElementException if the number was never stored.
        val c = contacts().first { it["number"].asString == "198765432" }
        assertEquals("Office", c["owner"].asString)
        assertTrue(c["verified"].asBoolean)
    }

    @Test
    fun editAContactThroughTheEditScreen() {
        signIn()
        // Seeds a contact the way the add screen sends it, with %2B as the URL-encoded plus. With
        // it the list is expected to reach two rows, and row 1 is the seeded one.
        call("POST", "user/add_contact?contact_type=Secondary&mobile_no=198765432&country_code=%2B60&contact_preferences=Call&name=Office")
        val manager = fromDrawer(R.id.nav_contact_management, ContactsManagerActivity::class.java)
        val rv = rows({ manager.findViewById(R.id.rv_contacts) }, 2)
        row(rv, 1, R.id.tv_contacts_edit)
        val edit = Screens.follow(manager, EditContactActivity::class.java)
        // The edit screen fills its fields after it loads, and waiting for the number keeps that
        // fill from overwriting the nickname typed next.
        StandIn.idleUntil { edit.findViewById<EditText>(R.id.et_add_contact_number).text.toString() == "198765432" }
        edit.findViewById<EditText>(R.id.et_add_contact_nickname).setText("Front desk")
        edit.findViewById<View>(R.id.tv_verify).performClick()
        // On the edit screen this button leads to the screen finishing, which is awaited before
        // the backend is checked.
        StandIn.idleUntil { edit.isFinishing }
        // Searching the whole list's text avoids depending on which field holds the nickname.
        assertTrue(contacts().toString().contains("Front desk"))
    }

    @Test
    fun emptyNumberMissingDigitsAndAWrongCodeAreRefused() {
        signIn()
        val add = open(AddNewContactActivity::class.java)
        StandIn.idleUntil { (add.findViewById<android.widget.Spinner>(R.id.sp_country_code).adapter?.count ?: 0) > 0 }
        // Verify is tapped while the number field is still empty.
        add.findViewById<View>(R.id.tv_verify).performClick()
        // OK dismisses the dialog, so the next click reaches the screen.
        Screens.dialogShows("The mobile number is required.").findViewById<View>(R.id.ok_btn).performClick()

        add.findViewById<EditText>(R.id.et_add_contact_number).setText("198765432")
        add.findViewById<View>(R.id.tv_verify).performClick()
        StandIn.idleUntil { stub.outbox().any { it.contains("198765432") } }
        // Submitting with all six boxes empty is answered by a toast from the screen itself.
        add.findViewById<View>(R.id.iv_forward).performClick()
        assertEquals("Please Enter all digits!", ShadowToast.getTextOfLatestToast())
        val pin = stub.outbox().last { it.contains("198765432") }.substringAfterLast(':')
        // Each digit is shifted by one modulo 10, so every digit differs from the real code; for
        // example 094 becomes 105, with '9' wrapping to '0'.
        val wrong = pin.map { ((it - '0' + 1) % 10).toString() }
        listOf(R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_forth, R.id.et_fifth, R.id.et_sixth)
            .forEachIndexed { i, id -> add.findViewById<EditText>(id).setText(wrong[i]) }
        add.findViewById<View>(R.id.iv_forward).performClick()
        shows(add, "The verification code is invalid.")
        // The contact was stored when the SMS was sent, but it stays unverified after the wrong
        // code.
        assertFalse(contacts().first { it["number"].asString == "198765432" }["verified"].asBoolean)
    }

    // ---- payout account

    /**
     * Opens the payout screen as a device shows it: the spinners' first layout, which gives the channel and bank
     * lists the saved account is matched against, comes before the saved account arrives. The stand-in in this
     * JVM answers within a frame, so it is held (its lock) while the screen handles the selections and lays out.
     * Its spinners tell of a selection as a device's do: at their next layout, and not when it stays the same.
     */
    private fun payout(open: () -> PaymentDetailActivity): PaymentDetailActivity {
        // This property selects the spinner behaviour described above, and
        // spinnersAsRobolectricHasThem clears it after each test.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val looper = shadowOf(Looper.getMainLooper())
        // open runs the whole activity setup while the lock is held, so the backend's replies,
        // which take the same lock, arrive only afterwards.
        val pay = synchronized(stub) { open() }
        val country = pay.findViewById<android.widget.Spinner>(R.id.sp_payment_details_country_value)
        // The deadline is 15 seconds of wall-clock time.
        val end = System.currentTimeMillis() + 15_000
        while (country.adapter == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("no payout selections")
            // Sleeping outside the lock lets the backend threads take it and deliver their
            // replies.
            Thread.sleep(50)
            synchronized(stub) {
                // Queued main-thread work runs with the lock held, so no further reply lands while
                // it is being handled.
                looper.idle()
                // Once the selections are in, 200 ms of looper time lets their layout and
                // selection callbacks run before the saved account can arrive.
                if (country.adapter != null) looper.idleFor(Duration.ofMillis(200))
            }
        }
        // The bank list must also have entries before the screen is handed back.
        StandIn.idleUntil { (pay.findViewById<android.widget.Spinner>(R.id.sp_payment_details_bank_value).adapter?.count ?: 0) > 0 }
        StandIn.idleFor(200)
        return pay
    }

    @After
    fun spinnersAsRobolectricHasThem() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun payoutAccountIsStoredAndShownAgain() {
        signIn("new@example.com", "new123")
        val pay = payout { fromDrawer(R.id.nav_payment_setting, PaymentDetailActivity::class.java) }
        // Position 1 of the bank list; the last assertion expects the backend to store that
        // entry's value.
        pay.findViewById<android.widget.Spinner>(R.id.sp_payment_details_bank_value).setSelection(1)
        pay.findViewById<EditText>(R.id.et_payment_details_name_value).setText("Nora Newcomer")
        pay.findViewById<EditText>(R.id.et_payment_details_account_value).setText("1234567890")
        pay.findViewById<View>(R.id.btn_payment_save).performClick()
        Screens.dialogShows("Payout account saved")
        // A fresh instance opened directly loads the saved account from the backend again.
        val again = payout { open(PaymentDetailActivity::class.java) }
        StandIn.idleUntil { again.findViewById<EditText>(R.id.et_payment_details_account_value).text.toString() == "1234567890" }
        shows(again, "Pending")
        StandIn.idleFor(200)
        // The bank selection is restored to the same position it was saved from.
        assertEquals(1, again.findViewById<android.widget.Spinner>(R.id.sp_payment_details_bank_value).selectedItemPosition)
        assertEquals("cimb", call("GET", "payment_account/get")["data"].asJsonObject["bank_name"].asString)
    }

    @Test
    fun malformedAccountNumberShowsTheServersMessage() {
        signIn("new@example.com", "new123")
        val pay = payout { open(PaymentDetailActivity::class.java) }
        pay.findViewById<EditText>(R.id.et_payment_details_name_value).setText("Nora Newcomer")
        // The account number contains letters.
        pay.findViewById<EditText>(R.id.et_payment_details_account_value).setText("12ab")
        pay.findViewById<View>(R.id.btn_payment_save).performClick()
        // The message comes from the backend's reply, not from a check on the screen.
        Screens.dialogShows("Please enter a valid account number.")
    }

    @Test
    fun aPageInPlaceOfThePayoutSelectionsShowsTheErrorDialog() {
        signIn("new@example.com", "new123")
        // a network's sign-in page comes back in place of the selections
        StandIn.answer("GET", "payment_account/selection", "<html><body>Sign in to the network</body></html>")
        // Opened without the payout helper, because no selections will ever arrive.
        val pay = open(PaymentDetailActivity::class.java)
        Screens.dialogShows(pay.getString(R.string.error_api))
    }

    @Test
    fun aSavedBankIsShownAgainWhenItsChannelIsNotTheFirst() {
        signIn("new@example.com", "new123")
        // Saves an account under the bank channel before the screen is opened.
        call("POST", "payment_account/update", """{"country":"MY","channel":"bank","bank_name":"cimb","account_name":"Nora Newcomer","account_number":"1234567890"}""")
        // the server lists another channel with a bank list above the saved one
        val banks = """"show_acc_name_input":true,"show_acc_number_input":true,"show_bank_list":true,"show_email_input":false"""
        // The saved bank is second in the second channel's list, so both spinners must move off
        // their first entries.
        StandIn.answer("GET", "payment_account/selection", """{"status":true,"message":"","data":[{"country":"Malaysia","value":"MY","channels":[
            {"name":"DuitNow","value":"duitnow",$banks,"bank_list":[{"name":"Maybank","value":"maybank"}]},
            {"name":"Bank transfer","value":"bank",$banks,"bank_list":[{"name":"Maybank","value":"maybank"},{"name":"CIMB","value":"cimb"}]}]}]}""")
        val pay = payout { open(PaymentDetailActivity::class.java) }
        StandIn.idleUntil { pay.findViewById<EditText>(R.id.et_payment_details_account_value).text.toString() == "1234567890" }
        StandIn.idleFor(200)
        // Index 1 in both the channel and bank spinners shows the screen matched the saved values
        // instead of keeping the first entries.
        assertEquals(1, pay.findViewById<android.widget.Spinner>(R.id.sp_payment_details_channel_value).selectedItemPosition)
        assertEquals(1, pay.findViewById<android.widget.Spinner>(R.id.sp_payment_details_bank_value).selectedItemPosition)
    }

    @Test
    fun aSavedChannelIsShownAgainWhenItsCountryIsNotTheFirst() {
        signIn("new@example.com", "new123")
        // Saves an account that uses an email channel.
        call("POST", "payment_account/update", """{"country":"MY","channel":"paypal","email":"nora@example.com"}""")
        // the server lists another country above the saved one
        val malaysia = call("GET", "payment_account/selection")["data"].asJsonArray[0]
        StandIn.answer("GET", "payment_account/selection", """{"status":true,"message":"","data":[{"country":"Singapore","value":"SG","channels":[{"name":"Bank transfer","value":"bank",
            "show_acc_name_input":true,"show_acc_number_input":true,"show_bank_list":true,"show_email_input":false,"bank_list":[{"name":"DBS","value":"dbs"}]}]},$malaysia]}""")
        val pay = payout { open(PaymentDetailActivity::class.java) }
        StandIn.idleUntil { pay.findViewById<EditText>(R.id.et_payment_details_email_value).text.toString() == "nora@example.com" }
        StandIn.idleFor(200)
        // Both the country and the channel are restored to index 1.
        assertEquals(1, pay.findViewById<android.widget.Spinner>(R.id.sp_payment_details_country_value).selectedItemPosition)
        assertEquals(1, pay.findViewById<android.widget.Spinner>(R.id.sp_payment_details_channel_value).selectedItemPosition)
    }

    @Test
    fun theCameraWritesTheProofPhotoThroughTheAppsOwnProvider() {
        signIn("new@example.com", "new123")
        // storage as a device lays it out: the public folders are in the external storage root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // The permissions are granted up front, so no permission prompt blocks the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registers an activity for the capture intent, so the screen can find a camera to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.camera"; name = "Camera" }
        })
        val pay = open(PaymentDetailActivity::class.java)
        pay.findViewById<View>(R.id.iv_payment_trusted).performClick()
        // The proof image opens a chooser dialog, and item 0 is picked.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // Takes the next activity started for result; EXTRA_OUTPUT is the Uri the camera is told
        // to write to.
        val photo = shadowOf(pay).nextStartedActivityForResult.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // A content Uri means the file is handed out through a provider and not as a file path.
        assertEquals("content", photo.scheme)
        // the camera app writes the photo through it into the file the screen reads back
        app.contentResolver.openOutputStream(photo)!!.use { it.write("jpeg".toByteArray()) }
        // mCurrentPhotoPath is parsed as a Uri and its path read as a file, which must hold the
        // bytes written above.
        assertEquals("jpeg", java.io.File(Uri.parse(pay.mCurrentPhotoPath).path!!).readText())
    }

    // ---- incoming bookings

    @Test
    fun viewAnIncomingBookingThenRejectOneWithAReason() {
        signIn("tenant@example.com", "tenant123")
        // Dates are counted from today so the stay is always in the future; check-in is 10 days
        // ahead and check-out 12, two nights.
        val day = java.time.LocalDate.now()
        call("POST", "str/book_room?str_id=4&check_in=${day.plusDays(10)}&check_out=${day.plusDays(12)}&name=Tina&mobile_no=123456701")
        // keep keeps the backend, so the host sees the booking the tenant just made.
        signIn(keep = true)
        val incoming = fromDrawer(R.id.nav_incoming_bookings, IncomingBookingActivity::class.java)
        val rv = rows({ incoming.findViewById(R.id.rv_incoming) }, 2)
        shows(incoming, "BK1001")
        // Row 1's view button shows that booking's details inside the same activity.
        row(rv, 1, R.id.tv_incoming_view)
        shows(incoming, "is returned to the guest after check-out.")
        incoming.onBackPressed()
        StandIn.idleFor(200)
        // The list is looked up again after back is pressed, since its views may have been
        // recreated.
        val again = rows({ incoming.findViewById(R.id.rv_incoming) }, 2)
        row(again, 0, R.id.tv_incoming_reject)
        val d = Screens.dialogShows("Reject")
        d.findViewById<EditText>(R.id.et_reject_reason).setText("Dates no longer free")
        d.findViewById<View>(R.id.btn_reject_submit).performClick()
        // The backend is polled until a rejected status appears in its reply.
        StandIn.idleUntil { call("GET", "str/incoming_booking").toString().contains("Rejected") }
        // The reason is stored on booking 2.
        assertTrue(call("GET", "str/incoming_booking_info?booking_id=2").toString().contains("Dates no longer free"))
    }

    @Test
    fun rejectingWithoutAReasonIsRefusedByTheServer() {
        signIn("tenant@example.com", "tenant123")
        val day = java.time.LocalDate.now()
        call("POST", "str/book_room?str_id=4&check_in=${day.plusDays(10)}&check_out=${day.plusDays(12)}&name=Tina&mobile_no=123456701")
        signIn(keep = true)
        val incoming = open(IncomingBookingActivity::class.java)
        row(rows({ incoming.findViewById(R.id.rv_incoming) }, 2), 0, R.id.tv_incoming_reject)
        // Submitting with the reason field left empty.
        Screens.dialogShows("Reject booking").findViewById<View>(R.id.btn_reject_submit).performClick()
        Screens.dialogShows(incoming.getString(R.string.error_api))
        // No booking was rejected.
        assertFalse(call("GET", "str/incoming_booking").toString().contains("Rejected"))
    }

    // ---- reviews

    /** The tenant reviews their completed stay (booking 1), as the review screen sends it. */
    private fun reviewedStay() {
        signIn("tenant@example.com", "tenant123")
        // Posts the review as the tenant for booking 1, then signs in as the host with the same
        // backend.
        call("POST", "str/add_review?booking_id=1&stars=4&review=Clean and quiet")
        signIn(keep = true)
    }

    @Test
    fun hideAReviewAndReplyToIt() {
        reviewedStay()
        val list = open(ReviewManageListActivity::class.java)
        val rv = rows({ list.findViewById(R.id.rv_review_manage) })
        shows(list, "Clean and quiet")
        // The reject button on the review row hides the review, which shows in the backend as
        // visibility "hide".
        row(rv, 0, R.id.tv_review_reject)
        StandIn.idleUntil { call("GET", "str/get_reviews_for_host").toString().contains("\"current_visibility\":\"hide\"") }
        // The edit button opens the reply dialog, which is found by its "Submit" text.
        row(rv, 0, R.id.tv_review_edit)
        val d = Screens.dialogShows("Submit")
        d.findViewById<EditText>(R.id.et_host_review_reply).setText("Thank you, come again")
        d.findViewById<View>(R.id.btn_review_reply_submit).performClick()
        StandIn.idleUntil { call("GET", "str/get_reviews_for_host").toString().contains("Thank you, come again") }
    }

    @Test
    fun aSecondReplyIsRefusedByTheServer() {
        reviewedStay()
        // A first reply is seeded, so the one sent from the screen is the second.
        call("POST", "str/reply_review?booking_id=1&review=Thanks")
        val list = open(ReviewManageListActivity::class.java)
        row(rows({ list.findViewById(R.id.rv_review_manage) }), 0, R.id.tv_review_edit)
        val d = Screens.dialogShows("Submit")
        d.findViewById<EditText>(R.id.et_host_review_reply).setText("Thanks again")
        d.findViewById<View>(R.id.btn_review_reply_submit).performClick()
        Screens.dialogShows(list.getString(R.string.error_api))
        assertFalse(call("GET", "str/get_reviews_for_host").toString().contains("Thanks again"))
    }

    // ---- promotions

    @Test
    fun promotionDetailShowsFromItsOwnActivity() {
        signIn()
        // The promotion id is passed as the string "1".
        val promo = Robolectric.buildActivity(PromotionSingleActivity::class.java,
            Intent(app, PromotionSingleActivity::class.java).putExtra("promotion_id", "1")).setup().get()
        shows(promo, "Free room listing")
        shows(promo, "List one room for free for 30 days.")
    }

    @Test
    fun aTappedPromotionOpensItsOwnDetail() {
        signIn()
        // Two promotions are written to Paper's default book under "promotions"; the list below is
        // expected to show them.
        Paper.book().write("promotions", arrayListOf(Promotion("2025-08-01", "", "1", "Free room listing", "30 days"),
            Promotion("2025-08-02", "", "2", "Double credits weekend", "This weekend")))
        val agent = open(DashboardActivity::class.java)
        shows(agent, "Harun Host")
        // Swaps the dashboard's content to the ad credits fragment.
        agent.changeFragment(AdCreditsFragment.getInstance())
        // Row 1 is the second promotion, and the whole row is clicked.
        rows({ agent.findViewById(R.id.rv_promotion) }, 2).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val promo = Screens.follow(agent, PromotionSingleActivity::class.java)
        shows(promo, "Double credits weekend")
        // The detail text is not in the stored entry, so it comes from the detail screen's own
        // request.
        shows(promo, "Credits bought this weekend count twice.")
        // Deletes the key so the stored promotions do not reach other tests.
        Paper.book().delete("promotions")
    }

    // ---- the login gate

    @Test
    fun loginGate_anExpiredSessionIsSentBackToTheStart() {
        // The backend is started without signing in.
        stub = StandIn.start()
        // Writes a session as a login would leave it, but with the token "expired".
        prefs.edit().putBoolean("isLoggedIn", true).putString("token", "expired").putString("token_id", "2").commit()
        val manager = open(ContactsManagerActivity::class.java)
        val d = Screens.dialogShows("authentication error")
        d.findViewById<View>(R.id.ok_btn).performClick()
        // After OK, the app is expected to go back to the splash screen.
        Screens.follow(manager, SplashActivity::class.java)
    }
}
