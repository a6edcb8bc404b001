/*
 * Fetches a short-term listing draft through ApiSTS, passing the activity and room id, and
 * forwards a successful response to the view's onRoomDraftInfoSuccess. An error reaches no view
 * method.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsprefs

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

class AddStsPrefsPresenter(prefsView: AddStsPrefsView) : BasePresenter<AddStsPrefsView>(prefsView) {

    fun getDraftInfo(activity: AddStsPrefsActivity,roomId: String) {

        ApiSTS.getInstance(
        ).getStsDraft(activity, roomId,object : ApiSTS.roomDraftCallback {
            override fun onGetRoomDraftSuccess(roomDraftResponse: StrDraftResponse) {
                view.onRoomDraftInfoSuccess(roomDraftResponse)
            }

            override fun onGetListError() {

            }
        })
    }
}
