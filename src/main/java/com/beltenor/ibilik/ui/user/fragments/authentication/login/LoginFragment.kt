/*
 * Runs the login screen, which offers email-and-password, Facebook and Google sign-in, and each
 * route ends in a call to LoginPresenter. afterViews attaches the click listeners, clears any
 * Facebook session and builds the Facebook callback manager and Google client, so it must run
 * before onClick or onActivityResult touch those lateinit fields. Results from the social
 * providers come back through onActivityResult or the Facebook Graph callback. Profile fields are
 * written to the getMPreference store before the presenter is called with the provider name and
 * token.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.forgotpassword.ForgotPasswordFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ValidationUtils
import com.xw.repo.XEditText
import org.json.JSONObject

class LoginFragment : BaseFragmentMVP<LoginPresenter>(), LoginView, View.OnClickListener {
    /**
     * Assigned only in googleLogin; reading it before afterViews has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient: GoogleSignInClient;
    private var mainActivity: AuthenticationActivity? = null;
    /**
     * Replaced by a new manager each time facebookLogin runs, and onActivityResult forwards
     * Facebook results to whichever manager is current.
     */
    lateinit var fbcallbackManager: CallbackManager


    /**
     * Works out which control was tapped by comparing the clicked view with each view looked up by
     * id.
     */
    override fun onClick(p0: View?) {

        if (p0 == requireView().findViewById<Button>(R.id.btn_log_in)) {

            val email = requireView().findViewById<XEditText>(R.id.et_email).text.toString()
            val password = requireView().findViewById<XEditText>(R.id.et_password).text.toString()

            // The email is checked before the password; the first failure marks that field,
            // focuses it and returns, so the presenter is never called with invalid input.
            if (!ValidationUtils.isValidEmail(email)) {
                requireView().findViewById<XEditText>(R.id.et_email).error = getString(R.string.invalid_email);
                AppUtils.requestFocus(requireView().findViewById<XEditText>(R.id.et_email), activity!!);
                return
            }

            if (!ValidationUtils.validatePasswordForLogin(password)) {
                requireView().findViewById<XEditText>(R.id.et_password).error = getString(R.string.invalid_password);
                AppUtils.requestFocus(requireView().findViewById<XEditText>(R.id.et_password), activity!!);
                return
            }

            AppUtils.hideKeyboard(activity!!)
            activity as AuthenticationActivity
            // Email login passes empty strings in the token and provider slots that the social
            // flows fill.
            getPresenter().loginUsingEmail(activity!!, getMPreference(), email, password,"","")

        }else if (p0 == requireView().findViewById<ImageView>(R.id.iv_back)) {
            requireActivity().onBackPressed()
        }else if (p0 == requireView().findViewById<Button>(R.id.btn_facebook)) {
            // The visible Facebook button forwards the tap to the SDK LoginButton, which starts
            // the login flow; its result arrives through onActivityResult and then the registered
            // callback.
            requireView().findViewById<LoginButton>(R.id.btn_facebook_native).performClick()
            facebookLogin()

        }else if (p0 == requireView().findViewById<Button>(R.id.btn_google)) {
            // Signing out first clears the last chosen Google account, so the sign-in intent
            // offers the account choice again rather than reusing it.
            googleSignInClient.signOut()
            val signInIntent = googleSignInClient.signInIntent
            // Request code 101 is the one the Google branch of onActivityResult matches.
            startActivityForResult(signInIntent, 101)
        }else if(p0 == requireView().findViewById<TextView>(R.id.tv_forgot)){
          (activity as AuthenticationActivity).changeFragment(ForgotPasswordFragment());
        }
    }

    override fun instantiatePresenter(): LoginPresenter {
        return LoginPresenter(this)

    }

    override fun afterViews() {
        mainActivity = activity as AuthenticationActivity
        requireView().findViewById<Button>(R.id.btn_log_in).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_google).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_facebook).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_forgot).setOnClickListener(this)
        AppUtils.requestFocusWithKeyBoard(requireView().findViewById<XEditText>(R.id.et_email))
        // Logging out clears any stored Facebook access token, so a Facebook login always goes
        // through the SDK flow again.
        LoginManager.getInstance().logOut();
        facebookLogin()
        googleLogin()

    }
    private fun googleLogin(){
        // Asking for an ID token with the web client id makes the returned account carry idToken,
        // which onActivityResult forwards to the presenter.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(requireActivity().getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }
    private fun facebookLogin(){
        // Initialize Facebook Login button
        val params = Bundle()
        // Limits the Graph me response to these fields, which onCompleted reads.
        params.putString("fields", "first_name,last_name, email, id")
        // The email permission is requested so the Graph response can include the email field.
        requireView().findViewById<LoginButton>(R.id.btn_facebook_native).setPermissions(listOf("email"))
        fbcallbackManager = CallbackManager.Factory.create()
        requireView().findViewById<LoginButton>(R.id.btn_facebook_native).setFragment(this);
        // The callback is bound to the manager created just above, so only results forwarded to
        // that manager reach it.
        requireView().findViewById<LoginButton>(R.id.btn_facebook_native).registerCallback(fbcallbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {

                    val key =loginResult.accessToken
                val token = key.token
                var fbEmail: String = ""

                // The me request runs asynchronously, and fbEmail gets its value only inside
                // onCompleted, after onSuccess has already returned.
                val request = GraphRequest.newMeRequest(
                    loginResult.accessToken,
                    object : GraphRequest.GraphJSONObjectCallback {
                        override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {

                            fbEmail = jsonObject!!.getString("email")
                            // Facebook stores social, names, email and social_id but no token
                            // entry, unlike the Google branch.
                            getMPreference().putString("social", "facebook")
                            getMPreference().putString("first_name", jsonObject!!.getString("first_name"))
                            getMPreference().putString("last_name", jsonObject!!.getString("last_name"))
                            getMPreference().putString("userEmail", fbEmail)
                            getMPreference().putString("social_id", loginResult.accessToken.userId.toString())
                            // Facebook login passes the email, an empty password, the Facebook
                            // access token and the provider name.
                            presenter.login(activity!!, getMPreference(),fbEmail,"",token,"facebook")
                        }

                    })
                request.parameters = params
                request.executeAsync()

            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
            }
        })

    }


    override fun showError(error: String) {

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_login
    }


    /**
     * Sends each result to its own flow by request code; codes other than these two are not passed
     * to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 64206 is the Facebook SDK login request code
        if (requestCode == 64206) {
            fbcallbackManager.onActivityResult(requestCode, resultCode, data)
            super.onActivityResult(requestCode, resultCode, data)
        }else if (requestCode == 101) {
            val task =
                com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account =
                    task.getResult<com.google.android.gms.common.api.ApiException>(ApiException::class.java)
                val idToken: String? = account!!.idToken
                val email: String? = account.email
                val givenName: String? = account.givenName
                val familyName: String? = account.familyName
                AppUtils.addLog("GoogleInfo", "${account.id}")
                getMPreference().putString("social", "google")
                getMPreference().putString("first_name", givenName)
                getMPreference().putString("last_name", familyName )
                getMPreference().putString("userEmail", email)
                // Google also stores its ID token under "token" before calling the presenter.
                getMPreference().putString("token", idToken)
                getMPreference().putString("social", "google")
                getMPreference().putString("social_id", account.id)

                // Google login calls the presenter with the account email, an empty password, the
                // ID token and "google", in the same order as the Facebook call.
                getPresenter().login( requireActivity(),getMPreference(),email!!,"",idToken!!,"google")

            } catch (e: ApiException) {

                // A failed Google sign-in is only logged with its status code, and the presenter
                // is not called.
                Log.w("GOOGLE_SIGN_IN", "signInResult:failed code=" + e.statusCode+" "+e.localizedMessage)

            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
