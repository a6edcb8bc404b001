/*
 * Companion-object helpers shared across the app: one Gson instance for reading reply bodies,
 * connectivity and location checks, and dialog shortcuts that all call
 * DialogUtils.singleButtonDialog with a different last number (0, 2, 401, 503 or 500). Other
 * helpers wrap a string as a one-key JSON object and join latitude and longitude into one string.
 * A key is built from the current Unix time in seconds by MD5 hashing and lowercase hex encoding.
 * Developer flags are booleans kept in the SharedPreferences file named after the package.
 */
package com.beltenor.starcore.utils

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.util.Log
import com.google.gson.Gson
import com.beltenor.starcore.R
import org.json.JSONObject
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CoreUtils {
    companion object {
        @get:JvmName("gson") val gson = Gson()
        fun getGson() = gson
        fun isInternetAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // True only when an active network exists and is Wi-Fi or mobile; no network or any
            // other type shows the no-connection dialog and returns false.
            if ((connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.type == ConnectivityManager.TYPE_WIFI) ||
                    (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.type == ConnectivityManager.TYPE_MOBILE)) {
                return true
            } else {
                // The context must be an Activity here, or the cast throws.
                DialogUtils.singleButtonDialog(context as Activity, context.getString(R.string.no_connection), context.getString(R.string.no_internet), 0)
            }
            return false
        }

        fun isLocationEnabled(): Boolean {
            // AppCore.instance must be set before this runs, or the !! throws.
            val appContext = AppCore.instance!!
            val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Either provider being on is enough.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        fun showErrorDialog(activity: Activity) {
            DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.error_api), 0)
        }

        // An empty or unparsable reply body gives null, so a callback is not handed a null reply.
        fun <T> parseOrNull(body: String, type: Class<T>): T? =
            try { gson.fromJson(body, type) } catch (e: Exception) { null }

        // As parseOrNull, and the generic error dialog is shown when it gives null.
        fun <T> parseOrShowError(activity: Activity, body: String, type: Class<T>): T? =
            parseOrNull(body, type) ?: run { showErrorDialog(activity); null }


        fun showErrorDialog(activity: Activity, message: String) {
            DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), message, 0)
        }

        fun showCancelButton(activity: Activity, message: String) {
            DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), message, 2)
        }

        fun showDebugDialog(activity: Activity, baseObject: String) {
            // Matching is by substring, so any text containing "401", even inside a longer number,
            // takes this branch, and it is checked before "503".
            if (baseObject.contains("401")) {
                DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), "We've encountered an authentication error. Kindly login again.\n(Error code : 401 )", 401)
                return
            } else if (baseObject.contains("503")) {
                DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), "Sorry, this App is under maintenance mode. Kindly check back later.\n(Code : 503 )", 503)
                return
            } else {
                val error_message = "I found an issue please fix :\n\n " + baseObject + " \n\n Thanks :)"
                // Outside debug mode, other errors show no dialog at all.
                if (AppCore.isDebugMode) {
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name), error_message, 500)
                }
            }

        }


        fun getDecodedPhoto(photo: String): String {
            // Puts the string under the key "photo" and returns the JSON text, so "abc" gives
            // {"photo":"abc"}; JSONObject escapes quotes in the value.
            val `object` = JSONObject()
            `object`.put("photo", photo)
            Timber.d("Image_STRING" + photo)
            return `object`.toString()
        }

        fun getDecodedImage(image: String): String {
            val `object` = JSONObject()
            `object`.put("image", image)
            Log.d("Image_STRING", "Image_STRING" + image)
            return `object`.toString()
        }

        fun getDecodedVideo(video: String): String {
            val `object` = JSONObject()
            `object`.put("video", video)
            Timber.d("Video_STRING" + video)
            return `object`.toString()
        }

        fun getDirectionApiString(mLat: String, mLng: String): String {
            var stringLatLng = ""
            // Gives an empty string unless both parts are non-empty; "12.5" and "77.1" give
            // "12.5,77.1".
            if (mLat.isNotEmpty() && mLng.isNotEmpty()) {
                stringLatLng = mLat + "," + mLng
            }
            return stringLatLng
        }


        // MD5 hash of a fixed salt followed by the timestamp
        fun getVCKey(mDate: Long): String {
            val keyString = "VC_KEY_SALT_PLACEHOLDER" + mDate
            return getHash(keyString)
        }

        fun unixTimeStamp(): Long {
            // Whole seconds, truncated: 5999 ms gives 5.
            return System.currentTimeMillis() / 1000L
        }

        /**
         * MD5 over the UTF-8 bytes, hex-encoded into 32 lowercase characters.
         */
        fun getHash(txt: String): String {

            var byteData: ByteArray? = null
            try {
                val hash = MessageDigest.getInstance("MD5")
                hash.reset()
                hash.update(txt.toByteArray(charset("UTF-8")))
                byteData = hash.digest()

            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            return convertToHex(byteData!!)
        }

        private fun convertToHex(data:ByteArray): String {

            val sb = StringBuffer()
            var halfbyte:Int
            var two_halfs: Int
            for (aData in data) {
                // High nibble first; the mask is needed because toInt sign-extends, e.g. byte 0xAF
                // is -81, ushr 4 leaves 0x0FFFFFFA, and masking gives 10, written as 'a', then the
                // low nibble 15 gives 'f'.
                halfbyte = aData.toInt().ushr(4) and 0x0F
                // Starting at 1 with a post-decrement makes the loop run exactly twice, once per
                // nibble.
                two_halfs = 1
                do {
                    if (halfbyte in 0..9)
                        sb.append((halfbyte + '0'.toInt()).toChar())
                    else
                        sb.append((halfbyte - 10 + 'a'.toInt()).toChar())
                    halfbyte = aData.toInt() and 0x0F
                } while (two_halfs-- != 0)
            }

            return sb.toString()

        }

        fun getDeveloperPreference(context: Context, key: String): Boolean {
            val sharedPreferences = context
                    .getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // In debug mode "auto_switch" reads true whatever is stored; every other key defaults
            // to false when unset.
            if (key == "auto_switch" && AppCore.isDebugMode) {
                return true
            }
            return sharedPreferences.getBoolean(key, false)
        }

        fun setDeveloperPreference(status: Boolean, context: Context, key: String) {
            val sharedPreferences = context
                    .getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // apply writes in the background, to the same file getDeveloperPreference reads.
            editor.putBoolean(key, status).apply()
        }
        /**
         * Both getters are recomputed on each read, so vC changes whenever the second changes.
         */
        val date: Long get() = System.currentTimeMillis() / 1000L
        val vC: String get() = getVCKey(date)
    }
}
