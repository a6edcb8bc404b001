/*
 * Drives the forgot-password screen. After the layout is inflated, afterViews hooks three views up
 * to onClick. A click either goes back to the login screen, or checks the typed email and hands it
 * to ResetPresenter. The presenter then calls emailSuccess, which shows the server message in a
 * dialog and switches to LoginFragment when the response status is true. The host activity is cast
 * to AuthenticationActivity in afterViews, so the fragment must be hosted there, and afterViews
 * must run before any click or callback touches mainActivity.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.passwordreset

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.login.LoginFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.ValidationUtils
import com.beltenor.starcore.models.advertiser.models.profile.forgotPassword.ForgotResponse
import com.beltenor.starcore.utils.DialogUtils

class ResetFragment : BaseFragmentMVP<ResetPresenter>(), ResetView,
    View.OnClickListener {
    /**
     * Set only in afterViews; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainActivity: AuthenticationActivity
    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_forgot_password
    }

    override fun instantiatePresenter(): ResetPresenter {
        return ResetPresenter(this)
    }

    override fun afterViews() {
        mainActivity = activity as AuthenticationActivity
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_submit).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_login_back).setOnClickListener(this)
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    override fun onClick(v: View?) {
        // Each branch compares the clicked view with a fresh findViewById lookup, so it relies on
        // the layout holding these ids; the back arrow and the login text both lead to a new
        // LoginFragment.
        if (v == requireView().findViewById<ImageView>(R.id.iv_back)) {
            mainActivity.changeFragment(LoginFragment())
        } else if (v == requireView().findViewById<ImageView>(R.id.iv_submit)) {
            // An invalid address puts an inline error on the field and refocuses it without
            // calling the presenter; a valid one is sent exactly as typed, with no trimming.
            if (!ValidationUtils.isValidEmail(requireView().findViewById<EditText>(R.id.et_email).text.toString())) {
                requireView().findViewById<EditText>(R.id.et_email)
                    .error = getString(R.string.invalid_email)
                requestFocus(requireView().findViewById<EditText>(R.id.et_email))
            } else {
                // The fragment passes itself as the ResetView, so the presenter's callback lands
                // back in emailSuccess here.
                presenter.register(
                    requireView().findViewById<EditText>(R.id.et_email).text.toString(),
                    mainActivity,
                    this
                )
            }
        } else if(v == requireView().findViewById<TextView>(R.id.tv_login_back)){
            mainActivity.changeFragment(LoginFragment())
        }
    }

    override fun emailSuccess(forgotResponse: ForgotResponse) {
        // A false status leaves the screen as it is and shows no dialog.
        if (forgotResponse.status) {
            DialogUtils.singleButtonDialog(
                mainActivity,
                mainActivity.getString(R.string.app_name),
                forgotResponse.message, 0
            )
            mainActivity.changeFragment(LoginFragment())
        }
    }

    private fun requestFocusNoKeyBoard(view: View) {
        // The soft-input mode is changed only when the view actually takes focus.
        if (view.requestFocus()) {
            mainActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }


    private fun makeDialogMessage(message: String) {
        DialogUtils.singleButtonDialog(
            mainActivity,
            getString(R.string.app_name),
            message, 0
        )
    }

    private fun requestFocus(view: View) {

        // toggleSoftInput flips the keyboard's current state rather than forcing it open, so if
        // the keyboard is already showing, this call can hide it.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
        view.requestFocus()
    }

    private fun hideKeyboard() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard no matter how it was opened.
        imm.hideSoftInputFromWindow(requireView().getWindowToken(), 0)
    }
}
