/*
 * Contract the features screen implements for its presenter: showing and hiding loading, showing
 * errors as text or a string resource, and receiving the loaded about-property response.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.aboutproperty.features

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse

interface FeaturesView : BaseView {
    fun showLoading()
    fun hideLoading()
    /**
     * Resolves the resource id through getContext() and passes the text to the String overload, so
     * implementers only need to supply that one.
     */
    fun showError(errorResId: Int) {
        showError(getContext().getString(errorResId))
    }
    fun showError(error: String)
    fun gotAboutProperty(aboutPropertyResponse: com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse)
}
