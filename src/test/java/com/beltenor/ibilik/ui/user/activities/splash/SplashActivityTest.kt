package com.beltenor.ibilik.ui.user.activities.splash

import android.app.AlertDialog
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.paperdb.Paper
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

/** The launcher, config and filters from the stand-in, the home with its content; the splash alerts. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /** What the stand-in serves as dashboard/home to a guest. */
    private fun servedHome(): JsonObject {
        val app = RuntimeEnvironment.getApplication()
        val base = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getString("BASE_URL", "")
        val res = OkHttpClient().newCall(Request.Builder().url(base + "dashboard/home").build()).execute().body!!.string()
        return JsonParser.parseString(res).asJsonObject["data"].asJsonObject
    }

    private fun alertDialog(): AlertDialog {
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        StandIn.idleFor(300)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun launcherLoadsConfigAndFiltersThenShowsHomeWithStandInContent() {
        StandIn.start()
        val served = servedHome()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val home = Screens.follow(splash, DashboardActivity::class.java)

        assertTrue(splash.isFinishing)
        assertFalse(Paper.book().read<List<Any>>(RoomSearchUtils.ROOM_TYPE)!!.isEmpty())
        assertFalse(Paper.book().read<List<Any>>(ShortStaySearchUtils.STR_TYPE)!!.isEmpty())
        val list = home.findViewById<RecyclerView>(R.id.rv_dashboard_list)
        val newest = served["new_properties"].asJsonArray[0].asJsonObject["name"].asString
        StandIn.idleUntil { Screens.texts(list).contains(newest) }
        // the second row, the featured stays and rooms, shows once the user scrolls to it
        val featured = served["featured"].asJsonArray[0].asJsonObject["name"].asString
        list.scrollToPosition(1)
        StandIn.idleUntil { Screens.texts(list).contains(featured) }
    }

    @Test
    fun alertStopsAtTheDialogUntilItsButtonOpensHome() {
        StandIn.start().setAlert(1, "Please update the app")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val dialog = alertDialog()
        assertEquals("Please update the app", dialog.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        dialog.findViewById<TextView>(R.id.ok_btn).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun blockingAlertClosesTheApp() {
        StandIn.start().setAlert(2, "This version is no longer supported")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        alertDialog().findViewById<TextView>(R.id.ok_btn).performClick()

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun configFailingOnLiveBetaAndStagingShowsTheError() {
        StandIn.start()
        // the three servers are the stand-in, whose empty config reply fails each of them in turn
        StandIn.answer("POST", "setting/base_config")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(splash.getString(R.string.error_api), alertDialog().findViewById<TextView>(R.id.tv_dialog_description).text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
