/*
 * Login screen inside the authentication activity. Its clicks open help or terms pages in a web
 * view, the password-reset screen, the phone registration screen, or a login attempt. A login
 * first checks the email, then the password. The first failure marks that field, focuses it and
 * stops. Otherwise the keyboard is hidden and presenter.login gets the activity, mPreference and
 * both entries. A granted location permission result also starts a login with the current field
 * contents. The presenter callback userLoggedIn leads to a search-options request, and
 * goToDashboard shows WelcomeFragment.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.login

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.passwordreset.ResetFragment
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Phone.PhoneFragment
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.welcomeback.WelcomeFragment
import com.beltenor.ibilik.ui.advertiser.fragments.commonWebview.CommonWebviewFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ValidationUtils
import com.beltenor.ibilik.utils.constants.AppConstants
import com.beltenor.starcore.utils.DialogUtils
import kotlinx.android.synthetic.main.fragment_auth_selection_agent.*

class LoginFragment : BaseFragmentMVP<LoginPresenter>(), LoginView, View.OnClickListener {

    private lateinit var mainActivity: AuthenticationActivity

    // Delegates to the LoginView default overload, which turns the resource id into text.
    override fun showError(errorResId: Int) {
        super.showError(errorResId)
    }

    // The text label and the icon both start the same login path, and views are compared by
    // reference.
    override fun onClick(p0: View?) {
        if (p0 == tv_help) {

            mainActivity.changeWebViewFragment(CommonWebviewFragment.newInstance("http://www.rentals.example/index.php/contact-us/", "Need Help"))

        } else if (p0 == tv_terms) {

            // The terms address comes from a string resource, while the help page address is
            // written inline above.
            mainActivity.changeWebViewFragment(CommonWebviewFragment.newInstance(activity!!.getString(R.string.terms_url), "Terms And Conditions"))

        } else if (p0 == tv_login || p0 == iv_login) {

            val email = et_email.text.toString()
            val password = et_password.text.toString()

            // The email check runs first, so a bad email hides any password error until the email
            // is corrected.
            if (!ValidationUtils.isValidEmail(email)) {
                et_email.error = getString(R.string.invalid_email)
                AppUtils.requestFocus(et_email, activity!! as Activity)
                return
            } else if (!ValidationUtils.validatePasswordForLogin(password)) {
                et_password.error = getString(R.string.invalid_password_login)
                AppUtils.requestFocus(et_password, activity!! as Activity)
                return
            } else {
                // The keyboard is hidden before the presenter call so that it does not stay over
                // the screen while the login is handled.
                AppUtils.hideKeyboard(activity!! as Activity)
                presenter.login(activity!! as Activity, mPreference, email, password)
            }

        } else if (p0 == tv_forgot) {
            val resetFragment = ResetFragment()
            mainActivity.changeFragment(resetFragment)
        } else if (p0 == tv_welcome) {
            val welcomeFragment = PhoneFragment()
            mainActivity.changeFragment(welcomeFragment)
        }
    }

    override fun instantiatePresenter(): LoginPresenter {

        return LoginPresenter(this)

    }

    override fun afterViews() {

        mainActivity = activity as AuthenticationActivity

        tv_help.setOnClickListener(this)
        tv_terms.setOnClickListener(this)
        tv_login.setOnClickListener(this)
        iv_login.setOnClickListener(this)
        tv_forgot.setOnClickListener(this)
        tv_welcome.setOnClickListener(this)

    }

    // Returns true below API 23, or when fine location is already granted. Otherwise it requests
    // the permission and returns false. The answer arrives in
    // onRequestPermissionsResult. Both rationale branches send the same request.
    fun checkLocationPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mainActivity.checkSelfPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {

                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {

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
                return false
            }

        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are passed to super and otherwise ignored.
        if (requestCode == AppConstants.LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result array, for example from a cancelled request, counts as a denial.
            // Only the first entry is read because just one permission is requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // The fields are read again here, so the login uses whatever text they hold when
                // the answer arrives.
                val email = et_email.text.toString()
                val password = et_password.text.toString()

                presenter.login(activity!! as Activity, mPreference, email, password)
            } else {
                // A denial shows a single-button dialog titled with the app name and carrying the
                // location error message.
                DialogUtils.singleButtonDialog(
                    mainActivity as Activity,
                    getString(R.string.app_name),
                    getString(R.string.error_location),
                    0
                )
            }
        }
    }

    // A successful login is followed at once by a request for room rental search options.
    override fun userLoggedIn() {
        presenter.getRoomRentalSearchOptions(activity!! as Activity)
    }

    override fun goToDashboard() {
        // The host activity is fetched again before the switch, so the swap uses the current
        // activity even if this callback arrives before afterViews has run.
        mainActivity = activity as AuthenticationActivity
        val welcomeFragment = WelcomeFragment()
        mainActivity.changeFragment(welcomeFragment)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_selection_agent
    }


    // Loading and error-text callbacks from the presenter have no visible effect on this screen.
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(error: String) {
    }

}
