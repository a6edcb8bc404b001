/*
 * Contract for the option picker screen; showError with a resource id resolves the string and
 * calls the String overload.
 */
package com.beltenor.ibilik.ui.advertiser.activities.optionpicker

import com.beltenor.ibilik.ui.user.base.BaseView

interface OptionPickerView : BaseView {


    fun showLoading()
    fun hideLoading()
    fun showError(errorResId:Int){
        showError(context.getString(errorResId))
    }
    fun showError(error: String)

}
