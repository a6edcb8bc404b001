/*
 * Wraps the ApiGetPackages calls for the "str" package screen. A list request converts each
 * response entry into a PackageViewModel and hands the list to the view. A subscription uses type
 * code 2 and then starts PropertyOptionsActivity with the same 2 as ROOM_TYPE. Only success
 * callbacks are handled here. If getInstance() returns null, the safe call skips the request.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.str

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

class StrPackageListPresenter(
    strPackageListView: StrPackageListView
) : BasePresenter<StrPackageListView>(strPackageListView) {

    fun getStrPackages(activity: PackagePurchaseActivity) {
        ApiGetPackages.getInstance()?.getPackagesList(
            activity,
            "str",
            object : ApiGetPackages.PackageCallBack {
                override fun onPackageSuccess(packageResp: PackageResponse) {
                    val arrayList: ArrayList<PackageViewModel> = ArrayList()
                    // Entries keep their response order, and empty data yields an empty list that
                    // is still delivered to the view.
                    for (i in packageResp.data){
                        arrayList.add(PackageViewModel(i))
                    }
                    getView().gotStrPackages(arrayList)
                }
            }
        )
    }

    fun subscribePackage(
        activity: Activity,
        packageDetailId: String?
    ) {
        ApiGetPackages.getInstance()?.subscribePackage(activity, 2, packageDetailId,
            object : ApiContacts.SaveCallBack{
                override fun onSaved(response: EditRoomLocationResponse) {
                    // The activity is started from the one passed in, not from the view.
                    activity.startActivity(
                        Intent(activity, PropertyOptionsActivity::class.java)
                            .putExtra("ROOM_TYPE", 2)
                    )
                }
            }
        )
    }
}
