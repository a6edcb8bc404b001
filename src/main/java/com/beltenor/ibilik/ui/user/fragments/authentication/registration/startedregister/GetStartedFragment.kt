/*
 * Starting screen of sign-up inside an AuthenticationActivity, offering Facebook, Google or email
 * registration. Each of these three buttons first clears the stored social and social_id
 * preferences. Email goes straight to the personal-details screen. Google starts a sign-in
 * activity, and onActivityResult copies the returned profile into preferences and
 * RegisterUtils.registerModel before moving to account info. Facebook login is wired up by the
 * presenter, and its activity results are forwarded to fbcallbackManager. afterViews must run
 * before any click so that mainActivity is set and the presenter has set up both providers.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.startedregister

import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Intent
import android.util.Log
import android.view.View
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.RegisterModel
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.accountinfo.AccountInfoFragment
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.personaldetails.PersonalDetailsFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RegisterUtils
import kotlinx.android.synthetic.main.fragment_register.*

class GetStartedFragment : BaseFragmentMVP<GetStartedPresenter>(), GetStartedView, View.OnClickListener {
    // Set in afterViews; the cast throws if the fragment is hosted by any other activity.
    lateinit var mainActivity: AuthenticationActivity
    // Not assigned in this class; it has to be set before a result with request code 64206
    // arrives, or the lateinit access throws.
    lateinit var fbcallbackManager: CallbackManager
    // Not assigned in this class; it must be initialised before btn_google is tapped.
    lateinit var googleSignInClient: GoogleSignInClient
    override fun onClick(view: View?) {

        if (view == btn_facebook) {
            mPreference.putString("social", "")
            mPreference.putString("social_id", "")
            // Ends any current Facebook session before the native button is clicked.
            LoginManager.getInstance().logOut()
            btn_facebook_native.performClick()
            presenter.facebookLogin(this, mPreference)

        } else if (view == btn_google) {
            mPreference.putString("social", "")
            mPreference.putString("social_id", "")
            // Signing out first makes Google show the account chooser again instead of silently
            // reusing the last account.
            googleSignInClient.signOut()
            val signInIntent = googleSignInClient.signInIntent
            // Request code 101 is the one matched in onActivityResult.
            startActivityForResult(signInIntent, 101)
        } else if (view == btn_email) {
            mPreference.putString("social", "")
            mPreference.putString("social_id", "")
            mainActivity.changeFragmentWithBack(
                PersonalDetailsFragment()
            )
        } else if (view == iv_back) {
            activity?.onBackPressed()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register

    }

    override fun instantiatePresenter(): GetStartedPresenter {

        return GetStartedPresenter(this)
    }


    override fun afterViews() {

        mainActivity = activity as AuthenticationActivity
        btn_facebook.setOnClickListener(this)
        btn_google.setOnClickListener(this)
        btn_email.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        presenter.facebookLogin(this, mPreference)
        presenter.setupGoogle(this)


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Results with this code go to the Facebook callback manager; results with any code other
        // than this one or 101 never reach super.
        if (requestCode == 64206) {
            fbcallbackManager.onActivityResult(requestCode, resultCode, data)

            super.onActivityResult(requestCode, resultCode, data)

        } else if (requestCode == 101) {

            // A cancelled or failed Google sign-in leaves the screen unchanged.
            if (resultCode == Activity.RESULT_OK && requestCode == 101) {
                try {
                    // Google sign-in succeeded
                    val account =
                        GoogleSignIn.getSignedInAccountFromIntent(data).getResult(
                            ApiException::class.java
                        )!!

                    val token = account.idToken
                    val email = account.email
                    val firstName = account.givenName
                    val lastName = account.familyName
                    AppUtils.addLog("GoogleInfo", "${account.id}")
                    mPreference.putString("social", "google")
                    mPreference.putString("first_name", firstName)
                    mPreference.putString("last_name", lastName)
                    mPreference.putString("userEmail", email)
                    mPreference.putString("token", token)
                    mPreference.putString("social", "google")
                    mPreference.putString("social_id", account.id)

                    // Without a photo URL, the social_photo read below returns whatever value an
                    // earlier sign-in stored.
                    if (account.photoUrl != null) {

                        mPreference.putString("social_photo", "${account.photoUrl}")
                    }
                    // Interpolating the values read back from preferences gives the model plain
                    // strings.
                    val social = "${mPreference.getString("social")}"
                    val social_id = "${mPreference.getString("social_id")}"
                    val social_photo = "${mPreference.getString("social_photo")}"

                    // Stored globally so that later steps, such as PhonePresenter.register, can
                    // send these values.
                    RegisterUtils.registerModel = RegisterModel(
                        firstName!!, lastName!!, "", email!!, "", "1",
                        social, social_id, social_photo
                    )

                    mainActivity.changeFragment(AccountInfoFragment())

                } catch (e: ApiException) {
                    // Only the status code is logged, and the user stays on this screen.
                    Log.w(TAG, "signInResult:failed code=" + e.statusCode)

                }
            }
            super.onActivityResult(requestCode, resultCode, data)

        }

    }

    // These overrides have empty bodies, so this screen shows no error message or loading
    // indicator for presenter calls.
    override fun showError(error: String) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

}
