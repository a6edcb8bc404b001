/*
 * Hosts the sign-in and registration screens in one container. It picks the first fragment from
 * the launching intent, then swaps fragments whenever changeFragment or changeFragmentWithBack is
 * called. Both of those methods record the new fragment in currentFragment. onBackPressed reads
 * currentFragment to send a back press from PhoneFragment to DashboardActivity instead of the back
 * stack. Location permission is asked through checkLocationPermission, and a denial is reported in
 * onRequestPermissionsResult with a dialog.
 */
package com.beltenor.ibilik.ui.user.activities.authentication

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.login.LoginFragment
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone.PhoneFragment
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.startedregister.GetStartedFragment
import com.beltenor.ibilik.ui.user.fragments.authentication.selector.SelectorFragment
import com.beltenor.ibilik.utils.constants.AppConstants
import com.beltenor.starcore.utils.DialogUtils

class AuthenticationActivity : BaseActivityMVP<AuthenticationPresenter>(), AuthenticationView {

    /**
     * Last fragment passed to changeFragment or changeFragmentWithBack. It stays null for the
     * fragment added in afterViews and is not reset when the back stack pops.
     */
    var currentFragment: Fragment? = null
    /**
     * Copy of the boolean extra under key "1". It is only set when the intent is non-null;
     * otherwise it stays false.
     */
    var isLogin = false


    override fun showError(error: String) {

    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    override fun instantiatePresenter(): AuthenticationPresenter {
        return AuthenticationPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_authentication
    }

    override fun afterViews() {
        // One transaction is opened here, and exactly one add is committed on each branch. The
        // first fragment gets no back stack entry, so backing out of it closes the activity.
        val authLocationCheck = supportFragmentManager.beginTransaction()
        if (intent != null) {
            // A missing extra reads as false, so an intent without key "1" opens
            // GetStartedFragment rather than LoginFragment.
            isLogin = intent.getBooleanExtra("1", false)
            if (isLogin) {
                authLocationCheck.add(R.id.main_container, LoginFragment())
                authLocationCheck.commit()
            } else {
                authLocationCheck.add(R.id.main_container, GetStartedFragment())
                authLocationCheck.commit()
            }
        } else {
            // SelectorFragment is shown only when the activity has no intent at all.
            authLocationCheck.add(R.id.main_container, SelectorFragment())
            authLocationCheck.commit()
        }
        window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimary)
    }

    /**
     * Replaces the container without a back stack entry. A later back press skips the replaced
     * fragment and goes to the previous entry or closes the activity.
     */
    fun changeFragment(fragment: Fragment) {
        currentFragment = fragment
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.main_container, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Same replace as changeFragment, but it adds a back stack entry, so a back press restores the
     * previous fragment. currentFragment still holds the new fragment after that pop.
     */
    fun changeFragmentWithBack(fragment: Fragment) {
        currentFragment = fragment
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.main_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Returns true only when the permission is already held, or below API 23 where it is granted
     * at install. Otherwise it requests the permission and returns false. The user's
     * answer arrives later in onRequestPermissionsResult.
     */
    fun checkLocationPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), AppConstants.LOCATION_PERMISSION_REQUEST_CODE)
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        AppConstants.LOCATION_PERMISSION_REQUEST_CODE
                    )
                }
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }

    /**
     * An empty grantResults, as from an interrupted
     * request, counts as a denial and shows the error dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request code is handled; any other code does nothing beyond the super
        // call.
        when (requestCode) {
            AppConstants.LOCATION_PERMISSION_REQUEST_CODE -> {

                // Only the first result is read because the request asks for a single permission.
                // A grant takes no action here.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    val titleError = getString(R.string.app_name)
                    val error = getString(R.string.error_location)
                    DialogUtils.singleButtonDialog(this,titleError,error,0)
                }
                return
            }
        }
    }

    /**
     * A back press while PhoneFragment is the recorded fragment opens DashboardActivity and
     * finishes this activity, bypassing the back stack. The test uses currentFragment, not
     * whichever fragment is actually on screen.
     */
    override fun onBackPressed() {
        if (currentFragment is PhoneFragment) {
            val startDashboard = Intent(this, DashboardActivity::class.java)
            startActivity(startDashboard)
            finish()
        }else{
            super.onBackPressed()
        }
    }
}
