/*
 * Hosts the advertiser authentication flow in one container. It starts with the login fragment and
 * swaps in other fragments on request. changeFragment records the new fragment in activeFragment,
 * and onBackPressed reads that field to ignore back presses while the OTP fragment is shown.
 * changeWebViewFragment adds a back-stack entry but leaves activeFragment unchanged.
 * checkLocationPermission requests location access, and onRequestPermissionsResult answers with a
 * dialog.
 */
package com.beltenor.ibilik.ui.advertiser.activities.authentication

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.login.LoginFragment
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.OTP.OTPFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.constants.AppConstants
import com.beltenor.starcore.utils.DialogUtils

class AuthenticationActivity : BaseActivityMVP<AuthenticationPresenter>(), AuthenticationView {
    /**
     * This is null until changeFragment is first called, because the LoginFragment added in
     * afterViews is not recorded here. Null is not an OTPFragment, so back works on the login
     * screen.
     */
    var activeFragment: Fragment? = null

    override fun instantiatePresenter(): AuthenticationPresenter {
        return AuthenticationPresenter(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_authentication


    override fun afterViews() {
        // add is used here because the container starts empty. Later swaps use replace.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.main_container, LoginFragment())
            commit()
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(error: String) {
    }

    /**
     * There is no back-stack entry, so back does not return to the replaced fragment. It falls
     * through to the default activity behaviour unless the new fragment is an OTPFragment.
     */
    fun changeFragment(fragment: Fragment) {
        activeFragment = fragment
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.main_container, fragment)
            commit()
        }
    }

    /**
     * Back pops this entry and restores the previous fragment. That happens only when
     * activeFragment, which is not updated here, is not an OTPFragment.
     */
    fun changeWebViewFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.main_container, fragment)
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Returns true if the permission is held or the SDK is below M. Otherwise it requests the
     * permission and returns false, and the answer arrives in
     * onRequestPermissionsResult.
     */
    fun checkLocationPermission(): Boolean {
        // Below Android M, permissions are granted at install time, so the method goes straight to
        // returning true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {

                // asking for location permission
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        AppConstants.LOCATION_PERMISSION_REQUEST_CODE
                    )
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        AppConstants.LOCATION_PERMISSION_REQUEST_CODE
                    )
                }
                // A false result means the caller must wait for onRequestPermissionsResult before
                // using location.
                return false
            }
        }
        return true
    }

    // process the permission result
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            AppConstants.LOCATION_PERMISSION_REQUEST_CODE -> {
                // grantResults is empty when the request is interrupted. Only index 0 is checked
                // because only one permission was requested.
                if ((grantResults.isNotEmpty()
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ) {
                    // The OK callback is empty, so on a grant the dialog only informs the user.
                    DialogUtils.twoButtonDialogWithCallback(
                        this,
                        "Chat System",
                        "By Signing In you agree to enable chat system for your profile",
                        object : DialogUtils.DialogCallBack {
                            override fun onOkClicked() {
                            }
                        })

                } else {
                    DialogUtils.singleButtonDialog(
                        this,
                        getString(R.string.app_name),
                        getString(R.string.error_location),
                        0
                    )
                }
            }
        }
    }

    /**
     * The when has only the !is OTPFragment branch. While an OTPFragment is active, a back press
     * does nothing at all.
     */
    override fun onBackPressed() {
        when (activeFragment) {

            !is OTPFragment -> {
                super.onBackPressed()
            }

        }
    }
}
