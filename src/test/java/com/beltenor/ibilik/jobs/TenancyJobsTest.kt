/*
 * Walks a tenant through the tenancy screens under Robolectric. Each test signs in through
 * StandIn, saves room 1 and chat g-1-1 with RoomSearchUtils, then builds TenancyContractActivity
 * or PaymentActivity and clicks through its fragments. Between steps it waits, through the StandIn
 * idle helpers, for the top fragment or the shown text to change. Results are checked on screen
 * and also by asking StandIn.call directly, for example for the appointment status or whether a
 * receipt upload is accepted. The check-in tests place a GPS fix on the device, and the payment
 * test installs FileImageDecoder so the receipt preview can decode a file Uri.
 */
package com.beltenor.ibilik.jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.payment.PaymentActivity
import com.beltenor.ibilik.ui.user.activities.tenancy.ContractFragment
import com.beltenor.ibilik.ui.user.activities.tenancy.KeyTermsFragment
import com.beltenor.ibilik.ui.user.activities.tenancy.SignFragment
import com.beltenor.ibilik.ui.user.activities.tenancy.TenancyContractActivity
import com.beltenor.ibilik.ui.user.fragments.payment.PaymentVerificationSplashFragment
import com.beltenor.ibilik.ui.user.fragments.payment.reviewreceipt.ReceiptFragment
import com.beltenor.ibilik.ui.user.fragments.payment.takereceipt.TakeReceiptFragment
import com.beltenor.ibilik.ui.user.fragments.rentalflow.appointmentdetails.AppointDetailsFragment
import com.beltenor.ibilik.ui.user.fragments.rentalflow.checkinviewing.CheckInFragment
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.google.gson.JsonParser
import com.pdfview.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * The room-rental tenancy flow. The chat that opens it is not in the program, so each test starts at its
 * host activity with the room and the viewing's group chat saved as the room screens save them.
 */
@RunWith(RobolectricTestRunner::class)
class TenancyJobsTest {

    /**
     * A getter rather than a stored value, so each access returns the application of the test that
     * is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The app's private preferences file, named after the package and looked up again on every
     * access.
     */
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /**
     * Passes straight through to StandIn.call with an empty JSON object as the default body, so
     * GET checks need only the method and path. The tests index the result as a JSON object.
     */
    private fun call(method: String, path: String, json: String = "{}") = StandIn.call(method, path, json)

    /** The tenant signed in (as the login screen stores the session), with room 1 and its viewing chat saved. */
    private fun tenantAtRoom1() {
        // StandIn is started before the sign-in, and every test calls this helper before it builds
        // its activity.
        StandIn.start()
        StandIn.signIn("tenant@example.com", "tenant123")
        // The room id is saved as the string "1" and the chat as g-1-1, the same ids the tests
        // later send to StandIn in room_id=1 and group_chat_id=g-1-1.
        RoomSearchUtils.saveRoomID("1")
        RoomSearchUtils.setGroupChatId("g-1-1")
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible. The first
     * fragment it shows is the key-terms page, which the signing test later pops back to.
     */
    private fun tenancy(): TenancyContractActivity =
        Robolectric.buildActivity(TenancyContractActivity::class.java, Intent(app, TenancyContractActivity::class.java)).setup().get()

    /**
     * Gathers every text under the decor view and matches by substring, so a fragment of a label
     * such as a price is enough.
     */
    private fun shows(a: Activity, text: String) =
        StandIn.idleUntil { Screens.texts(a.window.decorView).any { it.contains(text) } }

    /**
     * Takes the last fragment the manager holds as the one on screen. It throws if the activity
     * holds no fragment.
     */
    private fun top(a: TenancyContractActivity) = a.supportFragmentManager.fragments.last()

    /**
     * Builds one stroke from four events that share a down time: down at (20,20), moves to (80,60)
     * and (140,40), and up at (140,40), 20 ms apart. The signing tests draw this to make the pad
     * non-empty.
     */
    private fun draw(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80f, 60f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 140f, 40f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 140f, 40f, 0))
    }

    /** Room 1's position, from the stand-in's seed. */
    private fun room1Position(): Pair<Double, Double> {
        // The path is relative to the test's working directory.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        // Finds the listing with id 1, follows its loc_prop_id to the loc_props entry and returns
        // that entry's lat and lng. first() throws if either lookup has no match.
        val room = seed["listings"].asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == 1 }
        val lp = seed["loc_props"].asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == room["loc_prop_id"].asInt }
        return lp["lat"].asDouble to lp["lng"].asDouble
    }

    private fun deviceAt(lat: Double, lng: Double) {
        // The permission is granted and the GPS provider enabled before the last known fix is set,
        // so a screen that checks both finds them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is stamped with the current wall-clock time.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    // ---- the main paths

    @Test
    fun theViewingAppointmentShowsAndGoesToTheCalendar() {
        tenantAtRoom1()
        val host = tenancy()
        // The appointment page is pushed directly onto the host instead of being reached through
        // the chat.
        host.changeFragment(AppointDetailsFragment())
        shows(host, "Bangsar Residence lobby")
        val page = top(host).requireView()
        // Only the date's presence is checked. The time must read exactly 10:00.
        assertTrue(page.findViewById<TextView>(R.id.tv_date_value).text.isNotEmpty())
        assertEquals("10:00", page.findViewById<TextView>(R.id.tv_time_value).text.toString())

        page.findViewById<View>(R.id.iv_save_calendar).performClick()
        // nextStartedActivity removes the calendar intent from the shadow's queue as it reads it.
        val event = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, event.data)
        assertEquals("Bangsar Residence lobby", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
    }

    @Test
    fun checkInAtTheViewingFromTheRoomsPosition() {
        tenantAtRoom1()
        val (lat, lng) = room1Position()
        // The device is placed at exactly room 1's seeded coordinates.
        deviceAt(lat, lng)
        val host = tenancy()
        host.changeFragment(CheckInFragment())
        // A short idle lets the check-in page settle before confirm is tapped.
        StandIn.idleFor(100)
        top(host).requireView().findViewById<View>(R.id.iv_confirm).performClick()

        // Success is judged first by StandIn's stored appointment status, then by the text on
        // screen. The call chain throws if the response has no data object.
        StandIn.idleUntil { call("GET", "rental_appointment/get?group_chat_id=g-1-1")["data"].asJsonObject["status"].asString == "checked_in" }
        shows(host, "Checked in")
    }

    @Test
    fun keyTermsThenTheContractThenSigningIt() {
        tenantAtRoom1()
        val host = tenancy()
        shows(host, "Cosy master room in Bangsar")
        shows(host, "RM 900.00")

        // On the first page, confirm leads on to the contract.
        top(host).requireView().findViewById<View>(R.id.iv_confirm).performClick()
        StandIn.idleUntil { top(host) is ContractFragment }
        // the download button fetches the contract from the stand-in and hands the file to the PDF view
        val pdf = top(host).requireView().findViewById<PDFView>(R.id.pdf)
        top(host).requireView().findViewById<View>(R.id.tv_download).performClick()
        StandIn.idleUntil { pdf.file != null }
        // ISO-8859-1 maps every byte to one character, so reading the binary PDF cannot fail on
        // decoding. The tenant's name and the rent must appear as plain bytes in the file.
        val contract = pdf.file.readText(Charsets.ISO_8859_1)
        assertTrue(contract.startsWith("%PDF") && contract.contains("Tina Tenant") && contract.contains("RM 900.00"))
        // The agreement box is ticked before accept. The rules test shows accept refused without
        // it.
        top(host).requireView().findViewById<CheckBox>(R.id.cb_agree_to_sign).isChecked = true
        top(host).requireView().findViewById<View>(R.id.iv_accept).performClick()
        StandIn.idleUntil { top(host) is SignFragment }

        val sign = top(host).requireView()
        // A stroke is drawn and the agreement is ticked, the two things the rules test shows
        // signing needs.
        draw(sign.findViewById(R.id.signature))
        sign.findViewById<CheckBox>(R.id.cb_sign_agreement).isChecked = true
        sign.findViewById<View>(R.id.iv_accept).performClick()

        // after the upload the flow pops back to the key terms
        StandIn.idleUntil { top(host) is KeyTermsFragment }
        // the stand-in holds the signature: the receipt step that needs it now accepts a receipt
        assertTrue(call("POST", "rental/upload_receipt?room_id=1", """{"image":"data:image/jpeg;base64,AAAA"}""")["status"].asBoolean)
    }

    @Test
    @Config(shadows = [FileImageDecoder::class])
    fun payTheDepositUploadTheReceiptAndSeeItsStatus() {
        tenantAtRoom1()
        // The signature is posted straight to StandIn, so the payment flow starts past the
        // contract.
        call("POST", "rental/upload_signature?room_id=1", """{"image":"data:image/jpeg;base64,AAAA"}""") // the contract already signed
        val pay = Robolectric.buildActivity(PaymentActivity::class.java, Intent(app, PaymentActivity::class.java)).setup().get()
        // The last fragment is looked up on every call because each step replaces the page.
        fun page() = pay.supportFragmentManager.fragments.last().requireView()

        // Without this switch, confirm shows payment_accept_error and the flow stays put, as
        // paymentStepsNeedTheUnderstandingSwitch shows.
        page().findViewById<SwitchCompat>(R.id.st_understand).isChecked = true
        page().findViewById<View>(R.id.iv_confirm).performClick()
        // rental 900, deposit and utilities deposit of room 1, as the stand-in totals them
        StandIn.idleUntil { page().findViewById<TextView?>(R.id.tv_total_value)?.text?.isNotEmpty() == true }
        assertEquals("RM 900.00", page().findViewById<TextView>(R.id.tv_rental_value).text.toString())

        page().findViewById<View>(R.id.iv_next).performClick()
        StandIn.idleFor(100)
        page().findViewById<View>(R.id.iv_direct_bank).performClick()
        // The direct-bank page counts as ready once the account number is filled in.
        StandIn.idleUntil { page().findViewById<TextView?>(R.id.tv_account_no_value)?.text?.isNotEmpty() == true }
        page().findViewById<View>(R.id.iv_next).performClick()
        StandIn.idleUntil { pay.supportFragmentManager.fragments.last() is TakeReceiptFragment }

        // the receipt comes from the gallery
        page().findViewById<View>(R.id.iv_border_gallery).performClick()
        // The gallery button starts an ACTION_PICK for a result. The test answers it itself with
        // the Uri of a 40x60 PNG written to the cache directory.
        val pick = shadowOf(pay).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File(app.cacheDir, "receipt.png")
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The preview then decodes this file Uri, which the FileImageDecoder shadow on this test
        // handles.
        shadowOf(pay).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        StandIn.idleUntil { pay.supportFragmentManager.fragments.last() is ReceiptFragment }

        page().findViewById<View>(R.id.tv_save).performClick()
        StandIn.idleUntil { pay.supportFragmentManager.fragments.last() is PaymentVerificationSplashFragment }
        // The verification page must show text containing RNT and the thank-you line with the
        // tenant's name.
        shows(pay, "RNT")
        shows(pay, "Thank you, Tina Tenant for the payment")
    }

    // ---- rules and error paths

    @Test
    fun theContractAndTheSignatureEachNeedTheirAgreementAndSigningNeedsASignature() {
        tenantAtRoom1()
        val host = tenancy()
        shows(host, "Cosy master room in Bangsar")
        top(host).requireView().findViewById<View>(R.id.iv_confirm).performClick()
        StandIn.idleUntil { top(host) is ContractFragment }

        // Accept with the box unticked shows contract_accept_error and the contract stays on top.
        top(host).requireView().findViewById<View>(R.id.iv_accept).performClick()
        shows(host, host.getString(R.string.contract_accept_error))
        assertTrue(top(host) is ContractFragment)

        top(host).requireView().findViewById<CheckBox>(R.id.cb_agree_to_sign).isChecked = true
        top(host).requireView().findViewById<View>(R.id.iv_accept).performClick()
        StandIn.idleUntil { top(host) is SignFragment }
        // With the agreement ticked but nothing drawn, accept answers "Please sign".
        top(host).requireView().findViewById<CheckBox>(R.id.cb_sign_agreement).isChecked = true
        top(host).requireView().findViewById<View>(R.id.iv_accept).performClick()
        shows(host, "Please sign")

        // With a stroke drawn but the box unticked, accept answers with the agreement message.
        draw(top(host).requireView().findViewById(R.id.signature))
        top(host).requireView().findViewById<CheckBox>(R.id.cb_sign_agreement).isChecked = false
        top(host).requireView().findViewById<View>(R.id.iv_accept).performClick()
        shows(host, "Please accept the agreement first")
        // No step of this test uploaded a signature, so StandIn refuses the receipt.
        assertFalse(call("POST", "rental/upload_receipt?room_id=1", """{"image":"data:image/jpeg;base64,AAAA"}""")["status"].asBoolean)
    }

    @Test
    fun paymentStepsNeedTheUnderstandingSwitch() {
        tenantAtRoom1()
        val pay = Robolectric.buildActivity(PaymentActivity::class.java, Intent(app, PaymentActivity::class.java)).setup().get()
        // Confirm is tapped without the understanding switch. Afterwards the error shows and only
        // the first fragment exists.
        pay.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.iv_confirm).performClick()
        shows(pay, pay.getString(R.string.payment_accept_error))
        assertEquals(1, pay.supportFragmentManager.fragments.size)
    }

    @Test
    fun checkInFarFromTheRoomIsRefused() {
        tenantAtRoom1()
        // The device is placed at a position other than room 1's.
        deviceAt(1.29, 103.85)
        val host = tenancy()
        host.changeFragment(CheckInFragment())
        StandIn.idleFor(100)
        top(host).requireView().findViewById<View>(R.id.iv_confirm).performClick()
        // After a full second of idling, StandIn still holds the appointment as accepted, so no
        // check-in reached it.
        StandIn.idleFor(1000)
        assertEquals("accepted", call("GET", "rental_appointment/get?group_chat_id=g-1-1")["data"].asJsonObject["status"].asString)
    }
}

/**
 * Robolectric's legacy ImageDecoder decodes streams but not file descriptors, which an ImageView showing a file Uri
 * (the receipt preview) uses; this reads the file as a stream, as ImageDecoder itself does when it cannot seek.
 */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false)
class FileImageDecoder : ShadowImageDecoder() {
    /**
     * Replaces ImageDecoder's native nCreate for file descriptors. It wraps the descriptor in a
     * FileInputStream and calls ImageDecoder's private static createFromStream by reflection,
     * passing the Source and preferAnimation through.
     */
    companion object {
        /**
         * The first true is createFromStream's closeInputStream argument, so the decoder closes
         * the FileInputStream when it is done.
         */
        @JvmStatic
        @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            ReflectionHelpers.callStaticMethod(ImageDecoder::class.java, "createFromStream",
                ClassParameter.from(InputStream::class.java, FileInputStream(fd)),
                ClassParameter.from(Boolean::class.javaPrimitiveType, true),
                ClassParameter.from(Boolean::class.javaPrimitiveType, preferAnimation),
                ClassParameter.from(ImageDecoder.Source::class.java, source))
    }
}
