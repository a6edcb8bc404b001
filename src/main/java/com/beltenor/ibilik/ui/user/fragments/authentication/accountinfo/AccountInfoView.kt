/*
 * Callback through which the presenter hands the registration response back to the screen.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.accountinfo

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.profile.register.RegisterResponse

interface AccountInfoView : BaseView {
    fun registerDone(response: RegisterResponse)
}
