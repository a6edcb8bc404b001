/*
 * Static helpers, all in one companion object, for keyboard and focus handling, snackbars, Base64
 * encoding of images and video, MD5-based keys, passing search selections to specific activities,
 * outgoing dial, share, email, SMS and WhatsApp intents, and persisted values. The companion also
 * holds process-wide state: coordinates, a search-tab selection that openSearch reads, and a
 * shared listing list. Login state is the AppPreference boolean "isLoggedIn". checkLoginStatus,
 * isUserLogin, shareEmail and shareSMS read it, and logoutUser clears it along with the whole
 * Paper book. Other values persist either in a SharedPreferences file named after the package or
 * in Paper storage.
 */
package com.beltenor.ibilik.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.activities.search.searchfilters.mapfilter.MapsFilterActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays.ShortTermResultsActivity
import com.beltenor.ibilik.ui.user.activities.splash.SplashActivity
import com.beltenor.ibilik.utils.constants.SearchType
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel
import com.beltenor.starcore.utils.AppCore
import io.paperdb.Paper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.UUID

/**
 * Every member lives in the companion, so callers use these helpers without creating an instance.
 */
class AppUtils {
    companion object {
        /**
         * The coordinates are process-wide and stay 0.0 until a setter runs.
         */
        var latitude = 0.0
        var longitude = 0.0
        @JvmName("updateLatitude") fun setLatitude(lat: Double) { latitude = lat }
        @JvmName("updateLongitude") fun setLongitude(lng: Double) { longitude = lng }
        /**
         * Stays 0 until set; openSearch reads it to choose the starting tab.
         */
        var selectedSearch = 0
        @JvmName("updateSelectedSearch") fun setSelectedSearch(value: Int) { selectedSearch = value }
        /**
         * A mutable list shared through the companion for as long as the process lives; any caller
         * that changes it affects every other reader.
         */
        var mainList = arrayListOf<PropertyListingViewModel>()

        /**
         * The window is first set to keep the keyboard hidden, and then the soft input is toggled
         * with SHOW_FORCED only if some view has focus. With no focused view, nothing is toggled.
         */
        fun openKeyboard(activity: Activity) {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val imm: InputMethodManager = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            if (activity.currentFocus != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }

        /**
         * Posting through runOnUiThread lets background threads call this; the snackbar is
         * anchored to the activity's root content view.
         */
        fun showSnack(activity: Activity, message: String) {
            activity.runOnUiThread {
                Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
            }
        }

        /**
         * Same steps as the Activity overload; each fragment.activity!! throws
         * NullPointerException when the fragment is not attached to an activity.
         */
        fun openKeyboard(fragment: Fragment) {
            fragment.activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val imm: InputMethodManager = fragment.activity!!.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            if (fragment.activity!!.currentFocus != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }

        fun hideKeyboard(activity: Activity) {
            // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard hidden when the window regains
            // focus later, in addition to the immediate hide below.
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val imm: InputMethodManager = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            val currentFocusedView = activity.currentFocus
            // A window token is only available when a view has focus
            if (currentFocusedView != null) {
                imm.hideSoftInputFromWindow(
                    currentFocusedView.windowToken,
                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                )
            }
        }

        /**
         * The window switches to always showing the keyboard only when the view actually accepted
         * focus; a refused request leaves the soft input mode unchanged.
         */
        fun requestFocus(view: View, activity: Activity) {
            if (view.requestFocus()) {
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }

        /**
         * The keyboard is toggled before focus moves to the view, so the toggle does not depend on
         * whether requestFocus succeeds.
         */
        fun requestFocusWithKeyBoard(view: View) {
            val imm: InputMethodManager = view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 1)
            view.requestFocus()
        }

        /**
         * Integer division truncates, so every call within the same second returns the same value.
         */
        fun unixTimeStamp(): Long {
            return System.currentTimeMillis() / 1000
        }

        /**
         * MD5 hex of the current Unix seconds, so two calls in the same second return the same
         * 32-character key.
         */
        fun getVCKey(): String {
            return getHash("" + unixTimeStamp())
        }

        @Throws(FileNotFoundException::class)
        fun getImageBase64(iv: ImageView?): String {
            // A null view yields an empty string instead of an exception.
            if (iv == null) {
                return ""
            }
            val d = iv.getDrawable()
            // The view's drawable must be a BitmapDrawable; any other drawable type makes this
            // cast throw ClassCastException.
            val bitmap = (d as BitmapDrawable).bitmap
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            // Base64.DEFAULT wraps its output into lines, so the line separators are removed to
            // return a single-line string.
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
                .replace(System.getProperty("line.separator")!!, "")
        }

        /**
         * Quality 35 keeps uploads small. A null bitmap writes nothing, so the result is just the
         * data-URI prefix with an empty payload.
         */
        fun encodeImage(image: Bitmap?): String {
            val output = ByteArrayOutputStream()
            image?.compress(Bitmap.CompressFormat.JPEG, 35, output)
            val b = output.toByteArray()
            return "data:image/jpeg;base64," + Base64.encodeToString(b, Base64.NO_WRAP)
        }

        @Throws(FileNotFoundException::class)
        fun encodeImage(imageUri: Uri?, activity: Activity): String {
            // A null Uri throws here. If the resolver returns no stream, the image stays null and
            // only the prefix is returned.
            val imageStream = activity.contentResolver.openInputStream(imageUri!!)
            // use closes the stream even if decoding throws. decodeStream gives null for
            // undecodable data, which again leaves only the prefix.
            val image: Bitmap? = imageStream?.use { BitmapFactory.decodeStream(it, null, null) }
            val output = ByteArrayOutputStream()
            image?.compress(Bitmap.CompressFormat.JPEG, 35, output)
            val b = output.toByteArray()
            return "data:image/jpeg;base64," + Base64.encodeToString(b, Base64.NO_WRAP)
        }

        /**
         * Unlike encodeImage, the bitmap here is non-null and is compressed at full quality 100.
         */
        fun encodeSignature(image: Bitmap): String {
            val output = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.JPEG, 100, output)
            val b = output.toByteArray()
            return "data:image/jpeg;base64," + Base64.encodeToString(b, Base64.NO_WRAP)
        }

        @Throws(FileNotFoundException::class)
        fun getVideoBase64(videoFile: File): String {
            // The buffer has 100 bytes more than the file's length, and the result only encodes
            // the bytesSize count that read returns, so the extra space never reaches the output.
            val bytes = ByteArray(videoFile.length().toInt() + 100)
            val fileInputStreamReader = FileInputStream(videoFile)
            // use closes the stream after this single read call.
            val bytesSize = fileInputStreamReader.use { it.read(bytes) }
            return Base64.encodeToString(bytes, 0, bytesSize, Base64.NO_WRAP)
        }

        /**
         * Returns the context as an Activity only for the five listed activity types; any other
         * context leaves activity null, and the !! throws NullPointerException.
         */
        fun getActivity(context: Context): Activity {
            var activity: Activity?= null
            if (context is MapsFilterActivity){
                activity = context
            } else if (context is DashboardActivity){
                activity = context
            }else if (context is RoomSearchResultsActivity){
                activity = context
            }else if (context is MainSearchActivity){
                activity = context
            }else if (context is ShortTermResultsActivity){
                activity = context
            }
            return activity!!
        }

        /**
         * Digests the UTF-8 bytes with MD5 and hex-encodes them through convertToHex.
         */
        fun getHash(str: String): String {
            val digester: MessageDigest
            var hash: ByteArray? = null
            try {
                digester = MessageDigest.getInstance("MD5")
                digester.reset()
                hash = digester.digest(str.toByteArray(charset("UTF-8")))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            // If either exception was caught, hash is still null and this !! throws, so callers
            // get either a full digest or an exception.
            return convertToHex(hash!!)
        }

        /**
         * Writes two lowercase hex digits per byte, high half first. For byte 0xAB, the int is
         * negative, but ushr(4) followed by and 0x0F gives 10, which becomes 'a'; the low half,
         * 11, becomes 'b', so the output is "ab".
         */
        private fun convertToHex(data: ByteArray): String {
            val buf = StringBuffer()
            for (i in data.indices) {
                var halfbyte = data[i].toInt().ushr(4) and 0x0F
                var two_halfs = 0
                // two_halfs++ < 1 is true only on the first check, so the body runs exactly twice:
                // once for the high half and once for the low half.
                do {
                    if (halfbyte in 0..9)
                        buf.append(('0'.toInt() + halfbyte).toChar())
                    else
                        buf.append(('a'.toInt() + (halfbyte - 10)).toChar())
                    halfbyte = data[i].toInt() and 0x0F
                } while (two_halfs++ < 1)
            }
            return buf.toString()
        }

        /**
         * Returns true only on ConnectionResult.SUCCESS. On any other result it returns false, and
         * it first shows the library's error dialog when the user can resolve the problem.
         */
        private fun CheckGooglePlayServices(activity: Activity): Boolean {
            val googleAPI = GoogleApiAvailability.getInstance()
            val result = googleAPI.isGooglePlayServicesAvailable(activity)
            if (result != ConnectionResult.SUCCESS) {
                if (googleAPI.isUserResolvableError(result)) {
                    googleAPI.getErrorDialog(activity, result, 0).show()
                }
                return false
            }
            return true
        }

        /**
         * Has an effect only on MainSearchActivity. displayKeyword goes first and searchKeyword
         * fourth, with the two slots between them left blank; other activities are ignored.
         */
        fun setSearchType(activity: Activity, searchKeyword: String, displayKeyword: String, searchType: SearchType,
                          locationId: String, propertyId: String, lat: String, lng: String){
            if (activity is MainSearchActivity) activity.checkAndSetSearchTerms(
                displayKeyword,
                "",
                "",
                searchKeyword,
                searchType,
                locationId,
                propertyId,
                lat,
                lng
            )
        }

        /**
         * Search-result activities receive only the display keyword and coordinates.
         * MainSearchActivity receives searchKeyword and locationName in the second and third
         * slots, with the fourth left blank, which is the reverse of the other overload.
         */
        fun setSearchType(activity: Activity, searchKeyword: String, displayKeyword: String, locationName: String,
                          searchType: SearchType, locationId: String, propertyId: String, lat: String, lng: String){
            if (activity is RoomSearchResultsActivity) activity.setLocationArea(displayKeyword.toString(), lat, lng)
            else if (activity is ShortTermResultsActivity) activity.setLocationArea(displayKeyword.toString(), lat, lng)
            else if (activity is MainSearchActivity) activity
                .checkAndSetSearchTerms(displayKeyword, searchKeyword, locationName, "", searchType, locationId, propertyId, lat, lng
                )
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in, without placing a call.
         */
        fun openDialer(activity: Activity, number: String){
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            activity.startActivity(intent)
        }

        /**
         * selectedSearch values 1, 2 and 3 pass through as the "SearchTab" extra; any other value,
         * such as 0 or 5, becomes tab 0.
         */
        fun openSearch(activity: Activity){
            val intent = Intent(activity, MainSearchActivity::class.java)
            val bundle = Bundle()
            when (selectedSearch) {
                1 -> {
                    bundle.putInt("SearchTab", 1)
                }
                2 -> {
                    bundle.putInt("SearchTab", 2)
                }
                3 -> {
                    bundle.putInt("SearchTab", 3)
                }
                else -> {
                    bundle.putInt("SearchTab", 0)
                }
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * Returns true at once when logged in. Otherwise it shows the login/register dialog and
         * returns false immediately, without waiting for the user's choice.
         */
        fun checkLoginStatus(activity: Activity): Boolean {
            val sharedPreference =
                AppPreference.getInstance(activity)
            return if (sharedPreference.getBoolean("isLoggedIn")) {
                true
            } else {
                // Both callbacks open AuthenticationActivity, differing only in the "1" extra:
                // true from the login button and false from the register button.
                DialogUtils.twoButtonDialogWithCallback(activity, object :
                    DialogUtils.PushLoginCallBack {
                    override fun onRegisterClick() {
                        val intent =
                            Intent(activity, AuthenticationActivity::class.java)
                        intent.putExtra("1", false)
                        // The flag replaces all existing intent flags, and each callback starts
                        // the activity as a new task.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }

                    override fun onLoginClick() {
                        val intent =
                            Intent(activity, AuthenticationActivity::class.java)
                        intent.putExtra("1", true)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }

                })
                false
            }
        }

        fun releasePayment(activity: Activity){
            DialogUtils.releasePaymentDialog(activity, object : DialogUtils.ReleasePaymentCallback{
                override fun onReleaseClicked() {
                    TODO("not implemented")
                }

            })
        }

        /**
         * Parses the string as a double and formats it with grouping and no fraction digits, using
         * the default locale's symbols. For example, "1234567.6" becomes "1,234,568" where the
         * separator is a comma. A non-numeric string throws NumberFormatException.
         */
        fun currencyFormat(amount: String): String{
            val formatter = DecimalFormat("###,###,###")
            return formatter.format(java.lang.Double.parseDouble(amount))
        }

        /**
         * Unlike checkLoginStatus, this only reads the flag and never shows a dialog.
         */
        fun isUserLogin(activity: Activity): Boolean{
            val preference: AppPreference = AppPreference.getInstance(activity)
            return preference.getBoolean("isLoggedIn")
        }

        /**
         * The chooser is started from the application instance rather than an activity, so
         * FLAG_ACTIVITY_NEW_TASK is required; it is set on the chooser intent itself.
         */
        fun shareContent(message: String) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.getInstance()!!.startActivity(Intent.createChooser(shareIntent, "").setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        fun shareWhatsApp(activity: Activity, number: String, textContent: String) {
            // The number is normalised with phoneNumberFormatting before it goes into the WhatsApp
            // link, so a local number like "0123456789" is sent as "+60123456789".
            val reformattedNumber = phoneNumberFormatting(number)
            try {
                val url = "https://api.whatsapp.com/send?phone=$reformattedNumber&text=$textContent"
                val shareIntent = Intent(Intent.ACTION_VIEW)
                shareIntent.data = Uri.parse(url)
                activity.startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                Snackbar.make(
                    activity.findViewById(android.R.id.content),
                    "Whatsapp have not been installed.",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * The message is reduced to a property-interest line by getUrlFromDescription. A logged-in
         * user's stored first and last name is prefixed to it, and the result goes to the mail
         * intent as its body.
         */
        fun shareEmail(activity: Activity, email: String, message: String){
            val descriptionTemp: String = getUrlFromDescription(message)
            val preference: AppPreference = AppPreference.getInstance(activity)
            val userName: String? =
                preference.getString("first_name") + " " + preference.getString("last_name")
            val defaultMessage =
                if (preference.getBoolean("isLoggedIn")) {
                    "Hi, I am $userName. $descriptionTemp"
                } else {
                    "Hi, $descriptionTemp"
                }
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.type = "message/rfc822"
            intent.data = Uri.parse("mailto: $email")
            intent.putExtra(Intent.EXTRA_TEXT, defaultMessage)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        /**
         * Builds the same greeting as shareEmail, but delivers it through the "sms_body" extra to
         * an sms: URI.
         */
        fun shareSMS(activity: Activity, number: String, message: String){
            val descriptionTemp = getUrlFromDescription(message)
            val preference: AppPreference = AppPreference.getInstance(activity)
            val userName: String? =
                preference.getString("first_name") + " " + preference.getString("last_name")
            val defaultMessage =
                if (preference.getBoolean("isLoggedIn")) {
                    "Hi, I am $userName. $descriptionTemp"
                } else {
                    "Hi, $descriptionTemp"
                }
            val intent: Intent = Intent(Intent.ACTION_SENDTO)
            intent.type = "text/plain"
            intent.data = Uri.parse("sms: $number")
            intent.putExtra("sms_body", defaultMessage)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        fun getUrlFromDescription(description: String): String {
            if (description.isNotEmpty()) {
                if (description.contains("http") || description.contains("https")) {
                    val urls = ArrayList<String>()
                    val urlMatcher = Patterns.WEB_URL.matcher(description)
                    while (urlMatcher.find()) {
                        urls.add(urlMatcher.group())
                    }
                    if (urls.size > 0) return "I am interested in the property " + urls[0]
                }
                return ""
            }
            return description
        }

        fun phoneNumberFormatting(number: String): String {
            // The trim removes every character up to and including the space, so control
            // characters are stripped too.
            var phoneNumber = number.trim { it <= ' ' }
            // Input shorter than three characters after trimming makes substring throw
            // StringIndexOutOfBoundsException.
            val substring = phoneNumber.substring(0, 3)
            // Numbers already starting with "+60" are returned unchanged. Otherwise "60123…"
            // becomes "+60123…", "0123…" becomes "+60123…", and "123…" becomes "+60123…".
            if (substring != "+60") {
                phoneNumber = if (substring.substring(0, 1) == "6") {
                    "+$phoneNumber"
                } else if (substring.substring(0, 1) == "0") {
                    "+6$phoneNumber"
                } else {
                    "+60$phoneNumber"
                }
            }
            return phoneNumber
        }

        /** The stored device token as a property, for the callers that assign and read it that way. */
        var deviceToken: String
            @JvmName("deviceTokenGet") get() = getDeviceToken()
            @JvmName("deviceTokenSet") set(value) = setDeviceToken(value)
        var agentSelectedListingStatus: String
            @JvmName("agentSelectedListingStatusGet") get() = getAgentSelectedListingStatus()
            @JvmName("agentSelectedListingStatusSet") set(value) = setAgentSelectedListingStatus(value)
        var agentSelectedListingType: String
            @JvmName("agentSelectedListingTypeGet") get() = getAgentSelectedListingType()
            @JvmName("agentSelectedListingTypeSet") set(value) = setAgentSelectedListingType(value)

        /**
         * Writes to the SharedPreferences file named after the package. apply saves
         * asynchronously, so the write may not have reached disk when this returns.
         */
        fun setDeviceToken(mToken: String) {
            App.getInstance()!!
                .getSharedPreferences(
                    App.getInstance()!!
                        .getPackageName(), Context.MODE_PRIVATE
                )
                .edit()
                .putString("DEVICE_TOKEN", mToken)
                .apply()
        }

        /**
         * Reads the same file and key as setDeviceToken, and returns "" when no token has been
         * stored.
         */
        fun getDeviceToken(): String {
            var str: String? = null
            val preferences = App.getInstance()!!
                .getSharedPreferences(
                    App.getInstance()!!
                        .getPackageName(), Context.MODE_PRIVATE
                )
            if (preferences != null) {
                str = preferences.getString("DEVICE_TOKEN", "")
            }
            return str!!

        }

        /**
         * Writes to logcat only when AppCore reports debug mode; otherwise the message is dropped.
         */
        fun addLog(key: String, log: String) {
            if (AppCore.isDebugMode()) {
                Log.i(key, log)
            }
        }

        /**
         * Clears AppPreference, which includes the login flag, and wipes the whole Paper book,
         * which includes the device UUID and saved listing choices. It then finishes every
         * activity in this task's affinity before opening SplashActivity.
         */
        fun logoutUser(activity: Activity){
            val preference: AppPreference =
                AppPreference.getInstance(activity)
            preference.clear()
            Paper.book().destroy()
            activity.finishAffinity()
            val intent =
                Intent(activity, SplashActivity::class.java)
            activity.startActivity(intent)
        }

        /** The saved payment-page result URLs as properties, null while none is saved (the help pages). */
        val successCallBack: String?
            @JvmName("successCallBackGet") get() = Paper.book().read<String>("successCallBack")
        val failedCallBack: String?
            @JvmName("failedCallBackGet") get() = Paper.book().read<String>("failedCallBack")

        /**
         * Overwrites any URL saved earlier under the same Paper key that the successCallBack
         * property reads.
         */
        fun saveSuccessCallBack(successCallBack: String){
            Paper.book().write("successCallBack", successCallBack)
        }

        fun saveFailedCallBack(failedCallback: String){
            Paper.book().write("failedCallBack", failedCallback)
        }

        /**
         * Unlike the nullable successCallBack property, this casts straight to String and throws
         * when nothing has been saved.
         */
        fun getSuccessCallBack(): String {
            return Paper.book().read<Any>("successCallBack") as String
        }

        fun getFailedCallBack(): String {
            return Paper.book().read<Any>("failedCallBack") as String
        }

        /**
         * Generates a random UUID when none is stored or the stored one is empty, and persists it,
         * so later calls return the same value until logoutUser destroys the Paper book.
         */
        fun getAndroidUUID(): String{
            var androidUUID = Paper.book().read<String>("UUID_IBILIK")
            if (androidUUID == null || androidUUID.isEmpty()){
                androidUUID = UUID.randomUUID().toString()
                Paper.book().write("UUID_IBILIK", androidUUID)
            }
            return androidUUID
        }

        fun setAgentSelectedListingStatus(userSelectedStatus: String){
            Paper.book().write("LISTING_STATUS", userSelectedStatus)
        }

        /**
         * Falls back to "published" when nothing, or an empty string, has been stored.
         */
        fun getAgentSelectedListingStatus(): String{
            val agentSelectedStatus = Paper.book().read<String>("LISTING_STATUS")
            return if (agentSelectedStatus == null || agentSelectedStatus.isEmpty()){
                "published"
            } else{
                agentSelectedStatus
            }
        }

        fun setAgentSelectedListingType(userSelectedStatus: String){
            Paper.book().write("LISTING_TYPE", userSelectedStatus)
        }

        /**
         * Falls back to "Room" when no listing type, or an empty one, has been stored.
         */
        fun getAgentSelectedListingType(): String{
            val agentSelectedStatus = Paper.book().read<String>("LISTING_TYPE")
            return if (agentSelectedStatus == null || agentSelectedStatus.isEmpty()){
                "Room"
            } else{
                agentSelectedStatus
            }
        }
    }
}
