/*
 * Sets up the two social sign-in routes for the get-started screen. setupGoogle builds sign-in
 * options that ask for an ID token tied to the web client id string and for the email, and it
 * stores the resulting client on the fragment. facebookLogin wires the native login button to a
 * new callback manager held by the fragment. On success it runs an async Graph "me" request,
 * writes the profile into AppPreference, fills RegisterUtils.registerModel from those values and
 * moves the host activity to AccountInfoFragment. facebookLogin needs the fragment's view to
 * exist, because every button lookup goes through requireView.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.startedregister

import android.os.Bundle

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.RegisterModel
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.ui.user.fragments.authentication.accountinfo.AccountInfoFragment
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.utils.RegisterUtils

class GetStartedPresenter(getStartedView: GetStartedView) : BasePresenter<GetStartedView>(getStartedView) {
    fun setupGoogle(fragment: GetStartedFragment) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(fragment.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // activity!! throws if the fragment is not attached to an activity when this runs.
        fragment.googleSignInClient = GoogleSignIn.getClient(fragment.activity!!, gso)
    }

    fun facebookLogin(activity: GetStartedFragment, mPreference: AppPreference) {
        val parameters = Bundle()
        // The Graph request returns only the fields named here, and the callback below reads
        // email, first_name, last_name and id from them.
        parameters.putString("fields", "first_name,last_name, email, id")
        activity.requireView().findViewById<LoginButton>(R.id.btn_facebook_native)
            .setPermissions(listOf("email"))
        // Each call replaces the manager held by the fragment, and the callback registered below
        // is attached to this new one.
        activity.fbcallbackManager = CallbackManager.Factory.create()
        // Binding the button to the fragment makes the login result come back through the fragment
        // rather than its activity.
        activity.requireView().findViewById<LoginButton>(R.id.btn_facebook_native).setFragment(activity)

        // Callback registration
        activity.requireView().findViewById<LoginButton>(R.id.btn_facebook_native)
            .registerCallback(activity.fbcallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult.accessToken
                    val fbToken = accessToken.token

                    // Only the async Graph callback assigns this, so it holds the email only
                    // inside that callback.
                    var fbEmail = ""
                    val request =
                        GraphRequest.newMeRequest(loginResult.accessToken) { `object`, response ->
                            fbEmail = `object`!!.getString("email")
                            mPreference.putString("social", "facebook")
                            mPreference.putString("first_name", `object`!!.getString("first_name"))
                            mPreference.putString("last_name", `object`!!.getString("last_name"))
                            mPreference.putString("userEmail", fbEmail)
                            // The social id comes from the access token's user id, while the photo
                            // address below is built from the Graph id field.
                            mPreference.putString("social_id", loginResult.accessToken.userId.toString())
                            mPreference.putString(
                                "social_photo",
                                "https://graph.facebook.com/" + `object`!!.getString("id") + "/picture?type=large"
                            )

                            // User fb successful
                            RegisterUtils.registerModel = RegisterModel(
                                firstName = `object`!!.getString("first_name"),
                                lastName = `object`!!.getString("last_name"),
                                password = "",
                                email = fbEmail,
                                contactNumber = "",
                                roleId = "1",
                                socialType = mPreference.getString("social").toString(),
                                socialId = mPreference.getString("social_id").toString(),
                                socialPhoto = mPreference.getString("social_photo").toString()
                            )

                            (activity.activity as AuthenticationActivity).changeFragment(AccountInfoFragment())
                        }
                    // Parameters are attached before executeAsync, and the callback above runs
                    // only after the request completes.
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                }
            })
    }
}
