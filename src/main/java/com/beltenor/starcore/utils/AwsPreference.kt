/*
 * Wraps one private SharedPreferences file, named after the app package, behind typed put and get
 * calls. The first getInstance call creates one shared wrapper, and later calls reuse it. Writes
 * use apply(), which updates memory at once and saves to disk in the background. Reads take an
 * optional default through a vararg.
 */
package com.beltenor.starcore.utils

import android.content.Context
import android.content.SharedPreferences

class AwsPreference(val context: Context) {

    private var prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    companion object {
        private var prefManager: AwsPreference? = null
        // Later calls ignore their context and return the wrapper built with the first one.
        fun getInstance(context: Context): AwsPreference {
            if (prefManager == null) {
                prefManager = AwsPreference(context)
            }
            return prefManager!!
        }
    }

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * Only the first vararg counts. getInt("k") gives 0 when the key is absent, and getInt("k", 5,
     * 9) gives 5.
     */
    fun getInt(key: String, vararg defValue: Int): Int {
        val value: Int = if (defValue.isNotEmpty()) defValue[0] else 0
        return prefs.getInt(key, value)
    }

    fun putFloat(key: String, value: Float) {
        prefs.edit().putFloat(key, value).apply()
    }

    fun getFloat(key: String, vararg defValue: Float): Float {
        val value: Float = if (defValue.isNotEmpty()) defValue[0] else 0f
        return prefs.getFloat(key, value)
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, vararg defValue: Long): Long {
        val value: Long = if (defValue.isNotEmpty()) defValue[0] else 0L
        return prefs.getLong(key, value)
    }

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getString(key: String, vararg defValue: String): String? {
        // With no default given, a missing key yields null.
        val value: String? = if (defValue.isNotEmpty()) defValue[0] else null
        return prefs.getString(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, vararg defValue: Boolean): Boolean {
        // The default is true only when a first argument is given and it is true.
        val value = defValue.isNotEmpty() && defValue[0]
        return prefs.getBoolean(key, value)
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
