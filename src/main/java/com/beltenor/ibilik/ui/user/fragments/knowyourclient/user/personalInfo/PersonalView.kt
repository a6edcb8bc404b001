/*
 * Callbacks the presenter uses to hand parsed dates, loaded countries, user details and the save
 * result back to PersonalFragment.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.personalInfo

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.knowyourclient.userdetails.UserDetailsResponse
import com.beltenor.starcore.models.user.nationalitylist.CountryResponse

interface PersonalView : BaseView {
    fun countryListLoaded(countryResponse: CountryResponse)
    fun userBirthDetail(year: Int, month: Int, day: Int)
    fun setDatePicker()
    fun onGetUserDetailsSuccess(userDetailsResponse: UserDetailsResponse)
    fun updateProfile(status: Boolean)

}
