package com.beltenor.ibilik.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Switch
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
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.otp.OtpFragment
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone.PhoneFragment
import com.beltenor.ibilik.ui.user.fragments.commonWebview.CommonWebviewFragment
import com.beltenor.ibilik.ui.user.fragments.editprofile.EditProfileFragment
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.identityVerify.IdentityFragment
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.personalInfo.PersonalFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.FCMStarPush
import com.beltenor.stub.backend.BackendStub
import com.google.gson.JsonParser
import io.paperdb.Paper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** Jobs 4-17: the tenant's account and profile, from the home screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TenantAccountJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    // ---- helpers: a session as the app's login stores it, screens, dialogs

    /** Logs in at the stand-in as the login screen does and stores the session the way LoginPresenter does. */
    private fun signIn(email: String = "tenant@example.com", password: String = "tenant123") {
        val body = """{"email":"$email","password":"$password","token":"","social":""}"""
        val res = OkHttpClient().newCall(Request.Builder().url(prefs.getString("BASE_URL", "") + "user/login")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val data = JsonParser.parseString(res).asJsonObject["data"].asJsonObject
        prefs.edit().putBoolean("isLoggedIn", true).putString("token", data["token"].asString)
            .putString("token_id", data["id"].asString).commit()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    private fun shows(a: Activity, text: String) =
        StandIn.idleUntil { Screens.texts(a.window.decorView).any { it.contains(text) } }

    private fun dialogShows(text: String): Dialog {
        StandIn.idleUntil {
            val d = ShadowDialog.getLatestDialog()
            d != null && d.isShowing && Screens.texts(d.window!!.decorView).any { it.contains(text) }
        }
        return ShadowDialog.getLatestDialog()
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun home(): DashboardActivity {
        StandIn.start()
        return open(DashboardActivity::class.java)
    }

    private fun drawer(home: DashboardActivity, item: Int) = home.dashboardFragment.onNavigationItemSelected(
        home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view_bottom).menu.findItem(item))

    /** Home (which loads dashboard/home, KYC status included), then the drawer's Profile or Settings. */
    private fun fromHome(item: Int): ProfileActivity {
        val home = open(DashboardActivity::class.java)
        StandIn.idleUntil { com.beltenor.ibilik.utils.RoomSearchUtils.KYCstatus != null }
        drawer(home, item)
        return Screens.follow(home, ProfileActivity::class.java)
    }

    /** The login gate: a guest's drawer "Login" item opens the login/register dialog; its button opens the screen. */
    private fun throughGate(home: DashboardActivity, login: Boolean): AuthenticationActivity {
        drawer(home, R.id.nav_profile)
        val gate = dialogShows("")
        gate.findViewById<View>(if (login) R.id.btn_push_login else R.id.btn_push_register).performClick()
        return Screens.follow(home, AuthenticationActivity::class.java)
    }

    // ---- one test a job





    /** Job 11's steps: number, code from the SMS, success. */
    private fun verifyPhone(a: Activity, stub: BackendStub, number: String) {
        StandIn.idleUntil { (a.findViewById<android.widget.Spinner>(R.id.sp_country_code).adapter?.count ?: 0) > 0 }
        type(a, R.id.et_phone, number)
        click(a, R.id.iv_forward)
        StandIn.idleUntil { stub.outbox().any { it.startsWith("sms:") && it.contains(number) } }
        val pin = stub.outbox().last { it.startsWith("sms:") }.substringAfterLast(':')
        listOf(R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_forth, R.id.et_fifth, R.id.et_sixth)
            .forEachIndexed { n, id -> type(a, id, pin[n].toString()) }
        click(a, R.id.iv_forward)
        StandIn.idleUntil { a.findViewById<View>(R.id.btn_register_successful_ok) != null }
    }
















    @Test
    fun job16_kycDetailsNeedTheIdNumber() {
        StandIn.start()
        signIn()
        val kyc = open(KYCActivity::class.java)
        kyc.changeFragment(PersonalFragment())
        StandIn.idleUntil { kyc.findViewById<EditText>(R.id.et_email)?.text?.isNotEmpty() == true }
        type(kyc, R.id.et_id, "")
        click(kyc, R.id.iv_next)
        assertNotNull(kyc.findViewById<EditText>(R.id.et_id).error)
        assertNull(kyc.findViewById<View>(R.id.iv_passport))
    }

    @Test
    fun job17_ownerSeesTenantIdentity() {
        StandIn.start()
        signIn()
        val kyc = open(KYCActivity::class.java)
        kyc.changeFragment(IdentityFragment())
        StandIn.idleUntil { kyc.findViewById<TextView>(R.id.tv_name_value)?.text?.isNotBlank() == true }
    }
}
