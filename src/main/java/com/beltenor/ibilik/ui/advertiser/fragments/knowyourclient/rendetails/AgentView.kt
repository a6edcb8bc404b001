/*
 * Declares the callbacks AgentPresenter uses to deliver results and state to the fragment.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.rendetails

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.agencies.AgenciesResponse
import com.beltenor.starcore.models.advertiser.models.kyc.getREN.RENResponse

interface AgentView : BaseView {
    fun onAgenciesSuccess(agenciesResponse: AgenciesResponse)
    fun onRENSuccess(renResponse: RENResponse)

    /**
     * Resolves the string resource through BaseView's context and passes the text to the String
     * overload.
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun showError(error: String)

    fun showLoading()

    fun hideLoading()

}
