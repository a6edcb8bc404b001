/*
 * Contract between the personal registration screen and PersonalPresenter: stateSuccess and
 * isStatus receive API results, and showError(Int) turns a string resource into text via
 * getContext(), so implementers only write showError(String).
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.personal

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.profile.register.RegisterResponse
import com.beltenor.starcore.models.advertiser.models.states.StatesResponse

interface PersonalView : BaseView {

    fun stateSuccess(statesResponse: StatesResponse)
    fun currentPhotoPath(photoPath: String)
    fun isStatus(registerResponse: RegisterResponse)
    fun chooseFromGallery()
    fun takePhoto()
    fun showError(error: String)
    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }
    fun showLoading()
    fun hideLoading()
}
