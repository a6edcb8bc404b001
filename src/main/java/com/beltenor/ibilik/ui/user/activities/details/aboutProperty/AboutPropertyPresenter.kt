/*
 * Presenter bound to the about-property view. The activity calls getAboutProperty once its tabs
 * are set up, passing itself and the property id.
 */
package com.beltenor.ibilik.ui.user.activities.details.aboutProperty

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter

class AboutPropertyPresenter(aboutPropertyView: AboutPropertyView) :
    BasePresenter<AboutPropertyView>(aboutPropertyView) {
    fun getAboutProperty(
        activity: Activity,
        aboutPropertyView: AboutPropertyView,
        id: String,
    ) {
    }

}
