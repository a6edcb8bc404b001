/*
 * Defines the callbacks that AgencyPresenter uses to report results. The resource-id form of
 * showError looks up the text through the view's context and passes it to the String form.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Agency

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.agencies.AgenciesResponse
import com.beltenor.starcore.models.advertiser.models.jobtitles.Response

interface AgencyView: BaseView {
    fun showLoading()
    fun hideLoading()
    fun jobSuccess(response: Response)
    fun onAgenciesSuccess(agenciesResponse: AgenciesResponse)

    fun showError(error : String)

    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

}
