/*
 * Declares the callbacks DetailsPresenter delivers results to, plus loading and error hooks that
 * an implementing screen must supply.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.personaldetails

import androidx.annotation.StringRes

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.kyc.getKYCProfile.ProfileResponse
import com.beltenor.starcore.models.advertiser.models.kyc.getRNG.RandomResponse
import com.beltenor.starcore.models.advertiser.models.profile.GetEditAgent.GetEditAgentResponse
import com.beltenor.starcore.models.advertiser.models.states.StatesResponse

interface DetailsView: BaseView {
    fun showLoading()

    fun hideLoading()

    fun showError(error: String)

    /**
     * Resolves the resource through the context inherited from BaseView and routes it to the
     * String overload, so implementers only override that one.
     */
    fun showError(@StringRes errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun stateSuccess(statesResponse: StatesResponse)

    fun onGetEditAgentSuccess(getEditAgentResponse: GetEditAgentResponse)

    fun onGetKYCProfileSuccess(profileResponse: ProfileResponse)

    fun onRandomNumberSuccess(randomResponse: RandomResponse)
}
