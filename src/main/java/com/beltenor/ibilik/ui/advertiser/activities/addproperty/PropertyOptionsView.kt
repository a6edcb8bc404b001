/*
 * Callbacks PropertyOptionsPresenter uses to drive navigation, dialogs and fragment changes on its
 * screen.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty

import com.beltenor.ibilik.ui.user.base.BaseView

interface PropertyOptionsView : BaseView {
    fun goToContacts(msg: String)
    fun goToPaymentSetting(msg: String)
    fun goToAddStr()
    fun goToRoomPackageSelection()
    fun showAlert(msg: String)
}
