/*
 * Turns the fragment's requests into calls on the ApiKYC and ApiProfile singletons and passes
 * replies back through PersonalView. Only the success callbacks forward anything, so on failure
 * the screen gets no update. It also converts the birth date text into picker values, and
 * updateProfile reads the fragment's fields directly.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.personalInfo

import android.app.Activity

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiKYC
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.knowyourclient.userdetails.UserDetailsResponse
import com.beltenor.starcore.models.user.nationalitylist.CountryResponse
import com.beltenor.starcore.models.user.profile.editProfile.EditProfileResponse

import kotlinx.android.synthetic.main.fragment_kyc_personal.*

class PersonalPresenter(personalView: PersonalView): BasePresenter<PersonalView>(personalView) {

    fun getUserDetails(activity: Activity){
        ApiKYC.getInstance()!!.getUserDetails(activity, object : ApiKYC.GetUserDetailsCallback{
            override fun onSuccess(userDetailsResponse: UserDetailsResponse) {
                view.onGetUserDetailsSuccess(userDetailsResponse)
            }

        })
    }

    fun getCountryList(activity: Activity){
        ApiProfile.getInstance()!!.getCountryList(activity,
            object : ApiProfile.CountryListCallBack{
                override fun onCountryListSuccess(countryRes: CountryResponse) {
                    view.countryListLoaded(countryRes)
                }

                override fun onCountryListFailed(msg: String) {

                }

            })
    }

    // Expects a dd-MM-yyyy date; otherwise the picker starts at today
    fun getBirthDetail(birth: String){
        // A date without a dash can't be split into parts, so the picker falls back to today.
        if(birth.isNullOrEmpty() || birth.trim().isBlank() || !birth.contains("-")) {
            view.setDatePicker()
            return
        }
        // Example: "05-03-1990" splits into ["05","03","1990"] and gives year 1990, month index 2
        // and day 5. A part that is not a number makes toInt throw.
        val split =  birth.split("-")
        // With any other part count neither view method runs, so the birth date field gets no
        // picker listener.
        if(split.size == 3){
            view.userBirthDetail(split[2].toInt(),split[1].toInt() - 1 ,split[0].toInt())
        }
    }

    fun updateProfile(fragment: PersonalFragment){
        // The ID is the only field checked: if it is empty, an error is shown on it and no request
        // is sent.
        if(fragment.et_id.text.isNullOrEmpty()){
            fragment.et_id.error = fragment.activity?.getString(R.string.empty_field)
            return
        }
        // Sends only the first name, birth date, contact number and mEmail; every other argument
        // is an empty string.
        ApiProfile.getInstance()!!.updateProfile(fragment.activity!!,"",fragment.et_first_name.text.toString(),"","",
            fragment.et_date_birth.text.toString(),fragment.et_contact.text.toString(),fragment.mEmail,"",
            "","","","","","","",
            object : ApiProfile.UpdateProfileCallBack{
                override fun onSuccess(editProfileResponse: EditProfileResponse) {
                    // status!! throws if the reply lacks a status.
                    view.updateProfile(editProfileResponse.status!!)
                }

            })
    }
}
