/*
 * Fetches four independent data sets for the personal-details step: states, the editable agent
 * profile, the KYC profile and an RNG value. Each request goes through a singleton API object with
 * an anonymous callback. That callback forwards the success payload to the matching DetailsView
 * method. The presenter holds no state of its own, so the calls can be made in any order and each
 * result reaches the view separately.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.personaldetails

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiAgentProfile
import com.beltenor.starcore.calls.advertiser.calls.ApiKYC
import com.beltenor.starcore.models.advertiser.models.kyc.getKYCProfile.ProfileResponse
import com.beltenor.starcore.models.advertiser.models.kyc.getRNG.RandomResponse
import com.beltenor.starcore.models.advertiser.models.profile.GetEditAgent.GetEditAgentResponse
import com.beltenor.starcore.models.advertiser.models.states.StatesResponse

class DetailsPresenter(detailsView:DetailsView): BasePresenter<DetailsView>(detailsView) {

    fun getStates(activity: Activity){

        // getInstance() is asserted non-null with !!, so a null singleton throws
        // NullPointerException before any request starts; the same holds for the other three
        // methods.
        ApiAgentProfile.getInstance()!!.getStates(activity,object : ApiAgentProfile.GetStatesCallback{
            override fun onSuccess(statesResponse: StatesResponse) {
                view.stateSuccess(statesResponse)
            }
        })
    }

    fun getEditAgent(activity: Activity){

        ApiAgentProfile.getInstance()!!.getEditAgent(activity,object : ApiAgentProfile.GetEditAgentCallback{
            override fun onSuccess(getEditAgentResponse: GetEditAgentResponse) {
                view.onGetEditAgentSuccess(getEditAgentResponse)
            }

        })
    }

    fun getProfile(activity: Activity){

        ApiKYC.getInstance()!!.getKYCProfile(activity,object : ApiKYC.GetKYCProfileCallback{
            override fun onSuccess(profileResponse: ProfileResponse) {
                view.onGetKYCProfileSuccess(profileResponse)
            }
        })
    }

    fun getRandoms(activity: Activity)
    {
        // The view receives the response as is; nothing here reads or checks the value.
        ApiKYC.getInstance()!!.getRNG(activity,object :ApiKYC.GetRNG{
            override fun onSuccess(randomResponse: RandomResponse) {
                view.onRandomNumberSuccess(randomResponse)
            }

        })
    }
}
