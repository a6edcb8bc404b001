/*
 * Runs the forgot-password screen. Two back controls pop back, and submit hands the email field to
 * the presenter for validation and the reset call. The presenter reports through emailSent.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.forgotpassword

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP

class ForgotPasswordFragment : BaseFragmentMVP<ForgotPasswordPresenter>(), ForgotPasswordView,
        View.OnClickListener {

    override fun instantiatePresenter(): ForgotPasswordPresenter {
        return ForgotPasswordPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_password
    }

    override fun afterViews() {
        requireView().findViewById<TextView>(R.id.tv_forgot_pass_back).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_forgot_password_submit).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view === requireView().findViewById<ImageView>(R.id.iv_back)) {
            requireActivity().onBackPressed()
        } else if (view === requireView().findViewById<TextView>(R.id.tv_forgot_pass_back)) {
            requireActivity().onBackPressed()
        } else if (view === requireView().findViewById<Button>(R.id.btn_forgot_password_submit)) {
            // The EditText itself is passed so the presenter can read it and set errors on it. The
            // cast requires an AuthenticationActivity host.
            presenter.resetPassword(requireActivity() as AuthenticationActivity, requireView().findViewById(R.id.et_forgot_pass_email) as EditText)
        }
    }

    override fun emailSent(status: Boolean) {
        val activity = requireActivity() as AuthenticationActivity

        if (status) {
            // An indefinite snackbar stays until Ok is tapped, and Ok also leaves the screen.
            Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.forgot_password_email_sent), Snackbar.LENGTH_INDEFINITE)
                    .setAction("Ok") { requireActivity().onBackPressed() }.show()
        } else {
            // API failures land here too, because the presenter maps them to false, so every
            // failure shows the not-exists message.
            Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.forgot_password_email_not_exists), Snackbar.LENGTH_LONG).show()
        }
    }
}
