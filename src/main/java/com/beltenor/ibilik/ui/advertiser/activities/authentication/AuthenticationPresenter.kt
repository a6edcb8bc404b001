/*
 * Authentication screen presenter, built with its view; adds nothing to BasePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.activities.authentication

import com.beltenor.ibilik.ui.user.base.BasePresenter

class AuthenticationPresenter(authenticationView: AuthenticationView) :
    BasePresenter<AuthenticationView>(authenticationView)
