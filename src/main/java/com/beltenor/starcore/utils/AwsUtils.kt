/*
 * Holds helpers for a network check, amount formatting and a carpark search string, plus one
 * shared Gson instance; none of them keeps state between calls.
 */
package com.beltenor.starcore.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.beltenor.starcore.R
import java.text.NumberFormat
import java.util.Locale

class AwsUtils {
    companion object {
        val gson: Gson = Gson()
        fun isInternetAvailable(context: Context): Boolean {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A connection counts only when the active network is Wi-Fi or mobile. Any other type
            // is treated as offline.
            val activeNetwork = cm.activeNetworkInfo
            val isConnected = activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI ||
                    activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_MOBILE
            if (!isConnected) {
                // The context is cast to Activity to show the dialog, so callers must pass an
                // Activity.
                DialogUtils.singleButtonDialog(
                    context as Activity,
                    context.getString(R.string.no_connection),
                    context.getString(R.string.no_internet),
                    0
                )
            }
            return isConnected
        }

        fun currencyFormatting(amount: String?): String {
            var Money = "0"
            if (!amount.isNullOrEmpty()) {
                try {
                    // For example, "1234.56" formats as "$1,234.56" and becomes "1,234". The cents
                    // are cut, not rounded, so "9.99" gives "9".
                    Money = NumberFormat.getCurrencyInstance(Locale("en", "US"))
                        .format(java.lang.Double.parseDouble(amount))
                    // Drop the leading currency sign and the trailing cents
                    Money = Money.substring(1, Money.length - 3)
                } catch (e: Exception) {
                    // A non-numeric amount makes parseDouble throw; the exception is printed and
                    // "0" is returned.
                    e.printStackTrace()
                }

            }
            return Money
        }

        // Lists the given carpark count first, then the higher counts up to 7, then the lower ones down to 0
        fun getCarparkOr(carpark: Int): String {
            // For carpark 3 the result is " carpark:3 carpark:4 carpark:5 carpark:6 carpark:7
            // carpark:2 carpark:1 carpark:0", each term with a leading space.
            var carparkOr = " carpark:$carpark"
            var k = carpark + 1
            // The loops stop only when k is exactly 8 or -1, which carpark values from 0 to 7
            // reach.
            while (k != 8) {
                carparkOr += " carpark:$k"
                k++
            }
            k = carpark - 1
            while (k != -1) {
                carparkOr += " carpark:$k"
                k--
            }
            return carparkOr
        }

    }
}
