/*
 * Loads the checkout details for one package detail id through ApiGetPackages. It wraps the
 * response's data in a PackageCheckoutViewModel and passes that to the view, which binds it to the
 * screen.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.checkout

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.viewmodel.advertiser.PackageCheckoutViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiGetPackages
import com.beltenor.starcore.models.advertiser.models.packagelist.checkout.PackageCheckoutResponse

class PackageCheckoutPresenter(checkoutView : PackageCheckoutView) : BasePresenter<PackageCheckoutView>(checkoutView) {

    fun getCheckOutDetail(activity: Activity,detailId:String) {
        /**
         * Get package checkout detail
         */
        ApiGetPackages.getInstance()?.getPackageCheckout(activity,detailId,object : ApiGetPackages.PackageCheckout{
            override fun onCheckout(checkout: PackageCheckoutResponse) {

                // Only the data part of the response is passed on, wrapped for data binding.
                view.onGetCheckoutDetail(PackageCheckoutViewModel(checkout.data))
            }
        })
    }
}
