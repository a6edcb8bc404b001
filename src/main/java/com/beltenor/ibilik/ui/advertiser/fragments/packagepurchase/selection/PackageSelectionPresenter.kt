/*
 * Turns the integer listing type into a category string, loads the packages for that category, and
 * saves the user's selection. After the server confirms a selection, the id it returns is stored
 * in RoomRentalCreator or StsCreator. The view is then told which add-listing screen to open, so
 * the type passed to both methods must match.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.packagepurchase.selection

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiContacts
import com.beltenor.starcore.calls.advertiser.calls.ApiGetPackages
import com.beltenor.starcore.models.advertiser.models.packagelist.selection.PackageSelectionResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import java.util.ArrayList

class PackageSelectionPresenter(selectView: PackageSelectionView) : BasePresenter<PackageSelectionView>(selectView) {
    fun getPackageSelectionList(activity: Activity, type: Int) {

        // type 1 is room rental, anything else is short-term stay
        val mType = if (type == 1) {
            "rental"
        } else {
            "str"
        }
        // If getInstance() returns null, the safe call drops the request and the view gets no
        // list.
        ApiGetPackages.getInstance()?.getPackageSelection(activity, mType, object : ApiGetPackages.PackageSelectCallBack {
            override fun onPackageSelectSuccess(packageSelection: PackageSelectionResponse) {
                val pkgViewModels = ArrayList<PackageViewModel>()
                // Each item keeps its order; empty data still yields an empty list for the view.
                for (pkgData in packageSelection.data) {
                    pkgViewModels.add(PackageViewModel(pkgData))
                }
                view.getPackageList(pkgViewModels)
            }
        })
    }

    /**
     * Here mType is the integer type: 1 stores the id as a room and opens the room flow, and any
     * other value, such as 2, stores it as a short-term stay.
     */
    fun selectPackage(activity: Activity, mType: Int, uppID: String?) {
        ApiGetPackages.getInstance()?.setPackage(activity, uppID, mType, object : ApiContacts.SaveCallBack {
            override fun onSaved(response: EditRoomLocationResponse) {
                if (mType == 1) {
                    // The string template converts whatever response.data holds to text; for
                    // example, a number 42 is saved as "42".
                    RoomRentalCreator.saveRoomId("${response.data}")
                    view.goToAddRoom()
                } else {
                    StsCreator.saveStsId("${response.data}")
                    view.goToAddStr()
                }
            }
        })
    }
}
