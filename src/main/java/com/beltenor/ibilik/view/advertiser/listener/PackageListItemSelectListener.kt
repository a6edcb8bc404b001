/*
 * Selection callbacks split by whether the chosen PackageViewModel is free or not.
 */
package com.beltenor.ibilik.view.advertiser.listener

import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel

interface PackageListItemSelectListener {

    fun onFreeSelected(item: PackageViewModel)

    fun onNonFreeSelected(item: PackageViewModel)
}
