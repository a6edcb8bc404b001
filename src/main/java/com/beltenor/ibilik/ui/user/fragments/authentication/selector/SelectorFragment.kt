/*
 * Landing screen of the authentication flow that sends taps on its buttons and links to other
 * screens. afterViews caches the host as AuthenticationActivity and registers the fragment as
 * listener for five views. onClick then picks the destination by comparing the tapped view with
 * each freshly looked-up one. Sign-up, login and home search go ahead only when the activity's
 * location permission check returns true. Help and terms open a web view fragment without that
 * check.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.selector

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.login.LoginFragment
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone.PhoneFragment
import com.beltenor.ibilik.ui.user.fragments.commonWebview.CommonWebviewFragment

class SelectorFragment : BaseFragmentMVP<SelectorPresenter>(), SelectorView, View.OnClickListener {

    /**
     * Set in afterViews, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mainActivity: AuthenticationActivity

    override fun instantiatePresenter(): SelectorPresenter = SelectorPresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_auth_selection

    override fun afterViews() {
        mainActivity = activity as AuthenticationActivity
        requireView().findViewById<Button>(R.id.btn_sign_up).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_search_for_homes).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_login).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_help).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_terms).setOnClickListener(this)
    }

    override fun onClick(p0: View) {
        when (p0) {
            requireView().findViewById<Button>(R.id.btn_sign_up) -> {
                // Clears both social keys, so the phone sign-up path starts with empty social
                // values whatever an earlier step stored.
                mPreference.putString("social", "")
                mPreference.putString("social_id", "")
                // If the check returns false, this tap does nothing and the user has to tap again.
                if (((activity as AuthenticationActivity).checkLocationPermission())) {
                    mainActivity.changeFragment(PhoneFragment())
                }
            }

            requireView().findViewById<Button>(R.id.btn_search_for_homes) -> {
                if (((activity as AuthenticationActivity).checkLocationPermission())) {
                    // Starts the dashboard on top of this activity without finishing it.
                    startActivity(Intent(mainActivity, DashboardActivity::class.java))
                }
            }

            requireView().findViewById<TextView>(R.id.tv_login) -> {
                if (((activity as AuthenticationActivity).checkLocationPermission())) {
                    mainActivity.changeFragment(LoginFragment())
                }
            }
            requireView().findViewById<TextView>(R.id.tv_help) ->
                mainActivity.changeFragment(CommonWebviewFragment.newInstance("http://www.homes-portal.example/index.php/contact-us/", "Need Help"))
            requireView().findViewById<TextView>(R.id.tv_terms) ->
                mainActivity.changeFragment(CommonWebviewFragment.newInstance(requireActivity().getString(R.string.string_terms_url), "Terms And Conditions"))
        }
    }

    /**
     * The loading and error callbacks are empty, so calls to them show nothing.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showError(error: String) {}

}
