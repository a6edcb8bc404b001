/*
 * The callbacks the profile presenter uses: the profile result plus loading and error hooks.
 */
package com.beltenor.ibilik.ui.user.fragments.agentProfile

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.agentProfile.AgentProfileResponse

interface AgentProfileView: BaseView {
    fun gotAgentProfile(agentProfileResponse: AgentProfileResponse)

    fun hideLoading()

    /**
     * Resolves the string resource with the view's context and forwards it to the String overload.
     */
    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }

    fun showError(error: String)

    fun showLoading()
}
