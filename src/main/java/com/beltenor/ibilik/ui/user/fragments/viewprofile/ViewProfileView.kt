/*
 * Contract the profile fragment implements for its presenter. Results arrive through
 * gotProfileData and isLoggedOut, and loading and error display are left to the implementer.
 */
package com.beltenor.ibilik.ui.user.fragments.viewprofile

import androidx.annotation.StringRes

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.profile.logout.LogOutResponse
import com.beltenor.starcore.models.user.profile.viewProfile.ViewProfileResponse

interface ViewProfileView :
    BaseView {
    fun gotProfileData(viewProfileResponse: ViewProfileResponse)
    /**
     * Default overload that resolves the resource with BaseView's context and hands the text to
     * the String version.
     */
    fun showError(@StringRes errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)

    fun showLoading()

    fun hideLoading()

    fun isLoggedOut(logOutResponse: LogOutResponse)
}
