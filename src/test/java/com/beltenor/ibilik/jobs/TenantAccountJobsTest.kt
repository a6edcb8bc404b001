/*
 * Exercises the tenant's account screens under Robolectric: login and its gate, registration with
 * phone and SMS code, password reset, profile editing, settings, logout, push tokens and the KYC
 * photo, video and owner-review steps. Most tests start StandIn, sign in through it, open
 * DashboardActivity or a target activity and reach a screen either by the drawer helper or by
 * pushing a fragment directly. Progress is awaited with StandIn.idleUntil conditions on views or
 * preferences. Outcomes are then checked on screen, in shared preferences, or at the server
 * through OkHttp requests built from the stored BASE_URL and token, and through the BackendStub's
 * outbox and push-token map.
 */
package com.beltenor.ibilik.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.CompoundButton
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.user.activities.profile.ProfileActivity
import com.beltenor.ibilik.ui.user.activities.splash.SplashActivity
import com.beltenor.ibilik.ui.user.fragments.authentication.login.LoginPresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone.PhoneFragment
import com.beltenor.ibilik.ui.user.fragments.commonWebview.CommonWebviewFragment
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.identityVerify.IdentityFragment
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.personalInfo.PersonalFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.FCMStarPush
import com.beltenor.stub.backend.BackendStub
import com.google.gson.JsonParser
import io.paperdb.Paper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The tenant's account and profile, from the home screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TenantAccountJobsTest {

    /**
     * A getter, so each access returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The preferences file named after the package. The tests read isLoggedIn, token, token_id,
     * BASE_URL, fullName and auto_switch from it.
     */
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /** As on a device: Facebook's init provider has run. */
    @Before
    fun deviceStart() {
        // Creates and attaches the provider before each test, so screens that use Facebook's SDK
        // find it set up.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
    }

    // ---- helpers: a session as the app's login stores it, screens, dialogs

    /** Logs in at the stand-in as the login screen does and stores the session the way LoginPresenter does. */
    private fun signIn(email: String = "tenant@example.com", password: String = "tenant123") {
        // Both credentials default to the seeded tenant. Callers override the email and password
        // for the new user or for a changed password.
        StandIn.signIn(email, password)
    }

    /** What the stand-in holds for the signed-in user (GET user/profile with the stored token). */
    private fun storedProfile() = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
        .url(prefs.getString("BASE_URL", "") + "user/profile?token=" + prefs.getString("token", "")).build())
        .execute().body!!.string()).asJsonObject["data"].asJsonObject

    /**
     * Without an intent, an explicit one for cls is built. setup() then drives the activity up to
     * resumed and visible.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /**
     * Matches by substring anywhere in the window's texts.
     */
    private fun shows(a: Activity, text: String) =
        StandIn.idleUntil { Screens.texts(a.window.decorView).any { it.contains(text) } }

    /**
     * findViewById on the whole activity, so the id must be present in the current layout. A
     * missing view throws when setText or performClick is called on it.
     */
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /**
     * StandIn is started without a sign-in, so home opens as a guest.
     */
    private fun home(): DashboardActivity {
        StandIn.start()
        return open(DashboardActivity::class.java)
    }

    /**
     * Calls the dashboard fragment's navigation handler directly with the item from
     * nav_view_bottom's menu, instead of tapping the drawer.
     */
    private fun drawer(home: DashboardActivity, item: Int) = home.dashboardFragment.onNavigationItemSelected(
        home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view_bottom).menu.findItem(item))

    /** The tenant signed in, the profile's personal-info form open with their details. */
    private fun personalInfo(): ProfileActivity {
        StandIn.start()
        signIn()
        // The profile is reached from home, so it sees the KYC status the dashboard loaded.
        val profile = fromHome(R.id.nav_profile)
        StandIn.idleUntil { profile.findViewById<TextView>(R.id.tv_email).text.isNotEmpty() }
        click(profile, R.id.tv_personal_info)
        // The form counts as loaded once the email field holds the tenant's address.
        StandIn.idleUntil { profile.findViewById<EditText>(R.id.et_email)?.text?.contains("tenant@example.com") == true }
        return profile
    }

    /** Home (which loads dashboard/home, KYC status included), then the drawer's Profile or Settings. */
    private fun fromHome(item: Int): ProfileActivity {
        // Each call opens a new DashboardActivity. The drawer item is only used once
        // RoomSearchUtils.KYCstatus is set. The test for a home that could not load opens the
        // profile without this wait.
        val home = open(DashboardActivity::class.java)
        StandIn.idleUntil { com.beltenor.ibilik.utils.RoomSearchUtils.KYCstatus != null }
        drawer(home, item)
        // Returns the ProfileActivity that the drawer item started from home.
        return Screens.follow(home, ProfileActivity::class.java)
    }

    /** The login gate: a guest's drawer "Login" item opens the login/register dialog; its button opens the screen. */
    private fun throughGate(home: DashboardActivity, login: Boolean): AuthenticationActivity {
        // For a guest, the drawer's profile item brings up the gate dialog.
        drawer(home, R.id.nav_profile)
        val gate = Screens.dialogShows("")
        // The login flag picks between the gate's login and register buttons.
        gate.findViewById<View>(if (login) R.id.btn_push_login else R.id.btn_push_register).performClick()
        return Screens.follow(home, AuthenticationActivity::class.java)
    }

    // ---- tests

    @Test
    fun loginFromHomeStoresSessionAndReturnsHome() {
        val home = home()
        // The login form is reached through the gate, as a guest would reach it.
        val auth = throughGate(home, login = true)
        type(auth, R.id.et_email, "tenant@example.com")
        type(auth, R.id.et_password, "tenant123")
        click(auth, R.id.btn_log_in)
        // Waits until the session flag is stored, then for the return to the dashboard. The stored
        // token must be non-empty.
        StandIn.idleUntil { prefs.getBoolean("isLoggedIn", false) }
        Screens.follow(auth, DashboardActivity::class.java, 20_000)
        assertFalse(prefs.getString("token", "").isNullOrEmpty())
    }

    @Test
    fun wrongPasswordShowsServersMessageAndStaysGuest() {
        StandIn.start()
        // The intent extra "1" set to true opens the login form, as in the login and
        // forgot-password tests. The registration tests pass false and then choose btn_email.
        val auth = open(AuthenticationActivity::class.java, Intent(app, AuthenticationActivity::class.java).putExtra("1", true))
        type(auth, R.id.et_email, "tenant@example.com")
        type(auth, R.id.et_password, "wrong-one")
        click(auth, R.id.btn_log_in)
        // The server's rejection text appears in a dialog, and the session flag is never set.
        Screens.dialogShows("Invalid email or password.")
        assertFalse(prefs.getBoolean("isLoggedIn", false))
    }

    @Test
    fun loginFieldChecksStopBeforeTheServer() {
        StandIn.start()
        val auth = open(AuthenticationActivity::class.java, Intent(app, AuthenticationActivity::class.java).putExtra("1", true))
        type(auth, R.id.et_email, "not-an-email")
        type(auth, R.id.et_password, "tenant123")
        click(auth, R.id.btn_log_in)
        // The field error is set at the click, before any request.
        assertNotNull(auth.findViewById<EditText>(R.id.et_email).error)
        type(auth, R.id.et_email, "tenant@example.com")
        type(auth, R.id.et_password, "")
        click(auth, R.id.btn_log_in)
        // An empty password is stopped the same way. After 300 ms of idling, no dialog exists at
        // all, so no server answer was shown.
        assertNotNull(auth.findViewById<EditText>(R.id.et_password).error)
        StandIn.idleFor(300)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun registerWithEmailThenPhoneAndSmsCode() {
        // start() returns the BackendStub, whose outbox the test reads for the SMS.
        val stub = StandIn.start()
        val auth = throughGate(open(DashboardActivity::class.java), login = false)
        click(auth, R.id.btn_email)
        StandIn.idleUntil { auth.findViewById<View>(R.id.et_confirm_password) != null }
        type(auth, R.id.et_first_name, "Nora")
        type(auth, R.id.et_last_name, "Lim")
        type(auth, R.id.et_email, "nora@example.com")
        type(auth, R.id.et_password, "Secret#11")
        type(auth, R.id.et_confirm_password, "Secret#11")
        auth.findViewById<android.widget.CheckBox>(R.id.cb_agree).isChecked = true
        click(auth, R.id.btn_next)
        // Registration signs the user in before the phone page appears.
        StandIn.idleUntil { auth.currentFragment is PhoneFragment && auth.findViewById<View>(R.id.et_phone) != null }
        assertTrue(prefs.getBoolean("isLoggedIn", false))
        verifyPhone(auth, stub, "123456789")
        // The server's profile must hold the number, with mobile_verified true.
        assertEquals("123456789 true", storedProfile().let { it["mobile_no"].asString + " " + it["mobile_verified"].asBoolean })
    }

    /** The phone verification's steps: number, code from the SMS, success. */
    private fun verifyPhone(a: Activity, stub: BackendStub, number: String) {
        // The phone step waits for the country-code spinner to have entries before a number is
        // typed.
        StandIn.idleUntil { (a.findViewById<android.widget.Spinner>(R.id.sp_country_code).adapter?.count ?: 0) > 0 }
        type(a, R.id.et_phone, number)
        click(a, R.id.iv_forward)
        // Outbox entries for SMS have the form sms:<number>:<code>, as the +65 assertion below
        // relies on. The code is the part after the last colon.
        StandIn.idleUntil { stub.outbox().any { it.startsWith("sms:") && it.contains(number) } }
        val pin = stub.outbox().last { it.startsWith("sms:") }.substringAfterLast(':')
        // The code fills six boxes, one digit each, so pin[n] throws if the code is shorter than
        // six characters.
        listOf(R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_forth, R.id.et_fifth, R.id.et_sixth)
            .forEachIndexed { n, id -> type(a, id, pin[n].toString()) }
        click(a, R.id.iv_forward)
        // The flow has finished once the success button appears.
        StandIn.idleUntil { a.findViewById<View>(R.id.btn_register_successful_ok) != null }
    }

    /** The way to the phone verification: a user with an unverified mobile opens Profile from home and taps the phone's status. */
    private fun phoneFromProfile(): ProfileActivity {
        // This seeded user's mobile is unverified, so the profile offers the phone's status link.
        signIn("new@example.com", "new123")
        val profile = fromHome(R.id.nav_profile)
        StandIn.idleUntil { profile.findViewById<TextView>(R.id.tv_email)?.text?.contains("new@example.com") == true }
        click(profile, R.id.tv_verification_phone)
        // More than one entry is awaited because the next test selects index 1.
        StandIn.idleUntil { (profile.findViewById<android.widget.Spinner>(R.id.sp_country_code)?.adapter?.count ?: 0) > 1 }
        return profile
    }

    @Test
    fun verifyMobileFromProfileWithItsCountryCode() {
        val stub = StandIn.start()
        val profile = phoneFromProfile()
        // The second country entry gives +65, and the SMS goes to +65 followed by the typed
        // number.
        profile.findViewById<android.widget.Spinner>(R.id.sp_country_code).setSelection(1)
        StandIn.idleUntil { profile.findViewById<TextView>(R.id.tv_country_code).text.toString() == "+65" }
        verifyPhone(profile, stub, "123456703")
        assertTrue(stub.outbox().any { it.startsWith("sms:+65123456703:") })
        assertTrue(storedProfile()["mobile_verified"].asBoolean)
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        val stub = StandIn.start()
        val profile = phoneFromProfile()
        type(profile, R.id.et_phone, "123456703")
        click(profile, R.id.iv_forward)
        StandIn.idleUntil { stub.outbox().any { it.startsWith("sms:") } }
        val pin = stub.outbox().last { it.startsWith("sms:") }.substringAfterLast(':')
        // Adds one modulo a million and pads to six digits, so the result always differs from a
        // six-digit code. For example, 123456 gives 123457 and 999999 gives 000000.
        val wrong = ((pin.toInt() + 1) % 1000000).toString().padStart(6, '0')
        listOf(R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_forth, R.id.et_fifth, R.id.et_sixth)
            .forEachIndexed { n, id -> type(profile, id, wrong[n].toString()) }
        click(profile, R.id.iv_forward)
        // The refusal is shown on screen, and the server still holds the mobile as unverified.
        shows(profile, "The verification code is invalid.")
        assertFalse(storedProfile()["mobile_verified"].asBoolean)
    }

    @Test
    fun registrationFieldChecks() {
        StandIn.start()
        val auth = open(AuthenticationActivity::class.java, Intent(app, AuthenticationActivity::class.java).putExtra("1", false))
        click(auth, R.id.btn_email)
        StandIn.idleUntil { auth.findViewById<View>(R.id.et_confirm_password) != null }
        type(auth, R.id.et_first_name, "Nora")
        type(auth, R.id.et_email, "nora@example.com")
        type(auth, R.id.et_password, "Secret#11")
        // A confirmation that differs from the password sets an error on the confirm field.
        type(auth, R.id.et_confirm_password, "Secret#22")
        click(auth, R.id.btn_next)
        assertNotNull(auth.findViewById<EditText>(R.id.et_confirm_password).error)
        type(auth, R.id.et_confirm_password, "Secret#11")
        // The confirmation is corrected, but the email now lacks a domain and must be refused
        // next.
        type(auth, R.id.et_email, "nora@")
        click(auth, R.id.btn_next)
        assertNotNull(auth.findViewById<EditText>(R.id.et_email).error)
        StandIn.idleFor(300)
        // Neither attempt signed the user in.
        assertFalse(prefs.getBoolean("isLoggedIn", false))
    }

    @Test
    fun forgotPasswordSendsTheLinkOrSaysUnknown() {
        val stub = StandIn.start()
        val auth = forgotPassword()
        type(auth, R.id.et_forgot_pass_email, "nobody@example.com")
        click(auth, R.id.btn_forgot_password_submit)
        // An unknown address gives the not-exists message. A known address gives the sent message
        // and puts reset:<email> in the outbox.
        shows(auth, auth.getString(R.string.forgot_password_email_not_exists))
        type(auth, R.id.et_forgot_pass_email, "tenant@example.com")
        click(auth, R.id.btn_forgot_password_submit)
        shows(auth, auth.getString(R.string.forgot_password_email_sent))
        assertTrue(stub.outbox().contains("reset:tenant@example.com"))
    }

    @Test
    fun anEmptyAnswerToTheResetIsReportedNotACrash() {
        StandIn.start()
        val auth = forgotPassword()
        type(auth, R.id.et_forgot_pass_email, "tenant@example.com")
        // StandIn.answer is called for the reset path with no body. The screen must then show the
        // not-exists message rather than crash.
        StandIn.answer("POST", "user/forgot_password")
        click(auth, R.id.btn_forgot_password_submit)
        shows(auth, auth.getString(R.string.forgot_password_email_not_exists))
    }

    private fun forgotPassword(): AuthenticationActivity {
        val auth = open(AuthenticationActivity::class.java, Intent(app, AuthenticationActivity::class.java).putExtra("1", true))
        // The forgot link on the login form swaps in the reset-email form.
        click(auth, R.id.tv_forgot)
        StandIn.idleUntil { auth.findViewById<View>(R.id.et_forgot_pass_email) != null }
        return auth
    }

    @Test
    fun profileShowsDetailsAndResendsActivation() {
        val stub = StandIn.start()
        signIn("new@example.com", "new123")
        val profile = fromHome(R.id.nav_profile)
        StandIn.idleUntil { profile.findViewById<TextView>(R.id.tv_email).text.contains("new@example.com") }
        // The mail status link resends activation: a dialog confirms it and the outbox gains
        // activation:<email>.
        click(profile, R.id.tv_verification_mail)
        Screens.dialogShows("The activation email has been sent.")
        assertTrue(stub.outbox().contains("activation:new@example.com"))
    }

    @Test
    fun editNameAndPassword() {
        val profile = personalInfo()
        type(profile, R.id.et_first_name, "Tina")
        type(profile, R.id.et_last_name, "Tan")
        // Changing the password opens the old, new and confirm fields on the same form.
        click(profile, R.id.tv_change_password)
        type(profile, R.id.et_old_password, "tenant123")
        type(profile, R.id.et_new_password, "Tenant#456")
        type(profile, R.id.et_confirm_new_password, "Tenant#456")
        click(profile, R.id.btn_save)
        // The new full name stored in preferences shows that the save answered.
        StandIn.idleUntil { prefs.getString("fullName", "") == "Tina Tan" }
        // The final sign-in uses the new password, so the test relies on the change having reached
        // the server.
        signIn(password = "Tenant#456")
    }

    @Test
    fun notificationSettingIsStoredAtTheServer() {
        StandIn.start()
        signIn()
        val settings = fromHome(R.id.nav_settings)
        val sw = settings.findViewById<CompoundButton>(R.id.st_in_app_messages)
        StandIn.idleUntil { sw.isShown }
        // A short idle lets the switch take its value from the loaded settings before it is read.
        StandIn.idleFor(300)
        val before = sw.isChecked
        sw.isChecked = !before
        // After the flip, a fresh settings screen must read back the flipped value.
        StandIn.idleFor(500)
        val again = fromHome(R.id.nav_settings)
        StandIn.idleUntil { again.findViewById<CompoundButton>(R.id.st_in_app_messages).isChecked == !before }
    }

    @Test
    fun guestSeesNoNotificationSwitch() {
        StandIn.start()
        val settings = fromHome(R.id.nav_settings)
        // A guest's settings hide the switch with GONE, not just by leaving it unchecked.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.st_in_app_messages).visibility)
    }

    @Test
    fun developerOptionsNeedThePassword() {
        StandIn.start()
        val settings = fromHome(R.id.nav_settings)
        val sw = settings.findViewById<CompoundButton>(R.id.switch_developer)
        sw.isChecked = true
        var d = Screens.dialogShows("")
        // A wrong password leaves the developer URL hidden.
        d.findViewById<EditText>(R.id.et_developer_password).setText("guess")
        d.findViewById<View>(R.id.btn_ok).performClick()
        StandIn.idleFor(200)
        assertFalse(settings.findViewById<View>(R.id.tv_app_url).isShown)
        // The switch is turned off and on again to bring the password dialog back.
        sw.isChecked = false
        sw.isChecked = true
        d = Screens.dialogShows("")
        // The correct password is taken from the string resource, and the URL row then shows text
        // starting "Developer options".
        d.findViewById<EditText>(R.id.et_developer_password).setText(settings.getString(R.string.developer_password_to_enable))
        d.findViewById<View>(R.id.btn_ok).performClick()
        StandIn.idleUntil { settings.findViewById<TextView>(R.id.tv_app_url).let { it.isShown && it.text.startsWith("Developer options") } }
    }

    @Test
    fun logoutFromSettingsAsksServerThenRestarts() {
        StandIn.start()
        signIn()
        val settings = fromHome(R.id.nav_settings)
        click(settings, R.id.tv_logout)
        // The default ProxySelector is kept so it can be restored in finally, because it is
        // process-wide and would otherwise affect later tests.
        val proxies = java.net.ProxySelector.getDefault()
        // The chosen server is an outside host: the restarted app's calls end at a closed local port instead.
        java.net.ProxySelector.setDefault(object : java.net.ProxySelector() {
            override fun select(uri: java.net.URI) = listOf(if (uri.host == "127.0.0.1") java.net.Proxy.NO_PROXY
                else java.net.Proxy(java.net.Proxy.Type.HTTP, java.net.InetSocketAddress("127.0.0.1", 1)))
            // Connection failures are ignored, so the failing calls raise no extra error here.
            override fun connectFailed(uri: java.net.URI, sa: java.net.SocketAddress, e: java.io.IOException) {}
        })
        try {
            // Confirming the server dialog restarts at SplashActivity. The idle gives the splash
            // time to run its calls.
            Screens.dialogShows("Which server would you like to use?").findViewById<View>(R.id.btn_ok).performClick()
            Screens.follow(settings, SplashActivity::class.java)
            StandIn.idleFor(1000)
        } finally {
            java.net.ProxySelector.setDefault(proxies)
        }
        // The session is gone, and BASE_URL and auto_switch keep the server chosen in the dialog.
        assertFalse(prefs.getBoolean("isLoggedIn", false))
        // the splash kept the chosen server and skipped setting/base_config, which first saves the live server
        assertEquals("https://live.listing-service.example/api/", prefs.getString("BASE_URL", ""))
        assertTrue(prefs.getBoolean("auto_switch", false))
    }

    @Test
    fun logoutFromTheDrawerEndsTheServerSession() {
        StandIn.start()
        signIn()
        // The token and URL are kept before logout so the old session can be tried afterwards.
        val token = prefs.getString("token", "")
        val url = prefs.getString("BASE_URL", "")
        val home = open(DashboardActivity::class.java)
        drawer(home, R.id.nav_logout)
        StandIn.idleUntil { !prefs.getBoolean("isLoggedIn", false) }
        // Logging out finishes the home activity.
        assertTrue(home.isFinishing)
        // The old token is sent as a Bearer header, unlike the token query parameter used
        // elsewhere, and StandIn must answer 401.
        val res = OkHttpClient().newCall(Request.Builder().url(url + "user/profile")
            .header("Authorization", "Bearer $token").build()).execute()
        assertEquals(401, res.code)
    }

    @Test
    fun newTokenIsStoredAndSentAfterLogin() {
        val stub = StandIn.start()
        signIn()
        // buildService().create() runs the messaging service's onCreate, and onNewToken stores the
        // token that AppUtils.getDeviceToken returns.
        val service = Robolectric.buildService(FCMStarPush::class.java).create().get()
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", AppUtils.getDeviceToken())
        val auth = open(AuthenticationActivity::class.java, Intent(app, AuthenticationActivity::class.java).putExtra("1", true))
        // A LoginPresenter is built on the login fragment, which is cast to LoginView, and
        // addToken sends the token. StandIn's pushTokens map must then hold it.
        LoginPresenter(auth.supportFragmentManager.fragments.first() as com.beltenor.ibilik.ui.user.fragments.authentication.login.LoginView).addToken(auth)
        StandIn.idleUntil { stub.pushTokens().containsValue("fcm-token-1") }
    }

    @Test
    fun helpPageOpensInTheAppWebView() {
        StandIn.start()
        val auth = open(AuthenticationActivity::class.java, Intent(app, AuthenticationActivity::class.java).putExtra("1", false))
        click(auth, R.id.btn_email)
        StandIn.idleUntil { auth.findViewById<View>(R.id.tv_terms) != null }
        // The terms link opens CommonWebviewFragment. Its WebView's shadow must record a non-empty
        // loaded URL.
        click(auth, R.id.tv_terms)
        StandIn.idleUntil { auth.currentFragment is CommonWebviewFragment && auth.findViewById<android.webkit.WebView>(R.id.wv_needhelp) != null }
        assertFalse(shadowOf(auth.findViewById<android.webkit.WebView>(R.id.wv_needhelp)).lastLoadedUrl.isNullOrEmpty())
    }

    @Test
    fun socialResultFillsProfileFieldsThenPhone() {
        StandIn.start()
        val auth = open(AuthenticationActivity::class.java, Intent(app, AuthenticationActivity::class.java).putExtra("1", false))
        // commit() writes the social sign-in fields synchronously, so they are stored before
        // AccountInfoFragment reads them.
        prefs.edit().putString("social", "google").putString("social_id", "g-77").putString("first_name", "Gia")
            .putString("last_name", "Ong").putString("userEmail", "gia@example.com").putString("social_photo", "").commit()
        // RegisterUtils.registerModel is also set, as a social sign-in leaves it, before the
        // account page is pushed.
        com.beltenor.ibilik.utils.RegisterUtils.registerModel =
            com.beltenor.ibilik.model.user.RegisterModel("Gia", "Ong", "", "gia@example.com", "", "1", "google", "g-77", "")
        auth.changeFragment(com.beltenor.ibilik.ui.user.fragments.authentication.accountinfo.AccountInfoFragment())
        // The email field is expected to be filled with the social account's email.
        StandIn.idleUntil { auth.findViewById<EditText>(R.id.et_email)?.text?.toString() == "gia@example.com" }
        click(auth, R.id.btn_next)
        StandIn.idleUntil { auth.currentFragment is PhoneFragment }
        // Next leads to the phone page with the user signed in.
        assertTrue(prefs.getBoolean("isLoggedIn", false))
    }

    @Test
    fun kycFromHomeThroughDetailsToThePassportCamera() {
        StandIn.start()
        signIn()
        val home = open(DashboardActivity::class.java)
        // The KYC status row on home is tapped once it is shown.
        StandIn.idleUntil { home.findViewById<TextView>(R.id.tv_dashboard_kyc_status)?.isShown == true }
        click(home, R.id.tv_dashboard_kyc_status)
        val kyc = Screens.follow(home, KYCActivity::class.java)
        // iv_close moves the KYC flow on. It is tapped once to reach the understanding switch and
        // again after ticking it.
        click(kyc, R.id.iv_close)
        StandIn.idleUntil { kyc.findViewById<CompoundButton>(R.id.st_understand) != null }
        kyc.findViewById<CompoundButton>(R.id.st_understand).isChecked = true
        click(kyc, R.id.iv_close)
        StandIn.idleUntil { kyc.findViewById<EditText>(R.id.et_email)?.text?.contains("tenant@example.com") == true }
        // The state spinner must have entries before the details are filled.
        StandIn.idleUntil { (kyc.findViewById<android.widget.Spinner>(R.id.sp_state).adapter?.count ?: 0) > 0 }
        type(kyc, R.id.et_first_name, "Tina")
        type(kyc, R.id.et_id, "900101-14-5678")
        click(kyc, R.id.iv_next)
        StandIn.idleUntil { kyc.findViewById<View>(R.id.iv_passport) != null }
        // The profile's name at the server is still the seeded one. The first name typed here does
        // not change it.
        assertEquals("Tina Tenant", storedProfile().let { it["first_name"].asString + " " + it["last_name"].asString })
        click(kyc, R.id.iv_passport)
        // The passport step is reached once the capture button shows.
        StandIn.idleUntil { kyc.findViewById<View>(R.id.tv_capture)?.isShown == true }
    }

    @Test
    fun videoStepShowsTheCodeToSay() {
        StandIn.start()
        signIn()
        // KYCActivity hands the video step to this screen once the photo is uploaded
        val video = open(com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video.TakeVideoActivity::class.java)
        // The code must be three digit groups joined by dashes, such as 12-34-56.
        StandIn.idleUntil { video.findViewById<TextView>(R.id.tv_code)?.text?.matches(Regex("\\d+-\\d+-\\d+")) == true }
    }

    @Test
    fun photoAndVideoAreUploadedAndTheReviewShows() {
        StandIn.start()
        signIn()
        val kyc = open(KYCActivity::class.java)
        kyc.changeFragment(com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.ImageInstructFragment())
        StandIn.idleUntil { kyc.findViewById<View>(R.id.iv_passport) != null }
        // The photo instructions are pushed directly, and the passport choice opens the capture
        // screen.
        click(kyc, R.id.iv_passport)
        StandIn.idleUntil { kyc.findViewById<View>(R.id.tv_capture)?.isShown == true }
        // No camera shoots here: the shot is handed to the cropper as PassportFragment's capture callback does,
        // and the cropper hands back the cropped picture.
        kyc.setMCameraSide(2)
        // A cropped picture is handed back, after which KYCActivity must start TakeVideoActivity.
        cropHandsBack(kyc, 8)
        val video = Screens.follow(kyc, com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video.TakeVideoActivity::class.java)
        StandIn.idleUntil { video.findViewById<TextView>(R.id.tv_code)?.text?.matches(Regex("\\d+-\\d+-\\d+")) == true }
        // No camera records here: the recording is handed on as TakeVideoFragment does when it stops.
        val clip = java.io.File(video.getExternalFilesDir("video"), "kyc.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        Paper.book().write("VideoFile", clip.path)
        video.changeFragmentWithBack(com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.videoreview.VideoReviewFragment())
        StandIn.idleUntil { video.findViewById<View>(R.id.tv_submit) != null }
        click(video, R.id.tv_submit)
        // Submit must lead to InProgressFragment in container_layout.
        StandIn.idleUntil { video.supportFragmentManager.findFragmentById(R.id.container_layout) is
            com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.InProgressFragment }
        // The KYC record is read from the server by token and token_id. Its first image must be
        // typed passport:front.
        val stored = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(prefs.getString("BASE_URL", "") +
            "user_kyc/get_user_kyc?token=" + prefs.getString("token", "") + "&user_id=" + prefs.getString("token_id", "")).build())
            .execute().body!!.string()).asJsonObject
        assertTrue(stored.toString(), stored["status"].asBoolean)
        assertEquals("passport:front", stored["data"].asJsonObject["images"].asJsonArray[0].asJsonObject["type"].asString)
    }

    /** The camera's shot goes to the cropper, which hands the cropped picture back to KYCActivity. */
    private fun cropHandsBack(kyc: KYCActivity, n: Int) {
        // A 40x25 PNG is encoded to bytes and registered as the content of a media Uri ending in
        // n, so each call uses its own Uri.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 25, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val cropped = android.net.Uri.parse("content://media/external/images/media/$n")
        shadowOf(kyc.contentResolver).registerInputStream(cropped, java.io.ByteArrayInputStream(png))
        // CropImage starts its activity for a result. The test takes that intent and answers it
        // with RESULT_OK and the cropped Uri under CROP_IMAGE_EXTRA_RESULT.
        com.theartofdev.edmodo.cropper.CropImage.activity(android.net.Uri.parse("file:///shot$n.jpg")).start(kyc)
        val crop = shadowOf(kyc).nextStartedActivityForResult.intent
        shadowOf(kyc).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", cropped))
    }

    @Test
    fun icNeedsFrontThenBackBeforeTheVideo() {
        StandIn.start()
        signIn()
        val kyc = open(KYCActivity::class.java)
        kyc.changeFragment(com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.ImageInstructFragment())
        StandIn.idleUntil { kyc.findViewById<View>(R.id.iv_ic) != null }
        click(kyc, R.id.iv_ic)
        StandIn.idleUntil { kyc.findViewById<View>(R.id.iv_out_record)?.isShown == true }
        cropHandsBack(kyc, 1)
        // After the first crop, the label switches to back_of_card. The second crop moves on to
        // the video.
        StandIn.idleUntil { kyc.findViewById<TextView>(R.id.tv_front).text.toString() == kyc.getString(R.string.back_of_card) }
        cropHandsBack(kyc, 2)
        Screens.follow(kyc, com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video.TakeVideoActivity::class.java)
    }

    @Test
    fun kycDetailsNeedTheIdNumber() {
        StandIn.start()
        signIn()
        val kyc = open(KYCActivity::class.java)
        kyc.changeFragment(PersonalFragment())
        StandIn.idleUntil { kyc.findViewById<EditText>(R.id.et_email)?.text?.isNotEmpty() == true }
        // With the id field empty, next sets its error and the passport step never appears.
        type(kyc, R.id.et_id, "")
        click(kyc, R.id.iv_next)
        assertNotNull(kyc.findViewById<EditText>(R.id.et_id).error)
        assertNull(kyc.findViewById<View>(R.id.iv_passport))
    }

    @Test
    fun ownerSeesTenantIdentity() {
        StandIn.start()
        signIn()
        // the KYC video, as the tenant's KYC steps send it
        StandIn.call("GET", "user_kyc/generate_verification_code")
        StandIn.call("POST", "user_kyc/upload_video", """{"video":"AAAA"}""")
        val kyc = open(KYCActivity::class.java)
        kyc.changeFragment(IdentityFragment())
        StandIn.idleUntil { kyc.findViewById<TextView>(R.id.tv_name_value)?.text?.isNotBlank() == true }
        click(kyc, R.id.tv_submit)
        // Submit brings up the numbers, which the next tests read.
        StandIn.idleUntil { kyc.findViewById<TextView>(R.id.tv_numbers)?.text?.isNotEmpty() == true }
    }

    @Test
    fun backFromTheConfirmationWithinThreeSecondsStaysOnTheVideo() {
        StandIn.start()
        signIn()
        StandIn.call("GET", "user_kyc/generate_verification_code")
        StandIn.call("POST", "user_kyc/upload_video", """{"video":"AAAA"}""")
        val kyc = open(KYCActivity::class.java)
        kyc.changeFragment(IdentityFragment())
        StandIn.idleUntil { kyc.findViewById<TextView>(R.id.tv_name_value)?.text?.isNotBlank() == true }
        click(kyc, R.id.tv_submit)
        StandIn.idleUntil { kyc.findViewById<TextView>(R.id.tv_numbers)?.text?.isNotEmpty() == true }
        // Yes leads to VerifiedUpdatedFragment in kyc_container.
        click(kyc, R.id.tv_yes)
        StandIn.idleUntil { kyc.supportFragmentManager.findFragmentById(R.id.kyc_container) is
            com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.VerifiedUpdatedFragment }
        // back before the three seconds are up, then the time passes
        kyc.onBackPressedDispatcher.onBackPressed()
        // Back is pressed first, then the main looper is run four seconds forward, past the three.
        // The video page must remain and the activity must not be finishing.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        assertTrue(kyc.supportFragmentManager.findFragmentById(R.id.kyc_container) is
            com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.verifyvideo.VerifyVideoFragment)
        assertFalse(kyc.isFinishing)
    }

    @Test
    fun theCodeShowsItsDigitsBetweenDashes() {
        StandIn.start()
        signIn()
        StandIn.call("GET", "user_kyc/generate_verification_code")
        StandIn.call("POST", "user_kyc/upload_video", """{"video":"AAAA"}""")
        val kyc = open(KYCActivity::class.java)
        kyc.changeFragment(IdentityFragment())
        StandIn.idleUntil { kyc.findViewById<TextView>(R.id.tv_name_value)?.text?.isNotBlank() == true }
        click(kyc, R.id.tv_submit)
        StandIn.idleUntil { kyc.findViewById<TextView>(R.id.tv_numbers)?.text?.isNotEmpty() == true }
        val shown = kyc.findViewById<TextView>(R.id.tv_numbers).text.toString()
        // Single digits separated by dashes, such as 1-2-3. A multi-digit group fails the match.
        assertTrue(shown, shown.matches(Regex("\\d(-\\d)+")))
    }

    @Test
    fun aSecondBirthDatePickIsCheckedAgainstToday() {
        StandIn.start()
        signIn()
        val kyc = open(KYCActivity::class.java)
        kyc.changeFragment(PersonalFragment())
        StandIn.idleUntil { kyc.findViewById<EditText>(R.id.et_email)?.text?.isNotEmpty() == true }
        // Each pick taps the field, sets the latest DatePickerDialog and presses its positive
        // button. The month is zero-based, so (1990, 4, 10) shows 10-05-1990 and (1985, 0, 2)
        // shows 02-01-1985.
        fun pick(year: Int, month: Int, day: Int) {
            click(kyc, R.id.et_date_birth)
            val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
            picker.updateDate(year, month, day)
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            StandIn.idleFor(100)
        }
        pick(1990, 4, 10)
        assertEquals("10-05-1990", kyc.findViewById<TextView>(R.id.et_date_birth).text.toString())
        // the user corrects the date to an earlier year
        pick(1985, 0, 2)
        assertEquals("02-01-1985", kyc.findViewById<TextView>(R.id.et_date_birth).text.toString())
    }

    @Test
    fun profileOpensWhenTheHomeCouldNotLoad() {
        val stub = StandIn.start()
        signIn()
        // a first start: no KYC status is stored until the home's dashboard/home answer comes
        Paper.book().delete(com.beltenor.ibilik.utils.RoomSearchUtils.KYC_STATUS)
        // The port is taken from BASE_URL before the stub stops, so finally can restart it on the
        // same address.
        val port = java.net.URI(prefs.getString("BASE_URL", "")!!).port
        stub.stop()
        try {
            val home = open(DashboardActivity::class.java)
            drawer(home, R.id.nav_profile)
            val profile = Screens.follow(home, ProfileActivity::class.java)
            StandIn.idleFor(500)
            // With the server down, the profile must still be open after half a second.
            assertFalse(profile.isFinishing)
        } finally {
            stub.start(port)
        }
    }

    @Test
    fun aWeakNewPasswordIsRefusedAndTheNameSavesWithoutOne() {
        val profile = personalInfo()
        type(profile, R.id.et_first_name, "Tina")
        type(profile, R.id.et_last_name, "Tan")
        click(profile, R.id.tv_change_password)
        type(profile, R.id.et_old_password, "tenant123")
        type(profile, R.id.et_new_password, "short")
        type(profile, R.id.et_confirm_new_password, "short")
        click(profile, R.id.btn_save)
        StandIn.idleFor(500)
        // A five-letter new password gets exactly the invalid_password error.
        assertEquals(profile.getString(R.string.invalid_password), profile.findViewById<EditText>(R.id.et_new_password).error?.toString())
        // with the password fields left empty the name is saved and the password stays
        type(profile, R.id.et_new_password, "")
        type(profile, R.id.et_confirm_new_password, "")
        click(profile, R.id.btn_save)
        StandIn.idleUntil { prefs.getString("fullName", "") == "Tina Tan" }
        // Logging in with the old password still succeeds, so the refused change never reached the
        // server.
        assertTrue(StandIn.call("POST", "user/login", """{"email":"tenant@example.com","password":"tenant123","token":"","social":""}""", null)["status"].asBoolean)
    }
}
