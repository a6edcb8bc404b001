/*
 * Declares the callbacks a personal-details screen receives from its presenter: error text,
 * loading state and the registration result.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.personaldetails

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.profile.register.RegisterResponse

interface PersonalDetailsView : BaseView {
    fun showError(error: String)
    fun showLoading()
    fun hideLoading()
    fun isStatus(registerResponse: RegisterResponse)

    /**
     * Resolves the string resource through the view's context and passes the text on to the String
     * overload.
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
}
