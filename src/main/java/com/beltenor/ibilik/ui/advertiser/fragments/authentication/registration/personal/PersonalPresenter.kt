/*
 * Forwards personal registration data and a states lookup to the ApiAgentProfile singleton, then
 * hands each success response back to a PersonalView. Both calls report through callbacks. Only
 * onSuccess is overridden, so only successful results are routed back from here.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.personal

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiAgentProfile
import com.beltenor.starcore.models.advertiser.models.profile.register.RegisterResponse
import com.beltenor.starcore.models.advertiser.models.states.StatesResponse

class PersonalPresenter(personalView: PersonalView) : BasePresenter<PersonalView>(personalView) {

    fun register(job_title: String, agency: String, have_ren_number: Boolean,
                 ren: String, profile_image: String, title: String, first_name: String,
                 last_name: String, date_of_birth: String, email: String,
                 password: String, password_confirmation: String, mobile_no: String,
                 state: String, activity: Activity, personalView: PersonalView) {
        // instance!! throws NullPointerException if the singleton has not been set. The result
        // goes to the personalView argument rather than to the presenter's own view.
        ApiAgentProfile.instance!!.registerUser(activity,job_title, agency, have_ren_number, ren, profile_image,
            title, first_name, last_name, date_of_birth, email,
            password, password_confirmation, mobile_no,state,
            object : ApiAgentProfile.RegisterCallBack {
                override fun onSuccess(registerResponse: RegisterResponse) {
                  personalView.isStatus(registerResponse)
                }
            })
    }

    fun getStates(activity: Activity){
        ApiAgentProfile.instance!!.getStates(activity,object : ApiAgentProfile.GetStatesCallback{
            override fun onSuccess(statesResponse: StatesResponse) {
                // Unlike register, this replies through the view held by BasePresenter.
                view.stateSuccess(statesResponse)
            }

        })
    }
}
