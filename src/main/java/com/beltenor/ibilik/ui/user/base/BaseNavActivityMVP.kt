/*
 * Base activity for screens with a navigation drawer. Subclasses pass a position to the
 * constructor, set drawerLayout, and implement init and onBackButtonPressed. afterViews loads the
 * preference helper and then calls init, so init can already use appPreference. Selecting a drawer
 * item checks it and closes the drawer, while the home button triggers onBackButtonPressed and
 * opens the drawer. Camera permission results chain into a storage permission request.
 */
package com.beltenor.ibilik.ui.user.base

import android.Manifest
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.MenuItem

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.beltenor.ibilik.utils.AppPreference

abstract class BaseNavActivityMVP<T : BasePresenter<*>> : BaseActivityMVP<T>, NavigationView.OnNavigationItemSelectedListener {

    lateinit var appPreference: AppPreference

    var navigationView: NavigationView? = null

    private val PERMISSION_REQUEST_CODE = 200

    private val PERMISSION_STORAGE_REQUEST_CODE = 201

    private val PERMISSION_CAMERA_CODE = 290

    private var pos: Int = 0

    var drawerLayout: DrawerLayout? = null

    /**
     * drawerLayout must be set before any item is picked, or the !! throws; returning true shows
     * the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        item.isChecked = true

        drawerLayout!!.closeDrawer(Gravity.START)

        return true

    }
    constructor(position: Int){
        pos = position
    }

    override fun afterViews() {

        // Set before init() so subclass setup can read the preferences.
        appPreference = AppPreference.getInstance(this)

        init()
        initNavigationView()

    }

    protected abstract fun init()

    private fun initNavigationView() {
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        val id = item?.itemId
        if (id == android.R.id.home) {
            onBackButtonPressed()
            if (drawerLayout != null) {
                drawerLayout!!.openDrawer(Gravity.START)
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    protected abstract fun onBackButtonPressed()

    fun setNavHeader(userName: String, point: String, profileImage: String) {
    }

    private fun requestPermission() {
        // Uses code 200 rather than PERMISSION_CAMERA_CODE, so its result lands in the first
        // branch of onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA),
            PERMISSION_REQUEST_CODE
        )
    }

    private fun requestPermissionStorage() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSION_STORAGE_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        when (requestCode) {

            // Example: camera is granted under code 200 and storage is not yet held, so a storage
            // request goes out under 201. An empty result array, as after a cancelled request,
            // does nothing.
            PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {

                    requestPermissionStorage()

                }

            }

            PERMISSION_STORAGE_REQUEST_CODE -> if (grantResults.isNotEmpty()) {
                val storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED
            }

            PERMISSION_CAMERA_CODE -> if (grantResults.isNotEmpty()) {
                val cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED
            }

            else -> {
            }
        }
    }

}
