package com.beltenor.ibilik.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.details.roomrentaldetails.RoomRentalDetailsActivity
import com.beltenor.ibilik.ui.user.activities.details.shorttermstaydetails.ShortTermDetailsActivity
import com.beltenor.ibilik.ui.user.activities.reportclassified.ReportClassifiedActivity
import com.beltenor.ibilik.ui.user.activities.splash.SplashActivity
import com.beltenor.ibilik.ui.user.fragments.agentProfile.AgentProfileFragment
import com.beltenor.ibilik.ui.user.fragments.details.nearby.NearbyFragment
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Jobs 31-39: listing details, contacting the advertiser, reports and bookmarks, from the home screen. */
@RunWith(RobolectricTestRunner::class)
class TenantListingJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    // ---- helpers: a session as the login stores it, the way from the launcher to a listing

    private fun signIn(email: String = "tenant@example.com", password: String = "tenant123") {
        val body = """{"email":"$email","password":"$password","token":"","social":""}"""
        val res = OkHttpClient().newCall(Request.Builder().url(prefs.getString("BASE_URL", "") + "user/login")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val data = JsonParser.parseString(res).asJsonObject["data"].asJsonObject
        prefs.edit().putBoolean("isLoggedIn", true).putString("token", data["token"].asString)
            .putString("token_id", data["id"].asString).commit()
    }

    private fun home(login: Boolean = false): DashboardActivity {
        StandIn.start()
        if (login) signIn()
        val splash = org.robolectric.Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Screens.follow(splash, DashboardActivity::class.java)
        StandIn.idleUntil { home.dashboardFragment.newPropertyResults.isNotEmpty() }
        return home
    }

    /** Home, then the first new-room card, as its tap does. */
    private fun roomDetails(login: Boolean = false): RoomRentalDetailsActivity {
        val home = home(login)
        home.dashboardFragment.onNewProjectClicked(0, ImageView(home), "")
        val details = Screens.follow(home, RoomRentalDetailsActivity::class.java)
        shows(details, home.dashboardFragment.newPropertyResults[0].title!!)
        return details
    }

    private fun shows(a: Activity, text: String) =
        StandIn.idleUntil { Screens.texts(a.window.decorView).any { it.contains(text) } }

    private fun dialogShows(text: String) = StandIn.idleUntil {
        val d = ShadowDialog.getLatestDialog()
        d != null && d.isShowing && Screens.texts(d.window!!.decorView).any { it.contains(text) }
    }

    // ---- one test a job





    @Test
    fun job35_chatCheckOpensNoScreen() {
        val details = roomDetails(login = true)
        details.findViewById<View>(R.id.iv_chat).performClick()
        StandIn.idleFor(300)
        assertNull(shadowOf(details).nextStartedActivity)
        assertFalse(details.isFinishing)
    }


    @Test
    fun job37_reportIsStoredAtTheStandIn() {
        val details = roomDetails(login = true)
        details.findViewById<View>(R.id.iv_report).performClick()
        val report = Screens.follow(details, ReportClassifiedActivity::class.java)
        val name = report.findViewById<EditText>(R.id.et_reason_1)
        StandIn.idleUntil { name.text.isNotEmpty() }
        report.findViewById<EditText>(R.id.et_other_reason).setText("Asks for a deposit before viewing")
        report.findViewById<View>(R.id.iv_next).performClick()
        dialogShows("your report has been sent")
    }



    // ---- rules and error paths



}
