/*
 * Collects a user's name, email and password for registration, optionally prefilled from a
 * Facebook or Google sign-in, and passes them to the presenter. afterViews wires the click
 * handlers and reads the stored "social" preference. If a provider is already stored, the name and
 * email fields are filled from preferences and locked; otherwise both sign-in clients are set up.
 * Each social sign-in writes first_name, last_name, userEmail, social, social_id and social_photo
 * to the shared preference store before calling the presenter's login, and the Next button reads
 * the same keys back into a RegisterModel. The presenter answers through isStatus, which saves the
 * account and moves to PhoneFragment, or shows a dialog on failure.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.personaldetails

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.RegisterModel
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone.PhoneFragment
import com.beltenor.ibilik.ui.user.fragments.commonWebview.CommonWebviewFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RegisterUtils
import com.beltenor.ibilik.utils.ValidationUtils
import com.beltenor.starcore.models.user.profile.register.RegisterResponse
import com.beltenor.starcore.utils.DialogUtils

import kotlinx.android.synthetic.main.fragment_auth_personal_details.*

class PersonalDetailsFragment : BaseFragmentMVP<PersonalDetailsPresenter>(),
    PersonalDetailsView, View.OnClickListener {

    // Created only in facebookLogin and read in onActivityResult, so a Facebook result can be
    // handled only after facebookLogin has run.
    lateinit var fbcallbackManager: CallbackManager
    // Assigned only in googleLogin, which afterViews calls only when no provider is stored; the
    // Google click branch needs it set.
    lateinit var googleSignInClient: GoogleSignInClient
    // Assigned in afterViews and used for navigation, dialogs and the window's soft input mode.
    private lateinit var mainActivity: AuthenticationActivity

    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_personal_details
    }

    override fun instantiatePresenter(): PersonalDetailsPresenter {
        return PersonalDetailsPresenter(this)
    }

    override fun afterViews() {

        // Throws ClassCastException if the host is any activity other than AuthenticationActivity.
        mainActivity = activity as AuthenticationActivity

        //Listeners
        btn_next.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        tv_terms.setOnClickListener(this)
        cb_agree.setOnClickListener(this)
        btn_facebook.setOnClickListener(this)
        btn_google.setOnClickListener(this)


        // A stored provider means a social sign-in has already finished, so the social buttons are
        // hidden and the fetched identity becomes read-only; only the password fields stay
        // editable.
        if (getMPreference()!!.getString("social").equals("facebook") ||
            getMPreference()!!.getString("social").equals("google")
        ) {
            cl_social.visibility = View.GONE
            setSocialInformation()
            et_first_name.isEnabled = false
            et_last_name.isEnabled = false
            et_email.isEnabled = false
            requestFocus(et_password)
        } else {
            facebookLogin()
            googleLogin()
        }
    }

    private fun googleLogin() {
        // Asks Google for an ID token for the configured web client and for the email; both are
        // read in onActivityResult, and the token is sent to the presenter.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(requireActivity().getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun facebookLogin() {

        // Limits the Graph /me response to these fields. The picture branch below stores a photo
        // only if the response still contains "picture".
        val request = Bundle()
        request.putString(
            "fields",
            "first_name,last_name, email, id"
        )

        // Without a granted email permission the response has no "email" key and the email passed
        // on stays "".
        btn_facebook_native.setPermissions(listOf("email"))

        // Callback registration
        fbcallbackManager = CallbackManager.Factory.create()
        // Routes the login result through this fragment, whose onActivityResult forwards it to
        // fbcallbackManager.
        btn_facebook_native.setFragment(this)
        btn_facebook_native.registerCallback(fbcallbackManager, object : FacebookCallback<LoginResult> {

            override fun onSuccess(loginResult: LoginResult) {

                // The access token string is captured now and later sent to the presenter as the
                // credential for provider "facebook".
                val token = loginResult.accessToken.token
                var email = ""
                // Runs once the async Graph call returns; the inner block is invoked immediately.
                // The response object is asserted non-null.
                val graphRequest = GraphRequest.newMeRequest(loginResult.accessToken) { `object`, response ->
                    (
                        {
                            if (`object`!!.has("email"))
                                email = `object`.getString("email")
                            // Preferences are written first because setSocialInformation reads the
                            // fields back from them rather than from the response.
                            getMPreference()!!.putString("social", "facebook")
                            getMPreference()!!.putString("first_name", `object`.getString("first_name"))
                            getMPreference()!!.putString("last_name", `object`.getString("last_name"))
                            getMPreference()!!.putString("userEmail", email)


                            if (`object`.has("picture")) {
                                val pictureUrl = `object`.getJSONObject("picture").getJSONObject("data")
                                    .getString("url")
                                getMPreference()!!.putString("social_photo", pictureUrl)
                            }

                            setSocialInformation()
                            getMPreference()!!.putString("social_id", loginResult.accessToken.userId.toString())
                            (presenter as PersonalDetailsPresenter).login(
                                activity!!, getMPreference()!!,
                                email,
                                "", token, "facebook"
                            )
                        }
                            )()
                }
                // Parameters must be attached before executeAsync, or the field list is not sent.
                graphRequest.parameters = request
                graphRequest.executeAsync()

            }

            // Cancelling leaves preferences and fields unchanged.
            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
            }
        })

    }

    // Shows whatever the last sign-in stored, so it is correct only after the preference writes
    // above.
    fun setSocialInformation() {
        et_first_name.setText(getMPreference()!!.getString("first_name"))
        et_last_name.setText(getMPreference()!!.getString("last_name"))
        et_email.setText(getMPreference()!!.getString("userEmail"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Results with this request code go to the Facebook callback manager, which calls
        // onSuccess, onCancel or onError.
        if (requestCode == 64206) {
            fbcallbackManager.onActivityResult(requestCode, resultCode, data)
            super.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == 101) {
            // Only RESULT_OK is processed; any other result just reaches super.
            if (resultCode == Activity.RESULT_OK && requestCode == 101) {

                try {
                    // Google Sign In was successful
                    val account: GoogleSignInAccount? =
                        GoogleSignIn.getSignedInAccountFromIntent(data).getResult(
                            ApiException::class.java
                        )
                    val idToken = account!!.idToken
                    val email = account.email
                    val givenName = account.givenName
                    val familyName = account.familyName
                    // Kotlin's toString on a null Uri gives the text "null", so an account with no
                    // photo stores "null".
                    val photoUrl = account.photoUrl.toString()


                    getMPreference()!!.putString("social", "google")
                    getMPreference()!!.putString("first_name", givenName)
                    getMPreference()!!.putString("last_name", familyName)
                    getMPreference()!!.putString("userEmail", email)
                    getMPreference()!!.putString("social_id", account.id)
                    getMPreference()!!.putString("social_photo", photoUrl)

                    setSocialInformation()
                    (presenter as PersonalDetailsPresenter).login(
                        activity!!, getMPreference()!!,
                        email!!,
                        "", idToken!!, "google"
                    )

                } catch (e: ApiException) {
                    // Google Sign In failed
                    Log.w(ContentValues.TAG, "signInResult:failed code=" + e.statusCode)
                }

            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onClick(p0: View?) {
        // The visible custom button triggers the hidden native SDK button.
        if (p0 == btn_facebook) {
            btn_facebook_native.performClick()
            facebookLogin()
        } else if (p0 == btn_google) {
            val signInIntent = googleSignInClient.signInIntent
            // Request code 101 matches the Google branch in onActivityResult.
            startActivityForResult(signInIntent, 101)

        } else if (p0 == btn_next) {
            // Checks run in order and stop at the first failure. For example, a valid first name
            // with email "abc" marks et_email and never checks the passwords. The last name is not
            // checked.
            if (!ValidationUtils.emptyName(et_first_name.text.toString())) {
                et_first_name.error = getString(R.string.first_name_empty)
                requestFocus(et_first_name)
                return
            }

            if (!ValidationUtils.isValidEmail(et_email.text.toString())) {
                et_email.error = getString(R.string.invalid_email)
                requestFocus(et_email)
                return
            }

            if (!ValidationUtils.validatePassword(et_password.text.toString())) {
                et_password.error = getString(R.string.invalid_password)
                requestFocusNoKeyBoard(et_password)
                return
            }

            if (!ValidationUtils.comparePasswords(et_password.text.toString(), et_confirm_password.text.toString())) {
                et_confirm_password.error = getString(R.string.password_not_match)
                requestFocusNoKeyBoard(et_confirm_password)
                return
            }

            // Without the agreement box the user gets a toast, and nothing is registered.
            if (!cb_agree.isChecked) {
                makeToastMessage(getString(R.string.read_terms_and_conditions))
                return
            }

            //create register model and register
            val phoneNo = arguments?.getString("phoneNo")
            // The social values come from preferences. toString turns a null stored value into the
            // text "null" rather than an empty string.
            val registerModel = RegisterModel(
                et_first_name.text.toString(),
                et_last_name.text.toString(),
                "",
                et_email.text.toString(),
                et_password.text.toString(),
                "1",
                getMPreference()!!.getString("social").toString(),
                getMPreference()!!.getString("social_id").toString(),
                getMPreference()!!.getString("social_photo").toString()
            )
            // The model is stored in RegisterUtils before register is called with only the
            // activity.
            RegisterUtils.setRegisterModel(registerModel)
            presenter.register(activity!!)


        } else if (p0 == iv_back) {
            // Back navigation is left to the host activity.
            activity?.onBackPressed()
        } else if (p0 == tv_terms) {
            // Opens the terms URL in a web view, pushed with changeFragmentWithBack.
            mainActivity.changeFragmentWithBack(
                CommonWebviewFragment.newInstance(
                    getString(R.string.string_terms_url), "Terms And Conditions"
                )
            )
        } else if (p0 == cb_agree) {
            // Tapping the checkbox only hides the keyboard; its checked state is read when Next is
            // pressed.
            hideKeyboard()
        }
    }

    // status is asserted non-null. On success the full name joins first and last name with a
    // space, so "Ana" and "Lee" give "Ana Lee", and a null data object gives "null null". The
    // email is saved both as userEmail and as userName.
    override fun isStatus(registerResponse: RegisterResponse) {
        if (registerResponse.status!!) {
            getMPreference()!!.putString("token_id", registerResponse.data?.id.toString())
            getMPreference()!!.putString(
                "fullName",
                registerResponse.data?.first_name.toString() + " " + registerResponse.data?.last_name.toString()
            )
            getMPreference()!!.putString("mobileNo", registerResponse.data?.mobile_no)
            getMPreference()!!.putString("userEmail", registerResponse.data?.email)
            getMPreference()!!.putString("userName", registerResponse.data?.email)
            getMPreference()!!.putString("profileImage", registerResponse.data?.avatar.toString())
            getMPreference()!!.putString("token", registerResponse.data?.token)
            // Inside this branch status is true, so isLoggedIn is always saved as true.
            getMPreference()!!.putBoolean("isLoggedIn", registerResponse.status!!)
            getMPreference()!!.putString("first_name", registerResponse.data?.first_name)
            getMPreference()!!.putString("last_name", registerResponse.data?.last_name)

            //success
            if (registerResponse.message != null) {
                registerResponse.message!!
            }
            AppUtils.hideKeyboard(activity!!)
            // Uses changeFragment rather than changeFragmentWithBack for the next step.
            mainActivity.changeFragment(PhoneFragment())
        } else {
            //error message
            makeDialogMessage(registerResponse.message.toString())
            // Failure keeps the user on this screen with the keyboard hidden.
            hideKeyboard()
        }

    }

    // Text errors from the presenter are not shown.
    override fun showError(error: String) {

    }

    // Resource-id errors are left to the base fragment.
    override fun showError(id: Int) {
        super.showError(id)
    }

    // No progress indicator is shown while registering.
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    // Asks the window to keep the keyboard visible, but only if the view actually took focus.
    private fun requestFocusNoKeyBoard(view: View) {
        if (view.requestFocus()) {
            mainActivity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
    }

    // Single-button dialog titled with the app name.
    private fun makeDialogMessage(message: String) {
        DialogUtils.singleButtonDialog(
            mainActivity,
            getString(R.string.app_name), message, 0
        )
    }

    private fun makeToastMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    // toggleSoftInput flips the keyboard state, so if the keyboard is already shown this call
    // hides it.
    private fun requestFocus(view: View) {
        val inputMgr = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
        view.requestFocus()
    }

    private fun hideKeyboard() {
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Needs the fragment's view to exist; calling it after the view is destroyed throws.
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }
}
