/*
 * Checks the two reset-password fields and reports the outcome in a short Snackbar on the
 * activity's content root.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.resetpass

import android.view.View
import android.widget.EditText

import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter

class ResetPasswordPresenter(resetPasswordView: ResetPasswordView) : BasePresenter<ResetPasswordView>(resetPasswordView) {

    fun resetPassword(activity: AuthenticationActivity, etPass: EditText, etConfirm: EditText) {
        val view: View = activity.findViewById(android.R.id.content)

        // Emptiness is tested before equality, so "abc" with an empty confirmation gets the
        // fill-in message rather than the mismatch one. Text is not trimmed, so a single space
        // counts as filled.
        if (etPass.text.isNotEmpty() && etConfirm.text.isNotEmpty()) {
            if (etPass.text.toString() == etConfirm.text.toString()) {
                Snackbar.make(view, "Coming soon", Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(view, "Passwords does not match", Snackbar.LENGTH_SHORT).show()
            }
        } else {
            Snackbar.make(view, "Fill in the form please", Snackbar.LENGTH_SHORT).show()
        }
    }

}
