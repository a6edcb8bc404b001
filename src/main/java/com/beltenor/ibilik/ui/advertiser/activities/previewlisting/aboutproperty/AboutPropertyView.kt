/*
 * Defines the contract for the about-property screen: error display, and receiving the
 * AboutPropertyResponse loaded by AboutPropertyPresenter.
 */
package com.beltenor.ibilik.ui.advertiser.activities.previewlisting.aboutproperty

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.advertiser.models.details.aboutProperty.AboutPropertyResponse

interface AboutPropertyView : BaseView {

    /**
     * Looks the string up through the view's context and then uses the String overload.
     */
    fun showError(errorResId: Int) {showError(context.getString(errorResId))}

    fun showError(error: String)

    fun gotAboutProperty(aboutPropertyResponse: AboutPropertyResponse)
}
