/*
 * Callback the checkout screen implements to receive loaded package details.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.checkout

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.PackageCheckoutViewModel

interface PackageCheckoutView : BaseView {
    fun onGetCheckoutDetail(checkout:PackageCheckoutViewModel)
}
