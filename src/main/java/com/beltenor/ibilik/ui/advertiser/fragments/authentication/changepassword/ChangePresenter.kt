/*
 * Presenter for the change-password screen. It passes the view to BasePresenter and adds nothing
 * more.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.changepassword

import com.beltenor.ibilik.ui.user.base.BasePresenter

class ChangePresenter(changeView: ChangeView) : BasePresenter<ChangeView>(changeView) {

}
