/*
 * Contract between the facilities fragment and its presenter, covering loading, error reporting
 * and delivery of the fetched data.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.aboutproperty.facilities

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse

interface FacilitiesView: BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(error: String)

    /**
     * Turns a string resource ID into text through the BaseView context and forwards it to
     * showError(String).
     */
    fun showError(errorResId: Int) {
        showError(context.getString(errorResId))
    }

    fun gotAboutProperty(aboutPropertyResponse: AboutPropertyResponse)

}
