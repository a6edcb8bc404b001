/*
 * Shows the password-reset form and forwards a submit tap to ResetPasswordPresenter, together with
 * the host activity and both password fields. All checking and messages are left to the presenter.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.resetpass

import android.view.View
import android.widget.Button
import android.widget.EditText

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP

class ResetPasswordFragment : BaseFragmentMVP<ResetPasswordPresenter>(), ResetPasswordView, View.OnClickListener {

    override fun instantiatePresenter(): ResetPasswordPresenter = ResetPasswordPresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_reset_password

    override fun afterViews() {
        requireView().findViewById<Button>(R.id.btn_reset_pass_submit).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view) {
            // The tapped view is matched by reference against a fresh lookup of the submit button.
            // The host must be an AuthenticationActivity, or the cast throws.
            requireView().findViewById<Button>(R.id.btn_reset_pass_submit) -> presenter.resetPassword(activity as AuthenticationActivity, requireView().findViewById<EditText>(R.id.et_forgot_pass_first), requireView().findViewById<EditText>(R.id.et_forgot_pass_second))
        }
    }

}
