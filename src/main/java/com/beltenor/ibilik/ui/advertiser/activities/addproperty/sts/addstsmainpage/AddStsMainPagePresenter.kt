/*
 * Requests the STS draft for a room id from the ApiSTS singleton. A successful StrDraftResponse
 * goes to the attached view through onRoomDraftInfoSuccess.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

class AddStsMainPagePresenter(addRoomMainPageView: AddStsMainPageView): BasePresenter<AddStsMainPageView>(addRoomMainPageView) {

    fun getDraftInfo(activity: Activity, roomId: String) {

        ApiSTS.getInstance().getStsDraft(activity, roomId, object : ApiSTS.roomDraftCallback{
            override fun onGetRoomDraftSuccess(roomDraftResponse: StrDraftResponse) {
               view.onRoomDraftInfoSuccess(roomDraftResponse)
            }

            // Failures reach no view method, so the screen never gets an error callback from this
            // presenter.
            override fun onGetListError() {
             }

        })
    }
}
