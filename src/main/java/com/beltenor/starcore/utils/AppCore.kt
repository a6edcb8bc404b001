/*
 * Application subclass that stores itself as the global instance on start and holds process-wide
 * mode flags.
 */
package com.beltenor.starcore.utils

import android.app.Application

open class AppCore : Application() {

    companion object {
        /**
         * JvmName stops each getter from clashing on the JVM with the function of the same name;
         * instance is null until onCreate runs.
         */
        @get:JvmName("instance") var instance: AppCore?=null
        fun getInstance() = instance
        @get:JvmName("debugMode") var isDebugMode = false
        fun isDebugMode() = isDebugMode
        @get:JvmName("phase3") var isPhase3 = false
        fun isPhase3() = isPhase3
        var showInterceptor = false
        @get:JvmName("live") var isLive = true
        fun isLive() = isLive

    }

    override fun onCreate() {
        super.onCreate()
        instance = this@AppCore
    }
}
