package com.beltenor.ibilik.ui.user.activities.splash

import android.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launcherLoadsConfigAndFiltersThenShowsHomeWithStandInContent() {
        StandIn.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val home = Screens.follow(splash, DashboardActivity::class.java)

        assertTrue(splash.isFinishing)
        assertFalse(Paper.book().read<List<Any>>(RoomSearchUtils.ROOM_TYPE)!!.isEmpty())
        assertFalse(Paper.book().read<List<Any>>(ShortStaySearchUtils.STR_TYPE)!!.isEmpty())
        val list = home.findViewById<RecyclerView>(R.id.rv_dashboard_list)
        StandIn.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val featured = home.dashboardFragment.featuredPropertyResults
        assertFalse(featured.isEmpty())
        StandIn.idleUntil { Screens.texts(list).contains(featured[0].propTitle) }
    }

    @Test
    fun blockingAlertStopsAtTheDialog() {
        StandIn.start().setAlert(1, "Please update the app")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        StandIn.idleFor(500)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Please update the app", dialog.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }
}
