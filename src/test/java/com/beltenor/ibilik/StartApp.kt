package com.beltenor.ibilik

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.beltenor.ibilik.testing.Screens
import com.beltenor.ibilik.testing.StandIn
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app: the launcher under Robolectric against the backend stand-in, up to the home
 * screen, whose texts it prints; it also saves a picture of the home to target/start-home.png.
 * Not a test (surefire's patterns skip the name); run it with
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        StandIn.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Screens.follow(splash, DashboardActivity::class.java)
        val list = home.findViewById<RecyclerView>(R.id.rv_dashboard_list)
        StandIn.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        StandIn.idleFor(1000)

        val decor = home.window.decorView
        println("== Home (${home.javaClass.name}) shows:")
        Screens.texts(decor).forEach { println("  $it") }

        val picture = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(picture))
        val file = File("target/start-home.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Picture: ${file.absolutePath}")
    }
}
