/*
 * Hosts the profile screens in main_container, choosing the first fragment from the "profile_go"
 * intent extra and later swapping fragments onto the back stack through changeFragment. It also
 * gates storage and camera permissions and hands control back through PermissionCallBack when
 * storage is available. currentFragment is written only by changeFragment and read by
 * onBackPressed, so the fragment added in afterViews leaves it null. The ProfileView callbacks are
 * implemented with empty bodies.
 */
package com.beltenor.ibilik.ui.user.activities.profile

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.otp.OtpFragment
import com.beltenor.ibilik.ui.user.fragments.setting.SettingFragment
import com.beltenor.ibilik.ui.user.fragments.viewprofile.ViewProfileFragment

class ProfileActivity :BaseActivityMVP<ProfilePresenter>(),ProfileView{
    /**
     * Holds the last fragment passed to changeFragment; popping the back stack does not update it.
     */
    var currentFragment: Fragment? = null
    private val REQUEST_CODE_ASK_PERMISSIONS = 123
    /**
     * Request codes that tell the storage request apart from the camera request when permission
     * results arrive.
     */
    private val REQUEST_CAMERA_ASK_PERMISSIONS = 456789

    override fun instantiatePresenter(): ProfilePresenter {
        return ProfilePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profile
    }

    override fun afterViews() {
        // A missing extra defaults to 1, the view-profile screen; any value other than 1 or 2 adds
        // no fragment, so the container stays empty.
        val go=intent.getIntExtra("profile_go",1)
        when(go) {
            1 -> {
                val manager = supportFragmentManager
                val transactionView = manager.beginTransaction()
                // Uses add without a back-stack entry, so pressing back here leaves the activity
                // instead of emptying the container.
                transactionView.add(R.id.main_container, ViewProfileFragment())
                transactionView.commit()
            }

            2 -> {

                val manager = supportFragmentManager
                val transactionView = manager.beginTransaction()
                transactionView.add(R.id.main_container, SettingFragment())
                transactionView.commit()
            }
        }
    }

    /**
     * Uses replace with addToBackStack(null), so back restores the previous fragment; the OTP
     * check in onBackPressed relies on currentFragment being set first.
     */
    fun changeFragment(fragment: Fragment) {
        currentFragment = fragment
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.replace(R.id.main_container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }


    /**
     * ProfileView callbacks; this activity takes no action on any of them.
     */
    override fun downloadComplete() {
    }

    override fun showError(error: String) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }


    /**
     * Called by externalStoragePermission when storage access is already available.
     */
    interface PermissionCallBack {
        fun onPermissionGranted()
    }

    /**
     * The callback runs only when storage is already granted or the device is below M. Otherwise a
     * storage request is made and the method returns without calling it.
     */
    fun externalStoragePermission(cameraPermissionCallBack: PermissionCallBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this@ProfileActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {


                // Both outcomes of the rationale check issue the same storage request, so the
                // check does not change what happens.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this@ProfileActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

                ) {
                    ActivityCompat.requestPermissions(
                        this@ProfileActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_CODE_ASK_PERMISSIONS
                    )
                    return
                }

                ActivityCompat.requestPermissions(
                    this@ProfileActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CODE_ASK_PERMISSIONS
                )
                return
            } else {
                cameraPermission()
                // The callback runs right after cameraPermission returns, even while a camera
                // request is pending: the chooser's gallery needs only storage, and its camera
                // option asks for the camera permission itself.
                cameraPermissionCallBack.onPermissionGranted()
            }
        } else {
            // Below M, permissions are granted at install time, so the callback can run at once.
            cameraPermission()
            cameraPermissionCallBack.onPermissionGranted()
        }

    }

    /**
     * On M and above, requests CAMERA if it is not granted and returns. When it is already
     * granted, or below M, it does nothing, and it never reports back to the caller.
     */
    fun cameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (ContextCompat.checkSelfPermission(this@ProfileActivity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // As with storage, both outcomes of the rationale check request CAMERA the
                    // same way.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this@ProfileActivity,
                            Manifest.permission.CAMERA
                        )

                    ) {

                        ActivityCompat.requestPermissions(
                            this@ProfileActivity,
                            arrayOf(Manifest.permission.CAMERA),
                            REQUEST_CAMERA_ASK_PERMISSIONS
                        )
                        return
                    }

                    ActivityCompat.requestPermissions(
                        this@ProfileActivity,
                        arrayOf(Manifest.permission.CAMERA),
                        REQUEST_CAMERA_ASK_PERMISSIONS
                    )
                    return
                }


        }
    }


    override fun onBackPressed() {
        // Back navigation is blocked while the OTP screen is shown
        if (currentFragment is OtpFragment) {
        } else {
            // Otherwise, the default handling pops the back stack or finishes the activity.
            super.onBackPressed()
        }
    }
}
