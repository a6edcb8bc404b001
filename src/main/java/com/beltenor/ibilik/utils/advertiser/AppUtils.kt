/*
 * Collects static helpers for an Android app: soft-keyboard control, map marker bitmaps, grouping
 * of digits in numeric strings, Base64 encoding of images and video, login checks and logout,
 * data-binding image loaders, and small preference-backed flags and tokens. Everything sits in the
 * companion object, so callers use it without an instance and all callers share its mutable
 * fields. Preferences are reached through AppPreference, built from a passed activity or from
 * App.getInstance(), while the device token uses a plain SharedPreferences file. Both logout paths
 * clear stored data before restarting at SplashActivity.
 */
package com.beltenor.ibilik.utils.advertiser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.activities.splash.SplashActivity
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.starcore.models.advertiser.models.mypropertylist.Image
import com.beltenor.starcore.utils.AppCore
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils
import com.beltenor.starcore.utils.constants.HttpConstants
import io.paperdb.Paper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat

class AppUtils {

    companion object {
        /**
         * Shared by every caller for the whole process; they hold 0.0 until some caller assigns
         * them.
         */
        var latitude: Double = 0.0
        var longitude: Double = 0.0

        var selectedSearch = 0

        /**
         * Each entry's index equals its number, so a picker position can be used directly as the
         * count, from 0 to 10.
         */
        val bedrooms = arrayOf<String>("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
        val bedroomSelect = arrayOf<String>("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
        val bathrooms = arrayOf<String>("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
        val bathroomSelect = arrayOf<String>("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
        val carparks = arrayOf<String>("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
        val carparksSelect = arrayOf<String>("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
        val titles = arrayOf<String>("", "Mr", "Ms", "Mrs")
        val titlesSelect = arrayOf<String>("", "Mr", "Ms", "Mrs")
        val genders = arrayOf<String>("", "Male", "Female")
        // Callers ask for these through getter calls.
        @JvmName("titlesArray") fun getTitles() = titles
        /**
         * JvmName gives each function a different JVM name, so it does not clash with the getter
         * Kotlin already generates for the property of the same name.
         */
        @JvmName("titlesSelectArray") fun getTitlesSelect() = titlesSelect
        @JvmName("gendersArray") fun getGenders() = genders


        /**
         * Sets the mode to always hidden first and then toggles with SHOW_FORCED, but only when
         * some view has focus. A toggle flips the current keyboard state, so the result depends on
         * whether the keyboard was already showing.
         */
        fun openKeyboard(activity: Activity) {

            activity.window
                .setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }

        /**
         * Repeats the activity version through the fragment's host. Each activity!! throws if the
         * fragment is not attached.
         */
        fun openKeyboard(fragment: Fragment) {

            fragment.activity!!.window
                .setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )
            val imm =
                fragment.activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (fragment.activity!!.currentFocus != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }

        /**
         * The keyboard is hidden through the focused view's window token. With nothing focused,
         * only the soft input mode changes.
         */
        fun hideKeyboard(activity: Activity) {
            activity.window
                .setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view =
                activity.currentFocus
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        /**
         * The mode becomes always visible only when the view actually accepted focus.
         */
        fun requestFocus(view: View, activity: Activity) {

            if (view.requestFocus()) {
                activity.window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            }
        }

        /**
         * Only the three listed activity types are accepted. Any other context, including a
         * wrapper around one of them, leaves activity null, and the !! then throws a
         * NullPointerException.
         */
        fun getActivity(context: Context): Activity {
            var activity: Activity? = null
            if (context is SplashActivity) {
                activity = context
            } else if (context is AuthenticationActivity) {
                activity = context
            } else if (context is DashboardActivity) {
                activity = context
            }
            return activity!!
        }
        /**
         * Draws the vector at its intrinsic size onto an ARGB_8888 bitmap, which the maps library
         * can wrap as a marker icon. An unknown resource fails at the !!, and a drawable with no
         * intrinsic size makes createBitmap throw.
         */
        fun getBitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
            val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
            vectorDrawable!!.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /**
         * Splits on a space and groups the digits of the first token, then appends the second. For
         * example, "1500000 units" gives "1,500,000 units". The pattern has no fraction digits, so
         * "1500.5 x" rounds half-even to "1,500 x". Input with no space throws at get(1), and
         * tokens after the second are dropped.
         */
        @JvmStatic
        fun getSecondStringFormattedNumber(inputValue: String?): String {

            var values: String = ""
            if (!TextUtils.isEmpty(inputValue)) {
                val pair = inputValue?.split(" ")
                val myFormatter = DecimalFormat("#,###,###")
                val output: String = myFormatter.format(pair!![0].toDouble())
                values = output + " " + pair.get(1)
            }
            return values
        }

        /**
         * Keeps the first token as it is and formats the second, with no space between them. For
         * example, "AB 2500" gives "AB2,500". A non-numeric second token throws a
         * NumberFormatException.
         */
        @JvmStatic
        fun getFirstStringAsFormattedNumber(inputValue: String?): String {

            var values: String = ""
            if (!TextUtils.isEmpty(inputValue)) {
                val pair = inputValue?.split(" ")
                val myFormatter = DecimalFormat("#,###,###")
                values = pair!![0] + myFormatter.format(pair.get(1).toDouble())
            }
            return values
        }

        /**
         * Kotlin's split(".") matches a literal dot, not a regex. Only the integer part is
         * formatted, so "12345.67" gives "12,345", with the fraction cut off rather than rounded.
         */
        @JvmStatic
        fun getStringAsFormattedNumber(inputValue: String?): String {

            var values: String = ""
            if (!TextUtils.isEmpty(inputValue)) {
                val pair = inputValue?.split(".")

                val myFormatter = DecimalFormat("#,###,###")
                values = myFormatter.format(pair!![0].toDouble())
            }
            return values
        }


        /**
         * Returns an empty string for a null view. The drawable must be a BitmapDrawable, or the
         * cast throws a ClassCastException. The bitmap is JPEG-compressed at quality 40 before
         * encoding.
         */
        @Throws(FileNotFoundException::class)
        fun getImageBase64(iv: ImageView?): String {

            if (iv == null)
                return ""

            val drawable: Drawable = iv.drawable
            val bitmapDrawable: BitmapDrawable = drawable as BitmapDrawable
            val bitmap: Bitmap = bitmapDrawable.getBitmap()

            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos)
            val b: ByteArray = baos.toByteArray()
            var base64 = Base64.encodeToString(b, Base64.DEFAULT)
            // Base64.DEFAULT wraps its output with line breaks, and removing the separator leaves
            // a single-line string.
            base64 = base64.replace(System.getProperty("line.separator")!!, "")
            return base64
        }

        /**
         * The first stream is opened and closed at once, so a missing file fails with
         * FileNotFoundException before the buffer is allocated.
         */
        @Throws(FileNotFoundException::class, IOException::class)
        fun getVideoBase64(videoFile: File): String {
            val isInputStream: InputStream = FileInputStream(videoFile.path)
            isInputStream.close()
            // The buffer is 100 bytes larger than the file, and only the read1 bytes actually read
            // are encoded, with NO_WRAP so no line breaks appear.
            val file_size: Int = (videoFile.length().toInt() + 100)
            val buffer = ByteArray(file_size)

            val fis = FileInputStream(videoFile)
            val read1: Int = fis.use { it.read(buffer) }
            return Base64.encodeToString(buffer, 0, read1, Base64.NO_WRAP)
        }


        /**
         * Reverses getImageBase64: the Base64 text is decoded to bytes, and BitmapFactory then
         * turns those bytes into a bitmap.
         */
        fun getImageBitmap(base: String): Bitmap {
            val decodeString: ByteArray = Base64.decode(base, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
        }


        /**
         * The keyboard is toggled before focus is requested, the reverse of the order used in
         * requestFocus.
         */
        fun requestFocusWithKeyBoard(view: View, activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
            view.requestFocus()
        }

        /**
         * Reads the "isLoggedIn" flag. When it is unset, the dialog is shown and false is returned
         * at once, without waiting for the user. Tapping OK later opens AuthenticationActivity, so
         * callers should stop their current action when they get false.
         */
        fun checkLoginStatus(activity: Activity): Boolean {

            return if (AppPreference.getInstance(activity)
                    .getBoolean("isLoggedIn")
            ) {
                true
            } else {
                val title = activity.getString(R.string.log_in)
                val message = activity.getString(R.string.login_validation)
                DialogUtils.twoButtonDialogWithCallback(
                    activity,
                    title,
                    message,
                    object : DialogUtils.DialogCallBack {
                        override fun onOkClicked() {
                            val intent = Intent(activity, AuthenticationActivity::class.java)
                            activity.startActivity(intent)
                        }

                    })

                false
            }
        }

        /**
         * Clears the preferences and Paper's default book, closes every activity in the task, and
         * starts the splash screen again.
         */
        fun logoutUser(activity: Activity) {
            AppPreference.getInstance(activity).clear()
            Paper.book().destroy()
            activity.finishAffinity()
            activity.startActivity(Intent(activity,SplashActivity::class.java))
        }


        /**
         * Besides the same clearing, this sets the "auto_switch" developer preference and saves
         * the base URL chosen by beta. The splash screen starts in a new task before
         * finishAffinity closes the old one.
         */
        fun logoutUserServerChange(activity: Activity,beta : Boolean) {
            AppPreference.getInstance(activity).clear()
            Paper.book().destroy()
            CoreUtils.setDeveloperPreference(true,activity,"auto_switch")
            if(beta)
                HttpConstants.saveBaseURL("https://beta.api-host.example/api/",activity)
            else
                HttpConstants.saveBaseURL("https://api-host.example/api/",activity)
            activity.startActivity(Intent(activity,SplashActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            activity.finishAffinity()
        }

        /**
         * Used by data binding for the "imageUrl" attribute. Glide is tied to the view's own
         * context.
         */
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun ImageView.setImageUrl(url: String?) {
            Glide.with(this.context)
                .load(url)
                .into(this)
        }

        /**
         * Passes the first Image object straight to Glide. An empty list loads an empty string, so
         * the placeholder or error drawable is shown. Glide is bound to the AppCore instance, not
         * to the view's lifecycle.
         */
        @BindingAdapter("imageUrlList")
        @JvmStatic
        fun ImageView.setImageUrl(url: List<Image>) {
            if (url.isNotEmpty())
                Glide.with(AppCore.getInstance()!!)
                    .load(url[0])
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ibilik_white_small)
                            .error(R.drawable.ibilik_white_small)
                    )
                    .into(this)
            else
                Glide.with(AppCore.getInstance()!!)
                    .load("")
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ibilik_white_small)
                            .error(R.drawable.ibilik_white_small)
                    )
                    .into(this)
        }

        /**
         * Posting to the UI thread makes this callable from background threads. The snackbar is
         * anchored to the activity's content root.
         */
        fun showSnack(activity: Activity,message: String) {
            activity.runOnUiThread {
                Snackbar.make (
                    activity.findViewById (android.R.id.content),
                    message,
                    Snackbar.LENGTH_SHORT).show()
            }
        }


        /**
         * Stored under "AGENT_STATUS" in the AppPreference instance built from App.getInstance(),
         * and read back by IsAgentStatusHidden.
         */
        fun setHideAgentStatus(status : Boolean) {
            AppPreference.getInstance(App.getInstance()!!).putBoolean("AGENT_STATUS",status)
        }

        fun IsAgentStatusHidden() : Boolean {
            return AppPreference.getInstance(App.getInstance()!!).getBoolean("AGENT_STATUS")
        }


        /**
         * Writes to a SharedPreferences file named after the package, separate from AppPreference.
         * apply() saves asynchronously, so this method returns before the value reaches disk.
         */
        fun setDeviceToken(mToken: String) {
                App.getInstance()!!.getSharedPreferences(App.getInstance()!!.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("DEVICE_TOKEN", mToken).apply()
        }

        /**
         * Returns an empty string when no token has been stored.
         */
        fun getDeviceToken(): String {
            return App.getInstance()!!.getSharedPreferences(App.getInstance()!!.getPackageName(), Context.MODE_PRIVATE).getString("DEVICE_TOKEN", "")!!
        }

        /**
         * Whole seconds since the epoch; integer division drops the milliseconds, so 1234567890123
         * ms becomes 1234567890.
         */
        fun getDate() : Long {
            return  (System.currentTimeMillis()) / 1000
        }

        /**
         * The key is built from the current second, so calls made in different seconds pass
         * different inputs to CoreUtils.getVCKey.
         */
        fun getVC() : String {
            return  CoreUtils.getVCKey (getDate ());
        }


    }


}
