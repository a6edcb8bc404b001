/*
 * Presenter for the welcome-back screen that only binds the view through BasePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.welcomeback

import com.beltenor.ibilik.ui.user.base.BasePresenter

class WelcomePresenter(welcomeView: WelcomeView) : BasePresenter<WelcomeView>(welcomeView) {

}
