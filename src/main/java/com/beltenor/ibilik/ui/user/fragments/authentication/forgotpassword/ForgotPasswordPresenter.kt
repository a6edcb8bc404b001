/*
 * Checks the email typed on the forgot-password screen and calls ApiResetPassword only when it is
 * non-empty and valid. Problems show as errors on the EditText, and results return through
 * view.emailSent.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.forgotpassword

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.ValidationUtils
import com.beltenor.starcore.calls.user.ApiResetPassword

class ForgotPasswordPresenter(forgotPasswordView: ForgotPasswordView) : BasePresenter<ForgotPasswordView>(forgotPasswordView) {
    fun resetPassword(activity: AuthenticationActivity, et: EditText) {
        // Empty input sets an error and makes no call. The keyboard is hidden only when there is
        // text, before the format check, so it also closes for an invalid email.
        if (et.text.isNotEmpty()) {
            hideKeyboard(et)

            if (!ValidationUtils.isValidEmail(et.text.toString())) {
                et.error = et.context.getString(R.string.invalid_email)
                return
            }

            resetPasswordApi(activity, et)
        } else {
            et.error = et.context.getString(R.string.forgot_password_empty_email)
        }
    }

    fun resetPasswordApi(activity: AuthenticationActivity, et: EditText) {
        ApiResetPassword.getInstance().resetPassword(activity, et.text.toString(), object :
                ApiResetPassword.ResetPasswordCallback {
            override fun onResetPassSuccess(resetPass: Boolean) {
                view.emailSent(resetPass)
            }

            // The failure message is dropped, so the view sees the same false as a rejected
            // address.
            override fun onResetPassFailed(message: String) {
                view.emailSent(false)
            }
        })
    }

    fun hideKeyboard(view: View) {
        val input = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token ties the request to the field's window, and flags 0 hides the keyboard
        // unconditionally.
        input.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
