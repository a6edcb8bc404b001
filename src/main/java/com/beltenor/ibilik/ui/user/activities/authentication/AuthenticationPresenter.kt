/*
 * Presenter for the authentication screen that only passes its view on to BasePresenter.
 */
package com.beltenor.ibilik.ui.user.activities.authentication

import com.beltenor.ibilik.ui.user.base.BasePresenter

class AuthenticationPresenter(authenticationView: AuthenticationView) : BasePresenter<AuthenticationView>(authenticationView) {
}
