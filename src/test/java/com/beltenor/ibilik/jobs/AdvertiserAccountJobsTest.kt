/*
 * Drives the advertiser screens under Robolectric against StandIn. Each test calls StandIn.start
 * before building any screen, optionally signs in, then opens an activity and follows the screen
 * chain with Screens.follow. Server replies and screen changes land on later turns of the main
 * loop, so the tests wait with StandIn.idleUntil or idleFor instead of asserting at once.
 * Assertions read the session the app writes to its package-named preferences, views, shown
 * dialogs and toasts, and StandIn's own records such as outbox and pushTokens.
 */
package com.beltenor.ibilik.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.advertiser.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.activities.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity as HomeActivity

/** The advertiser's entry, mode switch and account, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdvertiserAccountJobsTest {

    /**
     * These are getters, so each use reads the current application and the preferences file named
     * after its package, the file whose isLoggedIn and fullName keys the tests check.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /** Logs in at the stand-in and stores the session the way the advertiser LoginPresenter does. */
    private fun signIn(email: String = "host@example.com", password: String = "host123") {
        // The defaults are the account the login tests type in; editNameAndPasswordIsStored passes
        // a new password after changing it.
        StandIn.signIn(email, password)
    }

    /**
     * setup runs create, start and resume, so the returned activity is already visible; with no
     * intent given, one aimed at cls itself is built.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    /**
     * Returns an empty string when the view is absent or empty, so the idleUntil checks can call
     * isNotEmpty before the view exists.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * Runs the navigation menu's action for that item id, as a tap in the drawer would, without
     * opening the drawer.
     */
    private fun drawer(a: DashboardActivity, item: Int) =
        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)

    // ---- the advertiser's own splash

    @Test
    fun launcherListsBothSplashesAndTheAdvertiserOneOpensLoginForAGuest() {
        StandIn.start()
        // The launcher's entries for the app, as a device's home screen queries them.
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // MAIN plus LAUNCHER finds every activity the manifest declares as a home-screen entry;
        // the test expects exactly the two splash screens.
        val entries = app.packageManager.queryIntentActivities(main, 0).map { it.activityInfo }
        assertEquals(setOf(com.beltenor.ibilik.ui.user.activities.splash.SplashActivity::class.java.name, SplashActivity::class.java.name),
            entries.map { it.name }.toSet())
        val entry = entries.first { it.name == SplashActivity::class.java.name }
        // The advertiser entry carries its own label, app_name_advertiser, rather than the
        // application's name.
        assertEquals(app.getString(R.string.app_name_advertiser), entry.loadLabel(app.packageManager).toString())
        val launch = Intent(main).setClassName(entry.packageName, entry.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The class is loaded from the entry's name, so the test starts whatever the manifest
        // declares for that entry.
        val splash = Robolectric.buildActivity(Class.forName(entry.name).asSubclass(Activity::class.java), launch).setup().get()
        val auth = Screens.follow(splash, AuthenticationActivity::class.java)
        StandIn.idleUntil { auth.findViewById<View>(R.id.tv_login) != null }
        // By the time login shows, the splash must have stored a base config.
        assertNotNull(com.beltenor.ibilik.utils.BaseConfig.getBaseConfig())
    }

    @Test
    fun serverAlertIsShownOnStart() {
        // The alert text set here is the one the wait below looks for in any shown dialog.
        StandIn.start().setAlert(1, "Scheduled maintenance tonight")
        open(SplashActivity::class.java)
        // The filter loads go on behind it, with their own progress dialog over it.
        StandIn.idleUntil {
            // Searches all shown dialogs, because the progress dialog may cover the alert or
            // appear after it.
            ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.tv_dialog_description_single)?.text?.toString() == "Scheduled maintenance tonight" }
        }
    }

    @Test
    fun splashOpensTheDashboardWhenLoggedIn() {
        StandIn.start()
        signIn()
        // Signed in before the splash opens, so it goes straight to the advertiser dashboard
        // instead of login.
        Screens.follow(open(SplashActivity::class.java), DashboardActivity::class.java)
    }

    // ---- tenant mode to advertiser mode and back

    @Test
    fun switchToAdvertiserModeAndBack() {
        StandIn.start()
        signIn()
        val home = open(HomeActivity::class.java)
        // Selecting the agent tab in the tenant home is the way into advertiser mode; for a
        // signed-in user it starts the advertiser DashboardActivity.
        home.findViewById<BottomNavigationView>(R.id.btm_nav).selectedItemId = R.id.navigation_agent
        val agent = Screens.follow(home, DashboardActivity::class.java)
        // The switch-user item returns to the tenant home, and the advertiser screen must be
        // finishing afterwards.
        drawer(agent, R.id.nav_switch_user)
        Screens.follow(agent, HomeActivity::class.java)
        assertTrue(agent.isFinishing)
    }

    @Test
    fun guestGetsTheLoginGateInsteadOfAdvertiserMode() {
        StandIn.start()
        val home = open(HomeActivity::class.java)
        home.findViewById<BottomNavigationView>(R.id.btm_nav).selectedItemId = R.id.navigation_agent
        // For a guest the same tab shows a dialog that must hold the push-login button.
        assertNotNull(Screens.dialogShows("").findViewById<View>(R.id.btn_push_login))
        // No activity was started, so advertiser mode stayed closed.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    // ---- advertiser login

    @Test
    fun loginStoresSessionAndOpensDashboard() {
        StandIn.start()
        val auth = open(AuthenticationActivity::class.java)
        type(auth, R.id.et_email, "host@example.com")
        type(auth, R.id.et_password, "host123")
        click(auth, R.id.tv_login)
        // The larger 20_000 argument gives login its own longer wait before the dashboard must
        // appear.
        Screens.follow(auth, DashboardActivity::class.java, 20_000)
        // These are the session keys the advertiser login writes; the name comes from StandIn's
        // account.
        assertTrue(prefs.getBoolean("isLoggedIn", false))
        assertEquals("Harun Host", prefs.getString("fullName", ""))
    }

    @Test
    fun loginSendsNoPushTokenBeforeTheTokenFetchGivesOne() {
        // Keeps StandIn's handle so the tokens it received can be read after login.
        val stub = StandIn.start()
        val auth = open(AuthenticationActivity::class.java)
        type(auth, R.id.et_email, "host@example.com")
        type(auth, R.id.et_password, "host123")
        click(auth, R.id.tv_login)
        Screens.follow(auth, DashboardActivity::class.java, 20_000)
        // no instance-id service here, so the token fetch fails: no token at all is registered, not an empty one
        assertEquals(emptyMap<String, String>(), stub.pushTokens())
    }

    @Test
    fun fieldChecksAndWrongPassword() {
        StandIn.start()
        val auth = open(AuthenticationActivity::class.java)
        // An address without an at sign gets an error on the email field.
        type(auth, R.id.et_email, "host-at-example")
        type(auth, R.id.et_password, "host123")
        click(auth, R.id.tv_login)
        assertNotNull(auth.findViewById<EditText>(R.id.et_email).error)
        type(auth, R.id.et_email, "host@example.com")
        // An empty password is refused by the field check as well.
        type(auth, R.id.et_password, "")
        click(auth, R.id.tv_login)
        assertNotNull(auth.findViewById<EditText>(R.id.et_password).error)
        type(auth, R.id.et_password, "wrong-one")
        click(auth, R.id.tv_login)
        // A wrong password reaches StandIn, whose refusal shows in a dialog and leaves isLoggedIn
        // false.
        Screens.dialogShows("Invalid email or password.")
        assertFalse(prefs.getBoolean("isLoggedIn", false))
    }

    // ---- password reset

    @Test
    fun resetSendsTheLinkAndReturnsToLogin() {
        val stub = StandIn.start()
        val auth = open(AuthenticationActivity::class.java)
        click(auth, R.id.tv_forgot)
        // The reset form replaces the login form in the same activity, so the test waits for its
        // submit view to exist.
        StandIn.idleUntil { auth.findViewById<View>(R.id.iv_submit) != null }
        type(auth, R.id.et_email, "not-an-email")
        click(auth, R.id.iv_submit)
        assertNotNull(auth.findViewById<EditText>(R.id.et_email).error)
        type(auth, R.id.et_email, "host@example.com")
        click(auth, R.id.iv_submit)
        Screens.dialogShows("We have emailed your password reset link.")
        // outbox lists what StandIn would send, and a reset shows as reset: followed by the
        // address.
        assertTrue(stub.outbox().contains("reset:host@example.com"))
    }

    // ---- own profile

    @Test
    fun profileShowsTheStoredAgent() {
        StandIn.start()
        signIn()
        val agent = open(DashboardActivity::class.java)
        // the tab is chosen once the dashboard it replaces has shown its figures, as a user does
        StandIn.idleUntil { text(agent, R.id.tv_manage_room_listing_value).isNotEmpty() }
        agent.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_agent
        StandIn.idleUntil { text(agent, R.id.tv_listed).isNotEmpty() }
        // Compared after trim, so only the words and counts matter.
        assertEquals("5 active of 5 listings", text(agent, R.id.tv_listed).trim())
    }

    // ---- settings

    @Test
    fun notificationSwitchIsStoredAtTheServerAndTermsOpen() {
        StandIn.start()
        signIn()
        val agent = open(DashboardActivity::class.java)
        drawer(agent, R.id.nav_settings)
        val settings = Screens.follow(agent, com.beltenor.ibilik.ui.advertiser.activities.settings.SettingsActivity::class.java)
        val switch = settings.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.st_in_app_messages)
        // Lets the settings load from the server first, so was holds the stored value and not the
        // layout default.
        StandIn.idleFor(500)
        val was = switch.isChecked
        // Setting isChecked fires the switch's listener, as a tap would.
        switch.isChecked = !was
        StandIn.idleFor(500)
        // A fresh SettingsActivity reads the value back from StandIn, which proves the change was
        // stored there and not only on the old switch.
        val again = open(com.beltenor.ibilik.ui.advertiser.activities.settings.SettingsActivity::class.java)
        StandIn.idleUntil { again.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.st_in_app_messages).isChecked == !was }
        // The terms open in the browser the device has.
        val browse = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(again.getString(R.string.terms_url)))
        // Registers an activity for the terms link so the view intent resolves to a handler.
        shadowOf(app.packageManager).addResolveInfoForIntent(browse, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" }
        })
        click(again, R.id.tv_terms_and_conditions)
        // Only the URI is compared: the started intent must carry the terms link.
        assertEquals(browse.data, shadowOf(again).nextStartedActivity?.data)
    }

    // ---- edit own profile

    private fun editFromProfile(): com.beltenor.ibilik.ui.advertiser.activities.editagent.EditActivity {
        StandIn.start()
        signIn()
        // go_profile opens the dashboard on the profile tab directly.
        val agent = open(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java).putExtra("go_profile", true))
        StandIn.idleUntil { text(agent, R.id.tv_name) == "Harun Host" }
        click(agent, R.id.iv_edit)
        val edit = Screens.follow(agent, com.beltenor.ibilik.ui.advertiser.activities.editagent.EditActivity::class.java)
        // The form is ready only once the first name is filled and the job spinner holds more than
        // one entry.
        StandIn.idleUntil { text(edit, R.id.et_first_name) == "Harun" && (edit.findViewById<android.widget.Spinner>(R.id.sp_job).adapter?.count ?: 0) > 1 }
        return edit
    }

    @Test
    fun editNameAndPasswordIsStored() {
        val edit = editFromProfile()
        type(edit, R.id.et_first_name, "Haris")
        type(edit, R.id.et_nric, "900101-14-5678")
        type(edit, R.id.et_new_pass, "Secret12!")
        type(edit, R.id.et_confirm_new_pass, "Secret12!")
        click(edit, R.id.btn_save)
        StandIn.idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Profile updated" }
        // Clears the session flag so the sign-in that follows has to use the new password.
        prefs.edit().putBoolean("isLoggedIn", false).commit()
        // This succeeds only if StandIn stored the new password.
        signIn(password = "Secret12!")
        val agent = open(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java).putExtra("go_profile", true))
        // Haris Host shows the first name changed and the last name kept.
        StandIn.idleUntil { text(agent, R.id.tv_name) == "Haris Host" }
    }

    @Test
    fun savingWithoutPickingAnAgencyKeepsTheProfilesAgency() {
        val edit = editFromProfile()
        // Waits for the agency list to load, so the save happens with choices present but none
        // picked.
        StandIn.idleUntil { (edit.findViewById<android.widget.AutoCompleteTextView>(R.id.sp_agency).adapter?.count ?: 0) > 0 }
        type(edit, R.id.et_new_pass, "Secret12!")
        type(edit, R.id.et_confirm_new_pass, "Secret12!")
        click(edit, R.id.btn_save)
        StandIn.idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Profile updated" }
        // Reads the profile straight from StandIn; the agency must still be Independent Owner.
        assertEquals("Independent Owner", StandIn.call("GET", "agent/edit_profile")["data"].asJsonObject["agency_name"].asString)
    }

    @Test
    fun weakPasswordAndEmptyNameAreRefusedBeforeTheServer() {
        val edit = editFromProfile()
        // short fails the password rule, and the confirmation field is still empty.
        type(edit, R.id.et_new_pass, "short")
        click(edit, R.id.btn_save)
        assertNotNull(edit.findViewById<EditText>(R.id.et_new_pass).error)
        type(edit, R.id.et_new_pass, "Secret12!")
        type(edit, R.id.et_confirm_new_pass, "Secret12!")
        // With a valid password set, the empty first name is the only thing left to refuse, so its
        // field must carry the error.
        type(edit, R.id.et_first_name, "")
        click(edit, R.id.btn_save)
        assertNotNull(edit.findViewById<EditText>(R.id.et_first_name).error)
        StandIn.idleFor(300)
        // No toast has been shown at all, so no update was reported.
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    // ---- registration as an agent

    @Test
    fun registerThroughPhoneCodeAgencyAndPersonalDetails() {
        val stub = StandIn.start()
        val auth = open(AuthenticationActivity::class.java)
        click(auth, R.id.tv_welcome)
        StandIn.idleUntil { auth.findViewById<View>(R.id.iv_forward) != null }
        // A two-digit number gets a field error; the ten-digit one goes on to the code step.
        type(auth, R.id.et_phone, "12")
        click(auth, R.id.iv_forward)
        assertNotNull(auth.findViewById<EditText>(R.id.et_phone).error)
        type(auth, R.id.et_phone, "0123456789")
        click(auth, R.id.iv_forward)
        StandIn.idleUntil { stub.outbox().any { it.startsWith("sms:") } }
        // StandIn records each sent code in outbox as an sms: entry, and the code is the text
        // after the last colon.
        val pin = stub.outbox().last { it.startsWith("sms:") }.substringAfterLast(':')
        // Types one character into each of the six code boxes in order, which needs the code to
        // have at least six characters.
        listOf(R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_forth, R.id.et_fifth, R.id.et_sixth)
            .forEachIndexed { n, id -> type(auth, id, pin[n].toString()) }
        click(auth, R.id.iv_forward)
        // setSelection(2) needs a third job entry, so the wait is for more than two.
        StandIn.idleUntil { (auth.findViewById<android.widget.Spinner>(R.id.et_job)?.adapter?.count ?: 0) > 2 }
        auth.findViewById<android.widget.Spinner>(R.id.et_job).setSelection(2)
        // cb_ren appears only after that job is picked, and it is ticked before the REN number is
        // typed.
        StandIn.idleUntil { auth.findViewById<View>(R.id.cb_ren).visibility == View.VISIBLE }
        click(auth, R.id.cb_ren)
        type(auth, R.id.et_ren, "REN 01234")
        // The agency is typed into the field rather than picked from its list.
        type(auth, R.id.sp_agency, "City Realty")
        click(auth, R.id.btn_next)
        val personal = Screens.follow(auth, com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.personal.PersonalFragment::class.java)
        type(personal, R.id.et_fname, "Ali")
        type(personal, R.id.et_lname, "Agent")
        type(personal, R.id.et_email, "ali@example.com")
        type(personal, R.id.et_password, "Secret12!")
        // The confirmation differs in its last character, so that field must get an error.
        type(personal, R.id.et_confirm, "Secret12?")
        click(personal, R.id.btn_next1)
        assertNotNull(personal.findViewById<EditText>(R.id.et_confirm).error)
        type(personal, R.id.et_confirm, "Secret12!")
        personal.findViewById<android.widget.CheckBox>(R.id.cb_agree).isChecked = true
        click(personal, R.id.btn_next1)
        // Registration signs the new agent in, writing the same session keys that login writes.
        StandIn.idleUntil { prefs.getBoolean("isLoggedIn", false) }
        assertEquals("Ali Agent", prefs.getString("fullName", ""))
        // The new agent's profile carries the job title, REN number and agency of the agency step.
        val agent = open(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java).putExtra("go_profile", true))
        StandIn.idleUntil { text(agent, R.id.tv_position) == "Real Estate Negotiator" }
        assertEquals("REN 01234", text(agent, R.id.tv_ren00839))
        // The company line shows the agency name followed by a code in brackets that StandIn holds
        // for City Realty.
        assertEquals("City Realty (E1234)", text(agent, R.id.tv_company))
    }

    // ---- agent KYC, details, REN card photo, video with the code

    @Test
    fun kycDetailsRenCardPhotoAndVideoWithTheIssuedCode() {
        StandIn.start()
        signIn()
        val agent = open(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java).putExtra("go_profile", true))
        StandIn.idleUntil { text(agent, R.id.tv_name) == "Harun Host" }
        click(agent, R.id.cl_verification)
        val kyc = Screens.follow(agent, com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity::class.java)
        // Reads the container's current fragment on each call, so every wait below sees one step
        // replace the last.
        val step = { kyc.supportFragmentManager.findFragmentById(R.id.kyc_container) }
        // The same view ids recur across steps, so each click hits whichever fragment is shown,
        // and the waits confirm which one that is.
        click(kyc, R.id.tv_next)
        StandIn.idleUntil { step() is com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.personaldetails.DetailsFragment && text(kyc, R.id.et_first_name).isNotEmpty() }
        click(kyc, R.id.iv_next)
        StandIn.idleUntil { step() is com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.rendetails.AgentFragment }
        // A short idle lets this step settle before its next button is pressed.
        StandIn.idleFor(300)
        click(kyc, R.id.iv_next)
        StandIn.idleUntil { step() is com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.PhotoInstructionFragment }
        click(kyc, R.id.tv_next)
        StandIn.idleUntil { step() is com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.cardphoto.CardFragment }
        // The gallery hands back a picture of the card.
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 25, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = android.net.Uri.parse("content://media/external/images/media/7")
        // The content resolver returns these PNG bytes for the gallery URI.
        shadowOf(kyc.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(png))
        // Feeds the gallery result straight to the current step with request code 2 and the URI.
        step()!!.onActivityResult(2, Activity.RESULT_OK, Intent().setData(uri))
        StandIn.idleUntil { step() is com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.photoreview.PhotoReviewFragment }
        click(kyc, R.id.tv_save)
        StandIn.idleUntil { step() is com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.VideoInstructionFragment }
        // The video camera shows the code the stand-in issued.
        click(kyc, R.id.tv_next)
        // This wait looks in the framework fragmentManager, not supportFragmentManager as the
        // other steps do.
        StandIn.idleUntil { kyc.fragmentManager.findFragmentById(R.id.kyc_container) is com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.agentvideo.VideoFragment }
        // The issued code must show as three single digits joined by dashes.
        assertTrue(text(kyc, R.id.tv_code).matches(Regex("\\d-\\d-\\d")))
        // No camera records here: the recording is handed on as VideoFragment does when it stops.
        val clip = java.io.File(kyc.getExternalFilesDir("video"), "kyc.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Stores the clip path under the VideoFile key in Paper's default book.
        io.paperdb.Paper.book().write("VideoFile", clip.path)
        // changeFragment swaps the review step into the container, skipping the recording.
        kyc.changeFragment(com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.videoreview.VIdeoReviewFragment())
        StandIn.idleUntil { kyc.findViewById<View>(R.id.tv_submit) != null }
        click(kyc, R.id.tv_submit)
        // Submitting ends on InProgressFragment from the user-side package.
        StandIn.idleUntil { step() is com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.InProgressFragment }
    }

    @Test
    fun backOnTheWelcomeScreenClosesItWithoutACrash() {
        StandIn.start()
        // Keeps the controller, not only the activity, so the test can drive the lifecycle through
        // to destroy.
        val screen = Robolectric.buildActivity(AuthenticationActivity::class.java).setup()
        val auth = screen.get()
        type(auth, R.id.et_email, "host@example.com")
        type(auth, R.id.et_password, "host123")
        click(auth, R.id.tv_login)
        // A correct login shows WelcomeFragment in the main container before going on.
        StandIn.idleUntil { auth.supportFragmentManager.findFragmentById(R.id.main_container) is com.beltenor.ibilik.ui.advertiser.fragments.authentication.welcomeback.WelcomeFragment }
        // back within the welcome's three seconds; the system then destroys the finished screen
        auth.onBackPressed()
        assertTrue(auth.isFinishing)
        screen.pause().stop().destroy()
        // Idles past the welcome's three seconds so any delayed step runs against the destroyed
        // screen; the test passes if nothing throws.
        StandIn.idleFor(4000)
    }
}
