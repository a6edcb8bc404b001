/*
 * Callback through which the presenter reports whether the reset email was sent.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.forgotpassword

import com.beltenor.ibilik.ui.user.base.BaseView

interface ForgotPasswordView : BaseView {
    fun emailSent(status: Boolean)
}
