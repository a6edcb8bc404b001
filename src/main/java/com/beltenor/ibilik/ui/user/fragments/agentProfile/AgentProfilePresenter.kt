/*
 * Fetches an agent's profile through the shared ApiProfile instance and passes a successful
 * response to the view.
 */
package com.beltenor.ibilik.ui.user.fragments.agentProfile

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.agentProfile.AgentProfileResponse

class AgentProfilePresenter (agentProfileView: AgentProfileView) : BasePresenter<AgentProfileView>(agentProfileView){
    /**
     * The result goes to the view passed in, not the one given to the constructor. Only onSuccess
     * is implemented, so no other outcome reaches the view from here.
     */
    fun getProfileData(activity: Activity, agentProfileView: AgentProfileView, id: String){
        // The !! throws if getInstance returns null.
        val apiProfile = ApiProfile.getInstance()!!
        apiProfile.getAgentProfile(activity, id, object : ApiProfile.AboutAgentCallBack {
            override fun onSuccess(agentProfileResponse: AgentProfileResponse) {
                agentProfileView.gotAgentProfile(agentProfileResponse)
            }
        })
    }
}
