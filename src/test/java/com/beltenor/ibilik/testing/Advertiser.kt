package com.beltenor.ibilik.testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.PropertyOptionsActivity
import com.beltenor.ibilik.ui.advertiser.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.advertiser.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.advertiser.fragments.propertyListing.listing.ListingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The advertiser's ways through the app that the listing wizards' end-to-end tests take. */
object Advertiser {

    private fun <T : Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The seed host signs in through the advertiser login: the advertiser splash, its login, its dashboard. */
    @JvmStatic
    fun login() {
        val auth = Screens.next(open(com.beltenor.ibilik.ui.advertiser.activities.splash.SplashActivity::class.java), AuthenticationActivity::class.java)
        auth.findViewById<EditText>(R.id.et_email).setText("host@example.com")
        auth.findViewById<EditText>(R.id.et_password).setText("host123")
        auth.findViewById<View>(R.id.tv_login).performClick()
        Screens.next(auth, DashboardActivity::class.java)
    }

    /**
     * From the launcher: home, the advertiser tab, my listings, add, the listing option, then the free package
     * of that name; returns the wizard's step hub it opens.
     */
    @JvmStatic
    fun <T : Activity> newListingHub(option: Int, freePackage: String, hub: Class<T>): T {
        val home = Home.fromLauncher()
        home.findViewById<BottomNavigationView>(R.id.btm_nav).selectedItemId = R.id.navigation_agent
        val dash = Screens.next(home, DashboardActivity::class.java)
        dash.onNavigationItemSelected(dash.findViewById<BottomNavigationView>(R.id.navigation).menu.findItem(R.id.action_list))
        StandIn.idleUntil { (dash.activeFragment as? ListingsFragment)?.isResumed == true }
        dash.activeFragment!!.requireView().findViewById<View>(R.id.iv_add_property).performClick()
        val options = Screens.next(dash, PropertyOptionsActivity::class.java)
        options.findViewById<View>(option).performClick()
        val packages = Screens.list(options, R.id.rv_packages, 2)
        StandIn.idleFor(100)
        val free = (0 until packages.adapter!!.itemCount).first { Screens.texts(Screens.row(packages, it)).any { t -> t.contains(freePackage) } }
        Screens.tapRow(packages, free, R.id.tv_package_subscribe)
        return Screens.next(options, hub)
    }

    /** The wizard's photo step: add, from the gallery, the gallery's first picture, done. */
    @JvmStatic
    fun addGalleryPhoto(photos: Activity) {
        StandIn.idleFor(300)
        photos.findViewById<View>(R.id.iv_add_photo).performClick()
        Screens.pickItem(photos.getString(R.string.tv_from_gallery))
        val picker = Screens.next(photos, com.beltenor.ibilik.view.custom.tedImagePicker.TedImagePickerActivity::class.java)
        StandIn.idleFor(100)
        Screens.row(picker.findViewById(R.id.rv_media), 0).performClick()
        picker.findViewById<View>(R.id.view_done_top).performClick()
    }
}
