/*
 * Fetches a room draft by id through the shared ApiRoomRental instance and hands the response to
 * the view. The anonymous callback overrides only the success method, so this presenter reports
 * nothing to the view in any other case.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomRental
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse

class AddRoomMainPagePresenter(addRoomMainPageView: AddRoomMainPageView) :
    BasePresenter<AddRoomMainPageView>(addRoomMainPageView) {
    fun getDraftInfo(activity: Activity, roomId: String) {
        var apiclass = ApiRoomRental.getInstance()
        apiclass.getRoomDraft(
            activity,
            roomId,
            object : ApiRoomRental.roomDraftCallback {
                override fun onGetRoomDraftSuccess(roomDraftResponse: RoomDraftResponse) {
                    view.onRoomDraftInfoSuccess(roomDraftResponse)
                }
            })
    }
}
