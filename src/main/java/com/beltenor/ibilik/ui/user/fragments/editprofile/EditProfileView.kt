/*
 * Lists the callbacks the edit-profile presenter drives: showing loading and errors, setting up
 * the birth date or date picker, and receiving profile, update, photo and country-list results.
 */
package com.beltenor.ibilik.ui.user.fragments.editprofile

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.profile.editProfile.EditProfileResponse
import com.beltenor.starcore.models.user.profile.viewProfile.ViewProfileResponse

interface EditProfileView : BaseView {
    fun showLoading()
    fun hideLoading()
    /**
     * month is zero-based, because getBirthDetail subtracts one before calling.
     */
    fun userBirthDetail(year: Int, month: Int, day: Int)
    fun showError(error: String)
    /**
     * Turns a string resource into text through the context inherited from BaseView and reuses the
     * string overload, so implementers only need to write that one.
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }
    fun setDatePicker()
    fun gotProfileData(viewProfileResponse: ViewProfileResponse)
    fun updateProfile(editProfileResponse: EditProfileResponse)
    fun updateProfilePhoto(editProfileResponse: EditProfileResponse)
    fun countryListLoaded(countryListViewModel: ArrayList<String>)
}
