/*
 * Presenter for the thank-you screen; it adds nothing beyond BasePresenter and only binds the
 * view.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Thankyou

import com.beltenor.ibilik.ui.user.base.BasePresenter

class ThankyouPresenter(thankyouView: ThankyouView) : BasePresenter<ThankyouView>(thankyouView) {

}
