/*
 * Connects the accommodations screen to ApiRoomRental. It restores earlier selections into the
 * fragment's adapter and saves the chosen IDs for RoomRentalCreator.roomId. It then tells the view
 * where to go, depending on whether Next or Save Draft started the save.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.roomoptions.accommodations

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.FilterSelectAdapter
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomRental
import com.beltenor.starcore.models.advertiser.models.publish.PublishResponse

class RoomAccommodationsPresenter(roomAmenitiesView: RoomAccommodationsView) :
    BasePresenter<RoomAccommodationsView>(roomAmenitiesView) {
    /**
     * Does nothing when there are no preselected IDs. Each adapter row whose mId equals any
     * preselected ID is checked. For example, with ["3","7"] and rows 1 to 8, rows 3 and 7 are
     * checked and notifyDataSetChanged runs twice, once per match.
     */
    fun setSelectedAccommodations(fragment: RoomAccommodationsFragment) {
        if (fragment.selectedAccoList.isNotEmpty()) {
            val accomList =
                (fragment.requireView().findViewById<RecyclerView>(R.id.rv_amenities).adapter as FilterSelectAdapter).selectedList

            for (list: SelectionModel in accomList) {
                for (item: String in fragment.selectedAccoList) {
                    if (list.mId == item) {
                        list.setIsChecked(true)
                        fragment.requireView()
                            .findViewById<RecyclerView>(R.id.rv_amenities)?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Only onSuccess is handled here. If status is false, or option is neither IS_NEXT nor
     * IS_SAVE, the view stays where it is.
     */
    fun addAccommodations(activity: Activity, accoIds: String, option: String) {
        ApiRoomRental.instance
            .addAccommodations(
                activity,
                RoomRentalCreator.roomId.toString(),
                accoIds,
                object : ApiRoomRental.AddAccommodationsCallBack {
                    override fun onSuccess(publishResponse: PublishResponse) {
                        if (publishResponse.status) {
                            when (option) {
                                RoomRentalCreator.IS_NEXT -> {
                                    view.moveNext()
                                }
                                RoomRentalCreator.IS_SAVE -> {
                                    view.moveMainPage()
                                }
                            }
                        }
                    }
                })
    }
}
