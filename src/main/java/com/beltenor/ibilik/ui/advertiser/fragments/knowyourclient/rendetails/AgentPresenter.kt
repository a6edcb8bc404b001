/*
 * Turns the fragment's two data requests into singleton API calls and hands each successful
 * response back to the view. Only success callbacks are implemented, so the view is called only
 * when a request succeeds.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.rendetails

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiAgentProfile
import com.beltenor.starcore.calls.advertiser.calls.ApiKYC
import com.beltenor.starcore.models.advertiser.models.agencies.AgenciesResponse
import com.beltenor.starcore.models.advertiser.models.kyc.getREN.RENResponse

class AgentPresenter(agentView: AgentView) : BasePresenter<AgentView>(agentView) {

    fun getAgencies(activity: Activity) {
        // The `!!` throws if getInstance() returns null; the empty string is passed as the second
        // argument unchanged.
        ApiAgentProfile.getInstance()!!.getAgencies(activity, "", object : ApiAgentProfile.GetAgenciesCallback {
            override fun onSuccess(agenciesResponse: AgenciesResponse) {
                view.onAgenciesSuccess(agenciesResponse)
            }
        })
    }

    fun getREN(activity: Activity) {
        ApiKYC.getInstance()!!.getREN(activity, object : ApiKYC.GetREN {
            override fun onSuccess(renResponse: RENResponse) {
                view.onRENSuccess(renResponse)
            }
        })
    }
}
