/*
 * Presenter for the about-me step; it only passes its view to BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.aboutme

import com.beltenor.ibilik.ui.user.base.BasePresenter

class AboutMePresenter(aboutMeView: AboutMeView) : BasePresenter<AboutMeView>(aboutMeView) {

}
