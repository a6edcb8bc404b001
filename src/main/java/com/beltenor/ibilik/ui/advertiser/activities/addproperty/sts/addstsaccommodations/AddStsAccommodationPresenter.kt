/*
 * Loads the short-stay draft for a room and hands a successful response to the view's
 * onRoomDraftInfoSuccess; the view must be the one passed into the constructor, because the
 * callback goes to it.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsaccommodations

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

class AddStsAccommodationPresenter internal constructor(
        addAccommodationView: AddStsAccommodationView) : BasePresenter<AddStsAccommodationView>(addAccommodationView) {

    fun getDraftInfo(activity: AddStsAccommodationsActivity, roomId: String) {
        ApiSTS.getInstance().getStsDraft(activity, roomId, object : ApiSTS.roomDraftCallback {
            override fun onGetRoomDraftSuccess(roomDraftResponse: StrDraftResponse) {
                // The callback passes the whole response through without changing it, and the view
                // decides what to do from its status flag.
                view.onRoomDraftInfoSuccess(roomDraftResponse)
            }

            override fun onGetListError() {

            }
        })
    }


}
