/*
 * View contract for the KYC screen, whose string-resource overload of showError resolves the id
 * through context first.
 */
package com.beltenor.ibilik.ui.advertiser.activities.knowyourclient

import androidx.annotation.StringRes

import com.beltenor.ibilik.ui.user.base.BaseView

interface KYCView : BaseView {


    fun showLoading()

    fun showError(error: String)

    fun hideLoading()

    fun showError(@StringRes errorResId: Int) {
        showError(context.getString(errorResId))
    }

}
