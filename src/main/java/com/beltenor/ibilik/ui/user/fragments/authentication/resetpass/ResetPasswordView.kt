/*
 * Empty view contract that types the reset-password presenter against its fragment.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.resetpass

import com.beltenor.ibilik.ui.user.base.BaseView

interface ResetPasswordView : BaseView {
}
