/*
 * This is the single callback through which the presenter delivers converted packages to the
 * screen.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.str

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel

interface StrPackageListView : BaseView {
    fun gotStrPackages(strPackages: ArrayList<PackageViewModel>)
}
