/*
 * Wraps one private SharedPreferences file named after the package and exposes typed put and get
 * pairs, plus remove and clear. getInstance creates a single instance the first time it is called
 * and reuses it afterwards, so the Context from that first call is the one kept. Every write uses
 * edit().apply(), which updates the in-memory values at once and writes to disk asynchronously.
 * Each getter takes an optional vararg default and uses its first element if one is given.
 */
package com.beltenor.ibilik.utils

import android.content.Context
import android.content.SharedPreferences

class AppPreference(val context: Context) {

    companion object {
        private var prefManager: AppPreference? = null

        /**
         * Later calls ignore their context argument and return the stored instance.
         */
        fun getInstance(context: Context): AppPreference {
            if (prefManager == null) {
                prefManager = AppPreference(context)
            }
            return prefManager!!
        }
    }

    private var prefs: SharedPreferences

    init {
        prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    }

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * With key k missing, getInt("k") returns 0 and getInt("k", 7, 9) returns 7. Any defaults
     * after the first are ignored.
     */
    fun getInt(key: String, vararg defValue: Int): Int {
        var mDefValue = 0
        if (defValue.isNotEmpty()) {
            mDefValue = defValue[0]
        }
        return prefs.getInt(key, mDefValue)
    }

    fun putFloat(key: String, value: Float) {
        prefs.edit().putFloat(key, value).apply()
    }

    fun getFloat(key: String, vararg defValue: Float): Float {
        var mDefValue = 0F
        if (defValue.isNotEmpty()) {
            mDefValue = defValue[0]
        }
        return prefs.getFloat(key, mDefValue)
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, vararg defValue: Long): Long {
        var mDefValue = 0L
        if (defValue.isNotEmpty()) {
            mDefValue = defValue[0]
        }
        return prefs.getLong(key, mDefValue)
    }

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * If the key is missing and no default is given, this returns null. With getString("k", "a"),
     * it returns "a".
     */
    fun getString(key: String, vararg defValue: String?): String? {
        var mDef: String? = null
        if (defValue.isNotEmpty()) {
            mDef = defValue[0]
        }
        return prefs.getString(key, mDef)
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * A missing key with no default reads as false.
     */
    fun getBoolean(key: String, vararg defValue: Boolean): Boolean {
        var deff = false
        if (defValue.isNotEmpty()) {
            deff = defValue[0]
        }
        return prefs.getBoolean(key, deff)
    }

    /**
     * Removes every key in this preferences file, including keys written through any other caller
     * of the same instance.
     */
    fun clear() {

        prefs.edit().clear().apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

}
