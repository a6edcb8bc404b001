/*
 * View contract for the settings screen; the string-resource overload resolves the text through
 * context and forwards it to showError(String).
 */
package com.beltenor.ibilik.ui.advertiser.activities.settings

import androidx.annotation.StringRes

import com.beltenor.ibilik.ui.user.base.BaseView

interface SettingsView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(error: String);
    fun showError(@StringRes errorResId : Int) { showError(context.getString(errorResId)); }
}
