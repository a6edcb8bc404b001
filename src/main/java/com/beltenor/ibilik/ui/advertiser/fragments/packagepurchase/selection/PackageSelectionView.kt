/*
 * Contract for the selection screen: one call to show the packages, and one navigation call for
 * each listing type once a selection is saved.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.selection

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel
import java.util.ArrayList

interface PackageSelectionView : BaseView {
    fun getPackageList(selectionList: ArrayList<PackageViewModel>)
    fun goToAddStr()
    fun goToAddRoom()
}
