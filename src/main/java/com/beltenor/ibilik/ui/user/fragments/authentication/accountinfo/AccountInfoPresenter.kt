/*
 * Connects the account-info screen to RegisterUtils.register. It passes the activity plus an
 * anonymous RegisterListener, and that listener forwards each response to the view's registerDone.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.accountinfo

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.RegisterUtils
import com.beltenor.ibilik.view.listeners.RegisterListener
import com.beltenor.starcore.models.user.profile.register.RegisterResponse

class AccountInfoPresenter(accountInfo: AccountInfoView) : BasePresenter<AccountInfoView>(accountInfo) {
    fun register(activity: Activity) {
        RegisterUtils.register(activity, object : RegisterListener {
            override fun isStatus(response: RegisterResponse) {
                view.registerDone(response)
            }
        })
    }
}
