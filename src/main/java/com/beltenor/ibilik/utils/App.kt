/*
 * Prepares app-wide services when the process starts, in a fixed order. It enables push auto-init,
 * sets up Paper storage, publishes itself as the static instance and loads the preference wrapper.
 * It then installs error logging, maps, Stetho and Cxense credentials. Other code, such as
 * BaseConfig, reads the static instance with a non-null assertion, so that code can run only after
 * onCreate has assigned it.
 */
package com.beltenor.ibilik.utils

import android.os.StrictMode
import com.cxense.cxensesdk.CredentialsProvider
import com.cxense.cxensesdk.CxenseSdk
import com.facebook.stetho.Stetho
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.messaging.FirebaseMessaging
import com.beltenor.starcore.utils.AppCore
import io.paperdb.Paper
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

open class App : AppCore() {
    private lateinit var appPreference: AppPreference

    companion object {
        /**
         * Null until onCreate assigns it.
         */
        var instance: App? = null
        /**
         * The JvmName gives Java callers instanceOf and keeps this function from clashing with the
         * getter generated for the instance property.
         */
        @JvmName("instanceOf") fun getInstance(): App? = instance
    }
    override fun onCreate() {
        super.onCreate()
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        Paper.init(this)
        // Must happen before BaseConfig.saveBaseConfig runs, because that call dereferences
        // instance with !!.
        instance = this
        appPreference = AppPreference.getInstance(this)

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        configureExceptionLogging()

        MapsInitializer.initialize(this);

        chatConfiguration()

        Stetho.initializeWithDefaults(this)

        configureCxense()

        setUpUrls()
    }

    private fun setUpUrls() {
    }

    private fun chatConfiguration() {

    }

    fun configureCxense() {

        val cxense = CxenseSdk.getInstance()
        // Credentials used by the Cxense SDK for API calls
        val configuration = cxense.configuration
        // The SDK asks this provider for a username and API key whenever it needs to authenticate.
        configuration.credentialsProvider = object : CredentialsProvider {

            override fun getUsername(): String? {
                return "xxx"
            }

            override fun getApiKey(): String? {
                return "xxx"
            }
        }
    }

    fun configureExceptionLogging() {

        // Log uncaught exceptions, then pass them on to the default handler
        val defaultUCEHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Keeps a reference to the previous handler so each uncaught throwable is logged by Timber
        // and then still gets the default handling.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            Timber.e(e)
            defaultUCEHandler.uncaughtException(thread, e)
        }

        // Log RxJava errors
        RxJavaPlugins.setErrorHandler { throwable -> Timber.e(throwable) }

    }
}
