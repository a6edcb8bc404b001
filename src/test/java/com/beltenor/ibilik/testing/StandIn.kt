package com.beltenor.ibilik.testing

import android.content.Context
import android.os.Looper
import com.beltenor.stub.backend.BackendStub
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
