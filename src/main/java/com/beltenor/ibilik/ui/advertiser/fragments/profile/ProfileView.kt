/*
 * Callbacks the presenter drives; the resource-id showError resolves the string through the view's
 * context and forwards it to the String overload.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.profile

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.profile.AgentProfile.ProfileResponse

interface ProfileView : BaseView {
    fun getProfileSuccess(profileResponse: ProfileResponse)
    fun showLoading()
    fun hideLoading()
    fun showError(error: String)
    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }
}
