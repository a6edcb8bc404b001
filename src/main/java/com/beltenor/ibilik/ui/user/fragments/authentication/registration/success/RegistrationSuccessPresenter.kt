/*
 * Presenter for the success screen. It adds nothing beyond binding the view through BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.success

import com.beltenor.ibilik.ui.user.base.BasePresenter

class RegistrationSuccessPresenter(registrationSuccessView: RegistrationSuccessView) :
    BasePresenter<RegistrationSuccessView>(registrationSuccessView) {
}
