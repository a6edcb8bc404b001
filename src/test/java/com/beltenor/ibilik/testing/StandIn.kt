package com.beltenor.ibilik.testing

import android.content.Context
import android.os.Looper
import com.beltenor.stub.backend.BackendStub
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Shared test setup: the backend stand-in in this JVM on a free port, the app's own stored base-URL
 * setting pointing at it, and waits on the main looper, where Retrofit delivers the results of the
 * background OkHttp calls.
 */
object StandIn {

    private var backend: BackendStub? = null
    private var url = ""

    /**
     * Starts the stand-in once, puts it back to its seed and writes the preferences the app's
     * HttpConstants reads, as a device holds them after an earlier start (servers saved from
     * setting/base_config, first-run wipe done). Call it before the app's code runs.
     */
    @JvmStatic
    fun start(): BackendStub {
        val stub = backend ?: BackendStub().also {
            url = "http://127.0.0.1:${it.start(0)}/api/"
            backend = it
        }
        stub.reset()
        // The app's preference singleton keeps the context of its first caller: a new test app each test.
        com.beltenor.ibilik.utils.AppPreference::class.java.getDeclaredField("prefManager")
            .apply { isAccessible = true }.set(null, null)
        // A snackbar an earlier test left up would hold back this test's: its timeout went with that test's looper.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putInt("CLEAR_VERSION", 1)
            .putString("BASE_URL", url)
            .putString("BASE_URL_LIVE", url)
            .putString("BASE_URL_BETA", url)
            .putString("BASE_URL_STAGING", url)
            .commit()
        return stub
    }

    /** The stand-in answers the route with this body (HTTP 200), empty by default, until the next start(). */
    @JvmStatic
    fun answer(method: String, path: String, body: String = "") = backend!!.answer(method, path, body)

    private val prefs get() = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE) }

    /**
     * Calls the stand-in directly (a test's setup or check, not the app's code), with the stored token
     * unless another is given; returns the envelope.
     */
    @JvmStatic
    @JvmOverloads
    fun call(method: String, path: String, body: String = "{}", token: String? = prefs.getString("token", null)): JsonObject {
        val req = Request.Builder().url(prefs.getString("BASE_URL", "") + path)
            .method(method, if (method == "GET") null else body.toRequestBody("application/json".toMediaType()))
        if (!token.isNullOrEmpty()) req.header("Authorization", "Bearer $token")
        return JsonParser.parseString(OkHttpClient().newCall(req.build()).execute().body!!.string()).asJsonObject
    }

    /** Logs in at the stand-in and stores the session as the login screens do; returns the user's data. */
    @JvmStatic
    fun signIn(email: String, password: String): JsonObject {
        val data = call("POST", "user/login", """{"email":"$email","password":"$password","token":"","social":""}""", null)["data"].asJsonObject
        prefs.edit().putBoolean("isLoggedIn", true).putString("token", data["token"].asString)
            .putString("token_id", data["id"].asString).commit()
        return data
    }

    /**
     * The app's process-wide search state as a new process has it: its statics and the search filters
     * in its Paper store, which outlive a Robolectric test here.
     */
    @JvmStatic
    fun resetSearchState() {
        com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity.isSearchSaved = false
        com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays.ShortTermResultsActivity.isSearchSaved = false
        com.beltenor.ibilik.utils.AppUtils.selectedSearch = 0
        com.beltenor.ibilik.utils.RoomSearchUtils.setKeyWords("")
        com.beltenor.ibilik.utils.RoomSearchUtils.saveAcco(ArrayList())
        com.beltenor.ibilik.utils.RoomSearchUtils.savePref(ArrayList())
        io.paperdb.Paper.book().delete(com.beltenor.ibilik.utils.RoomSearchUtils.ROOM_SEARCH_SORT)
        io.paperdb.Paper.book().delete(com.beltenor.ibilik.utils.ShortStaySearchUtils.SHORT_FACILITIES_LIST)
        io.paperdb.Paper.book().delete(com.beltenor.ibilik.utils.ShortStaySearchUtils.SHORT_PREFER_LIST)
    }

    /** Runs the main looper in 10 ms steps until the condition holds; fails after the timeout. */
    @JvmStatic
    @JvmOverloads
    fun idleUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached within $timeoutMs ms")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** Runs the main looper for the given time, letting pending calls finish. */
    @JvmStatic
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }
}
