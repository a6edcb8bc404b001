/*
 * Robolectric test, with AppCore as the application, that sends Retrofit calls through
 * ApiCallClass.callApi to a local JDK HttpServer and checks which listener callback gets the text.
 * The server answers by path: 200 with JSON under /a, 401 under /b, and an empty 404 for any other
 * path. useBaseUrl stores the base URL in the app's preferences, and call waits on the main looper
 * for the result.
 */
package com.beltenor.starcore

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.beltenor.starcore.utils.AppCore
import com.beltenor.starcore.utils.CoreUtils
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = AppCore::class)
class ApiCallClassTest {
    /**
     * Port 0 makes the system pick a free port, which useBaseUrl reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val (code, body) = when (ex.requestURI.path) {
                "/a/selection/phone_country_code" -> 200 to """{"status":true,"data":[]}"""
                "/b/nationalities" -> 401 to """{"message":"Unauthenticated."}"""
                else -> 404 to ""
            }
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer that no body follows, so the 404 is sent empty. Any
            // other response sets the exact byte count.
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun useBaseUrl(path: String) {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the new URL is stored before the next call is built.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putInt("CLEAR_VERSION", 1)
            .putString("BASE_URL", "http://127.0.0.1:${server.address.port}/$path/").commit()
    }

    /** Calls through ApiCallClass and waits on the main looper for the listener. */
    private fun call(activity: Activity, make: (ApiInterface) -> retrofit2.Call<okhttp3.ResponseBody>): Pair<String, String> {
        var result: Pair<String, String>? = null
        val api = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
        ApiCallClass.callApi(true, activity, make(api), object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) { result = "complete" to baseObject }
            override fun onWebServiceError(baseObject: String) { result = "error" to baseObject }
        })
        val end = System.currentTimeMillis() + 10_000
        // Idles the main looper every 10 ms so callbacks posted to it can run. If 10 seconds pass
        // with no result, result!! throws and the test fails.
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun bodyReachesCompleteAnd401ReachesErrorWithTheCodeShowDebugDialogActsOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        useBaseUrl("a")
        assertEquals("complete" to """{"status":true,"data":[]}""",
            call(activity) { it.getCountryCode(1L, "vc") })

        // The stored base URL changed; the next call follows it.
        useBaseUrl("b")
        val (kind, text) = call(activity) { it.getCountryList(1L, "vc") }
        assertEquals("error", kind)
        // The 401 error text goes to showDebugDialog, and the latest dialog's description must
        // mention an authentication error.
        CoreUtils.showDebugDialog(activity, text)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_description)
        assertTrue(message.text.toString(), message.text.contains("authentication error"))
    }
}
