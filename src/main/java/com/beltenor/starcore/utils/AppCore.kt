package com.beltenor.starcore.utils

import android.app.Application

open class AppCore : Application() {

    companion object {
        /**
         * Null until the Application's onCreate has run.
         */
        var instance: AppCore?=null
        var isDebugMode = false
        var isPhase3 = false
        var showInterceptor = false
        var isLive = true

    }

    override fun onCreate() {
        super.onCreate()
        instance = this@AppCore
    }
}
