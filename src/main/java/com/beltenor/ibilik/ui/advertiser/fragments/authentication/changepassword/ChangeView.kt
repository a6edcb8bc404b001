/*
 * Contract for the change-password screen. The resource-id showError overload resolves its text
 * through context and delegates to the String overload.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.changepassword

import com.beltenor.ibilik.ui.user.base.BaseView

interface ChangeView:BaseView{
    fun showError(errorResId: Int){
        showError(context.getString(errorResId))
    }
    fun showError(error:String)
    fun showLoading()
    fun hideLoading()
}
