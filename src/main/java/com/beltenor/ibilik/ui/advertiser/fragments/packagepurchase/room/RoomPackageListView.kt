/*
 * Callback contract the room package presenter uses to hand the fetched packages to its screen.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.room

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel
import java.util.ArrayList

interface RoomPackageListView : BaseView {
    fun gotRoomPackages(roomPackages: ArrayList<PackageViewModel>)
}
