/*
 * Reads device and app facts from Android secure settings, build constants, display metrics and
 * the package manager. Each companion function is stateless and returns a string, so callers use
 * them without creating an instance or calling them in any order.
 */
package com.beltenor.ibilik.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

class DeviceUtils {
    companion object {
        val PHONE_LAYOUT = "androidphone"
        val TABLET_LAYOUT = "androidtablet"

        /**
         * Returns the secure ANDROID_ID setting; deviceId reads the same setting.
         */
        fun androidId(context: Context): String {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        /**
         * The result is the Build.VERSION.RELEASE string.
         */
        fun getOsVersion(context: Context): String {
            val osVersion = Build.VERSION.RELEASE
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return osVersion
        }

        fun deviceId(context: Context): String {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        fun getDeviceLayoutType(context: Context): String {
            val dm = context.resources.displayMetrics
            // Width is converted to density-independent pixels, so 1080 px at density 2.625 gives
            // about 411 and the phone layout, while 1600 px at density 2.0 gives 800 and the
            // tablet layout.
            val screenWidth = dm.widthPixels / dm.density
            if (screenWidth >= 600) {
                return TABLET_LAYOUT
            }
            return PHONE_LAYOUT
        }

        fun getAppVersion(context: Context): String {
            var appVersion = ""

            try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                appVersion = pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                // unknown package: fall back to an empty version
                appVersion = ""
            }

            return appVersion
        }

        fun getDeviceName(context: Context): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // Spaces become %20, so "Acme Tab 5" yields "Acme%20Tab%205".
            return "$manufacturer $model".replace(" ", "%20")
        }
    }
}
