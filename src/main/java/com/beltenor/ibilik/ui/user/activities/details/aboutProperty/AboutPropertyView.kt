/*
 * Callbacks the presenter uses to hand the activity a response, a not-found message, or an error.
 */
package com.beltenor.ibilik.ui.user.activities.details.aboutProperty

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.details.aboutProperty.AboutPropertyResponse

interface AboutPropertyView :BaseView {

    fun gotAboutProperty(aboutPropertyResponse: AboutPropertyResponse)
    fun aboutPropertyNotFoundError(message: String)
    /**
     * Resolves the resource id to text through the view's context and forwards it to the string
     * variant.
     */
    fun showError(errorResId: Int) = showError(context.getString(errorResId))
    fun showError(error: String)

}
