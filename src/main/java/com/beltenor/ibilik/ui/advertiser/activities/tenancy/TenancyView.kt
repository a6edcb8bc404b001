/*
 * Contract the tenancy screen implements to show and hide loading.
 */
package com.beltenor.ibilik.ui.advertiser.activities.tenancy

import com.beltenor.ibilik.ui.user.base.BaseView

interface TenancyView : BaseView {
    fun showLoading()
    fun hideLoading()
}
