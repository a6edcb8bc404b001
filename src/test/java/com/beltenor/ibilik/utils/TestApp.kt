package com.beltenor.ibilik.utils

import com.google.firebase.FirebaseApp

/**
 * Robolectric creates this in place of App (its Test<App> rule). On a device FirebaseInitProvider
 * initializes Firebase before Application.onCreate; Robolectric starts providers only afterwards,
 * so this does the provider's step first, then runs App.onCreate whole.
 */
class TestApp : App() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
