/*
 * Loads the packages of the "rental" category and subscribes to free ones, both through callbacks
 * on the ApiGetPackages singleton. Results go back to the view as a list of view models, or, after
 * a successful subscription, the app moves on to PropertyOptionsActivity. Only the success
 * callbacks are handled in this class.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.room

import android.app.Activity
import android.content.Intent
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.PropertyOptionsActivity
import com.beltenor.ibilik.ui.advertiser.activities.packagepurchase.PackagePurchaseActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiContacts
import com.beltenor.starcore.calls.advertiser.calls.ApiGetPackages
import com.beltenor.starcore.models.advertiser.models.packagelist.PackageResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import java.util.ArrayList

class RoomPackageListPresenter(packageListView: RoomPackageListView) : BasePresenter<RoomPackageListView>(packageListView) {
    fun getRoomPackages(activity: PackagePurchaseActivity) {
        // If getInstance() returns null, the safe call skips the request, and the view is never
        // given a list.
        ApiGetPackages.getInstance()?.getPackagesList(activity, "rental", object : ApiGetPackages.PackageCallBack {
            override fun onPackageSuccess(packageResp: PackageResponse) {
                // Each response item is wrapped in the same order; an empty data list still
                // reaches the view as an empty list.
                val pkgViewModels = ArrayList<PackageViewModel>()
                for (pkgData in packageResp.data) {
                    pkgViewModels.add(PackageViewModel(pkgData))
                }
                view.gotRoomPackages(pkgViewModels)
            }
        })
    }

    fun subscribePackage(activity: Activity, packageDetailId: String?) {
        // The success callback does not read the response; reaching onSaved is enough to move on.
        ApiGetPackages.getInstance()?.subscribePackage(activity, 1, packageDetailId, object: ApiContacts.SaveCallBack {
            override fun onSaved(response: EditRoomLocationResponse) {
                // The extra ROOM_TYPE is always set to 1 on this path.
                activity.startActivity(Intent(activity, PropertyOptionsActivity::class.java).putExtra("ROOM_TYPE", 1))
            }
        })
    }
}
